/*
 * Gives the state machine a deferred way to get a BrowserHelper. It asks the Koin root scope with
 * the qualifier and parameter supplier captured at construction.
 */
package tv.zenvotor.smartclientandroid.lib.outstream.statemachine

import org.koin.core.KoinComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import tv.zenvotor.smartclientandroid.lib.utils.BrowserHelper

class BaseOutstreamStateMachineSpecialInlinedInjectClosure4(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : Function0<BrowserHelper> {
  override fun invoke(): BrowserHelper {
    // The parameter supplier, when present, is handed to Koin unevaluated, so Koin decides when it
    // runs.
    return this.thisInject.getKoin()._scopeRegistry.rootScope.get<BrowserHelper>(
        BrowserHelper::class, this.qualifier, parameters = this.parameters)
  }
}
