/*
 * Delays the Koin lookup of a VisibilityObserver until the function is invoked. It keeps the
 * component, qualifier and parameter supplier needed for that root-scope resolution.
 */
package tv.zenvotor.smartclientandroid.lib.outstream.statemachine

import org.koin.core.KoinComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import tv.zenvotor.smartclientandroid.lib.outstream.VisibilityObserver

class BaseOutstreamStateMachineSpecialInlinedInjectClosure7(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : Function0<VisibilityObserver> {
  override fun invoke(): VisibilityObserver {
    // Only the root scope is searched, regardless of any scope the supplied component might own.
    return this.thisInject.getKoin()._scopeRegistry.rootScope.get<VisibilityObserver>(
        VisibilityObserver::class, this.qualifier, parameters = this.parameters)
  }
}
