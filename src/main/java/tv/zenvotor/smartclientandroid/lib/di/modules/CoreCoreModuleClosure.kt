/*
 * Builds the Koin definitions for the library's core object graph when a module is loaded. invoke
 * receives the Module and, for each of twenty-two classes, pairs a definition object with that
 * class as its lookup key, then saves the resulting BeanDefinition into the module's root scope.
 * Every block repeats the same four steps (pick the definition, take the root scope, make options,
 * save), and the blocks share no state beyond the Module passed in. Saving only records how to
 * build each object; nothing is constructed here, and instances appear later when something
 * resolves them from a started Koin context.
 */
package tv.zenvotor.smartclientandroid.lib.di.modules

import android.content.Context
import android.media.AudioManager
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definitions
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import tv.zenvotor.smartclientandroid.lib.SxAdSlotController
import tv.zenvotor.smartclientandroid.lib.outstream.VisibilityObserver
import tv.zenvotor.smartclientandroid.lib.smartcorefacade.CoreCommandDispatcher
import tv.zenvotor.smartclientandroid.lib.smartcorefacade.EventDispatcher
import tv.zenvotor.smartclientandroid.lib.smartcorefacade.EventRequester
import tv.zenvotor.smartclientandroid.lib.smartcorefacade.IClickThroughHandler
import tv.zenvotor.smartclientandroid.lib.smartcorefacade.IMuteToggle
import tv.zenvotor.smartclientandroid.lib.smartcorefacade.IVolumeState
import tv.zenvotor.smartclientandroid.lib.smartcorefacade.IWebViewHolder
import tv.zenvotor.smartclientandroid.lib.smartcorefacade.JavaScriptProxy
import tv.zenvotor.smartclientandroid.lib.smartcorefacade.MediaVolumeController
import tv.zenvotor.smartclientandroid.lib.smartcorefacade.SmartCoreFacade
import tv.zenvotor.smartclientandroid.lib.smartcorefacade.SmartCoreFacadeImpl
import tv.zenvotor.smartclientandroid.lib.smartcorefacade.SmartCoreJsInterface
import tv.zenvotor.smartclientandroid.lib.smartcorefacade.SxAdOverlayContainer
import tv.zenvotor.smartclientandroid.lib.smartcorefacade.TimeUpdateDispatcher
import tv.zenvotor.smartclientandroid.lib.smartcorefacade.WebViewController
import tv.zenvotor.smartclientandroid.lib.smartcorefacade.WebViewHolder
import tv.zenvotor.smartclientandroid.lib.utils.BrowserHelper
import tv.zenvotor.smartclientandroid.lib.utils.TrackerRecorder

