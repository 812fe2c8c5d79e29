/*
 * Resolves an IObservable from the root scope of the given component's Koin container each time it
 * is invoked. It forwards the optional qualifier and parameters and returns the result typed as
 * Any.
 */
package tv.zenvotor.smartclientandroid.lib.smartcorefacade

import dev.ixbelio.utils.observable.IObservable
import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class SxAdSlotDelegateSpecialInlinedInjectClosure6(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> Any {

    /**
     * The lookup runs on each call rather than at construction, so the result depends on the root
     * scope's definitions when it is invoked.
     */
    override fun invoke(): Any = thisInject.getKoin()._scopeRegistry.rootScope.get<Any>(
        clazz = IObservable::class,
        qualifier = qualifier,
        parameters = parameters
    )
}
