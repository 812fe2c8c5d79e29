/*
 * Fetches the IPaymentProvide implementation from the Koin root scope of the held component on
 * each invocation, forwarding the stored qualifier and parameter supplier.
 */
package de.cyvivan.medienhub.ui.presenters

import de.cyvivan.interactor.helper.IPaymentProvide
import org.koin.core.KoinComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class ParentAreaPresenterSpecialInlinedInjectDefaultClosure9(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : Function0<IPaymentProvide?> {
    override fun invoke(): IPaymentProvide? {
        val param0 = qualifier
        val param1 = parameters
        // Which implementation comes back depends on the root-scope definition matching this class
        // and qualifier.
        return thisInject.getKoin()._scopeRegistry.rootScope.get<IPaymentProvide>(
            IPaymentProvide::class, param0, param1
        )
    }
}
