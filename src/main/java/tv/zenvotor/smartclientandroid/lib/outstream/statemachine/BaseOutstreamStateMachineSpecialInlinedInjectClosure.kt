/*
 * Defers resolving the video player wrapper from Koin until invoke is called. Until then it holds
 * the component, an optional qualifier and an optional parameter supplier.
 */
package tv.zenvotor.smartclientandroid.lib.outstream.statemachine

import org.koin.core.KoinComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import tv.zenvotor.smartclientandroid.lib.video_player.SxVideoPlayerWrapper

class BaseOutstreamStateMachineSpecialInlinedInjectClosure(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : Function0<SxVideoPlayerWrapper> {
  override fun invoke(): SxVideoPlayerWrapper {
    // The lookup uses the root scope directly, so any narrower scope is skipped, and each invoke
    // asks Koin again.
    return this.thisInject.getKoin()._scopeRegistry.rootScope.get<SxVideoPlayerWrapper>(
        SxVideoPlayerWrapper::class, this.qualifier, parameters = this.parameters)
  }
}
