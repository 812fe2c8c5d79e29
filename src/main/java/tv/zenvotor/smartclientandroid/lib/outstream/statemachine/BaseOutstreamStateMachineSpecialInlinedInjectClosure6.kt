/*
 * Supplies a TimeUpdateDispatcher to the state machine on demand. It resolves it from Koin's root
 * scope with the captured optional qualifier and optional parameter supplier.
 */
package tv.zenvotor.smartclientandroid.lib.outstream.statemachine

import org.koin.core.KoinComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import tv.zenvotor.smartclientandroid.lib.smartcorefacade.TimeUpdateDispatcher

class BaseOutstreamStateMachineSpecialInlinedInjectClosure6(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : Function0<TimeUpdateDispatcher> {
  override fun invoke(): TimeUpdateDispatcher {
    // Each invoke repeats this lookup, and the definition decides whether a shared or a new
    // instance comes back.
    return this.thisInject.getKoin()._scopeRegistry.rootScope.get<TimeUpdateDispatcher>(
        TimeUpdateDispatcher::class, this.qualifier, parameters = this.parameters)
  }
}