// Registers every core component as a singleton in the module's root scope.
internal object CoreCoreModuleClosure : Function1<Module, Unit> {
  /**
   * Its only effect is the twenty-two saves into mod.rootScope, so calling it twice on the same
   * Module tries to save each class a second time with override left off.
   */
  public override fun invoke(mod: Module): Unit {
    // Each run block keeps its locals private, so the same names can be reused in every block
    // without clashing.
    run {
      // The definition object is the factory Koin calls to build the instance for the class named
      // in this block's save; the pairing is fixed only by sitting in the same block, so moving a
      // definition to another block would build the wrong type under that key.
      val definition = CoreCoreModuleClosure1x1
      val definitions = Definitions
      // Read again in each block but always the same root scope; BeanDefinition also takes it as
      // its owning scope, so these singletons live as long as that scope.
      val rootScope = mod.rootScope
      // Both flags are false: in Koin these are the override and created-at-start options, so this
      // definition may not replace an earlier one for the same class, and its instance is built
      // lazily on first lookup rather than when Koin starts.
      val options = mod.makeOptions(false, false)
      // Kind.Single makes Koin keep one instance per root scope after the first build, so every
      // later lookup of Context returns that same object; the empty secondaryTypes list means the
      // bean is found only by its exact declared class.
      rootScope.save(BeanDefinition(rootScope, Context::class, definition = definition, kind = Kind.Single, secondaryTypes = emptyList(),
          options = options))
    }
    // Registration order does not set build order: with lazy singles, an object is built when it,
    // or something that needs it, is first resolved.
    run {
      val definition = CoreCoreModuleClosure1x2
      val definitions = Definitions
      val rootScope = mod.rootScope
      val options = mod.makeOptions(false, false)
      // Looking up SmartCoreFacadeImpl by its concrete class works only through this entry, since
      // no definition here lists it as a secondary type.
      rootScope.save(BeanDefinition(rootScope, SmartCoreFacadeImpl::class, definition = definition,
          kind = Kind.Single, secondaryTypes = emptyList(), options = options))
    }
    run {
      val definition = CoreCoreModuleClosure1x3
      val definitions = Definitions
      val rootScope = mod.rootScope
      val options = mod.makeOptions(false, false)
      // The interface gets its own key and its own definition instead of being a secondary type of
      // the implementation, so a lookup by SmartCoreFacade runs this definition; whether both keys
      // hand out one object depends only on what each definition returns.
      rootScope.save(BeanDefinition(rootScope, SmartCoreFacade::class, definition = definition,
          kind = Kind.Single, secondaryTypes = emptyList(), options = options))
    }
    run {
      val definition = CoreCoreModuleClosure1x4
      val definitions = Definitions
      val rootScope = mod.rootScope
      val options = mod.makeOptions(false, false)
      rootScope.save(BeanDefinition(rootScope, SmartCoreJsInterface::class, definition = definition,
          kind = Kind.Single, secondaryTypes = emptyList(), options = options))
    }
    run {
      val definition = CoreCoreModuleClosure1x5
      val definitions = Definitions
      val rootScope = mod.rootScope
      val options = mod.makeOptions(false, false)
      rootScope.save(BeanDefinition(rootScope, TrackerRecorder::class, definition = definition,
          kind = Kind.Single, secondaryTypes = emptyList(), options = options))
    }
    run {
      val definition = CoreCoreModuleClosure1x6
      val definitions = Definitions
      val rootScope = mod.rootScope
      val options = mod.makeOptions(false, false)
      rootScope.save(BeanDefinition(rootScope, SxAdSlotController::class, definition = definition,
          kind = Kind.Single, secondaryTypes = emptyList(), options = options))
    }
    run {
      val definition = CoreCoreModuleClosure1x7
      val definitions = Definitions
      val rootScope = mod.rootScope
      val options = mod.makeOptions(false, false)
      rootScope.save(BeanDefinition(rootScope, WebViewHolder::class, definition = definition,
          kind = Kind.Single, secondaryTypes = emptyList(), options = options))
    }
    run {
      val definition = CoreCoreModuleClosure1x8
      val definitions = Definitions
      val rootScope = mod.rootScope
      val options = mod.makeOptions(false, false)
      // Same split as the facade: WebViewHolder and IWebViewHolder are separate entries, so code
      // asking for the interface and code asking for the concrete class are served by different
      // definitions.
      rootScope.save(BeanDefinition(rootScope, IWebViewHolder::class, definition = definition,
          kind = Kind.Single, secondaryTypes = emptyList(), options = options))
    }
    run {
      val definition = CoreCoreModuleClosure1x9
      val definitions = Definitions
      val rootScope = mod.rootScope
      val options = mod.makeOptions(false, false)
      rootScope.save(BeanDefinition(rootScope, WebViewController::class, definition = definition,
          kind = Kind.Single, secondaryTypes = emptyList(), options = options))
    }
    run {
      val definition = CoreCoreModuleClosure1x10
      val definitions = Definitions
      val rootScope = mod.rootScope
      val options = mod.makeOptions(false, false)
      rootScope.save(BeanDefinition(rootScope, CoreCommandDispatcher::class, definition = definition,
          kind = Kind.Single, secondaryTypes = emptyList(), options = options))
    }
    run {
      val definition = CoreCoreModuleClosure1x11
      val definitions = Definitions
      val rootScope = mod.rootScope
      val options = mod.makeOptions(false, false)
      rootScope.save(BeanDefinition(rootScope, JavaScriptProxy::class, definition = definition,
          kind = Kind.Single, secondaryTypes = emptyList(), options = options))
    }
    run {
      val definition = CoreCoreModuleClosure1x12
      val definitions = Definitions
      val rootScope = mod.rootScope
      val options = mod.makeOptions(false, false)
      rootScope.save(BeanDefinition(rootScope, EventDispatcher::class, definition = definition,
          kind = Kind.Single, secondaryTypes = emptyList(), options = options))
    }
    run {
      val definition = CoreCoreModuleClosure1x13
      val definitions = Definitions
      val rootScope = mod.rootScope
      val options = mod.makeOptions(false, false)
      rootScope.save(BeanDefinition(rootScope, SxAdOverlayContainer::class, definition = definition,
          kind = Kind.Single, secondaryTypes = emptyList(), options = options))
    }
    run {
      val definition = CoreCoreModuleClosure1x14
      val definitions = Definitions
      val rootScope = mod.rootScope
      val options = mod.makeOptions(false, false)
      rootScope.save(BeanDefinition(rootScope, EventRequester::class, definition = definition,
          kind = Kind.Single, secondaryTypes = emptyList(), options = options))
    }
    run {
      val definition = CoreCoreModuleClosure1x15
      val definitions = Definitions
      val rootScope = mod.rootScope
      val options = mod.makeOptions(false, false)
      rootScope.save(BeanDefinition(rootScope, TimeUpdateDispatcher::class, definition = definition,
          kind = Kind.Single, secondaryTypes = emptyList(), options = options))
    }
    run {
      val definition = CoreCoreModuleClosure1x16
      val definitions = Definitions
      val rootScope = mod.rootScope
      val options = mod.makeOptions(false, false)
      rootScope.save(BeanDefinition(rootScope, VisibilityObserver::class, definition = definition,
          kind = Kind.Single, secondaryTypes = emptyList(), options = options))
    }
    run {
      val definition = CoreCoreModuleClosure1x17
      val definitions = Definitions
      val rootScope = mod.rootScope
      val options = mod.makeOptions(false, false)
      // AudioManager is an Android platform class, yet it is registered like the library's own
      // types; the object handed out is whatever its definition returns, kept once per root scope.
      rootScope.save(BeanDefinition(rootScope, AudioManager::class, definition = definition,
          kind = Kind.Single, secondaryTypes = emptyList(), options = options))
    }
    run {
      val definition = CoreCoreModuleClosure1x18
      val definitions = Definitions
      val rootScope = mod.rootScope
      val options = mod.makeOptions(false, false)
      rootScope.save(BeanDefinition(rootScope, MediaVolumeController::class, definition = definition,
          kind = Kind.Single, secondaryTypes = emptyList(), options = options))
    }
    run {
      val definition = CoreCoreModuleClosure1x19
      val definitions = Definitions
      val rootScope = mod.rootScope
      val options = mod.makeOptions(false, false)
      // IMuteToggle and IVolumeState each get their own definition next to MediaVolumeController,
      // so each is resolvable by its own type; their relative order does not matter, since Koin
      // finds them by class, not by position.
      rootScope.save(BeanDefinition(rootScope, IMuteToggle::class, definition = definition,
          kind = Kind.Single, secondaryTypes = emptyList(), options = options))
    }
    run {
      val definition = CoreCoreModuleClosure1x20
      val definitions = Definitions
      val rootScope = mod.rootScope
      val options = mod.makeOptions(false, false)
      rootScope.save(BeanDefinition(rootScope, IVolumeState::class, definition = definition,
          kind = Kind.Single, secondaryTypes = emptyList(), options = options))
    }
    run {
      val definition = CoreCoreModuleClosure1x21
      val definitions = Definitions
      val rootScope = mod.rootScope
      val options = mod.makeOptions(false, false)
      // Keys must stay unique across all blocks: with override off, saving a class that already
      // has an entry in this root scope is not allowed to replace the first one.
      rootScope.save(BeanDefinition(rootScope, BrowserHelper::class, definition = definition,
          kind = Kind.Single, secondaryTypes = emptyList(), options = options))
    }
    run {
      val definition = CoreCoreModuleClosure1x22
      val definitions = Definitions
      val rootScope = mod.rootScope
      val options = mod.makeOptions(false, false)
      // Last entry; adding a component means another block like this one, with a new definition
      // object and a class that is not yet registered.
      rootScope.save(BeanDefinition(rootScope, IClickThroughHandler::class, definition = definition,
          kind = Kind.Single, secondaryTypes = emptyList(), options = options))
    }
  }
}
