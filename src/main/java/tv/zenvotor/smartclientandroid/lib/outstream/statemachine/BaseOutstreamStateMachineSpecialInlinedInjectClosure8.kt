/*
 * Resolves an observable of nullable Long values from Koin's root scope when invoked. It uses the
 * stored qualifier and optional parameter supplier.
 */
package tv.zenvotor.smartclientandroid.lib.outstream.statemachine

import dev.ixbelio.utils.observable.IObservable
import org.koin.core.KoinComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class BaseOutstreamStateMachineSpecialInlinedInjectClosure8(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : Function0<IObservable<Long?>> {
  override fun invoke(): IObservable<Long?> {
    // The key is the raw IObservable class because type arguments are erased, so only the
    // qualifier separates this observable from other IObservable definitions.
    return this.thisInject.getKoin()._scopeRegistry.rootScope.get<IObservable<Long?>>(
        IObservable::class, this.qualifier, parameters = this.parameters)
  }
}
