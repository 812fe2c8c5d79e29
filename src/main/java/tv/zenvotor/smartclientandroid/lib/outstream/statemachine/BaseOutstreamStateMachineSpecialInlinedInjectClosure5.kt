/*
 * Wraps the root-scope Koin lookup of an EventRequester in a no-argument function. Resolution
 * happens on each invoke, using the qualifier and parameters held since construction.
 */
package tv.zenvotor.smartclientandroid.lib.outstream.statemachine

import org.koin.core.KoinComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import tv.zenvotor.smartclientandroid.lib.smartcorefacade.EventRequester

class BaseOutstreamStateMachineSpecialInlinedInjectClosure5(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : Function0<EventRequester> {
  override fun invoke(): EventRequester {
    // Resolution failures from Koin propagate to the caller of invoke, since nothing here catches
    // them.
    return this.thisInject.getKoin()._scopeRegistry.rootScope.get<EventRequester>(
        EventRequester::class, this.qualifier, parameters = this.parameters)
  }
}
