/*
 * Looks up an IPaymentProvide in Koin's root scope when invoked, with the qualifier and parameter
 * definition captured at construction, and exposes the lookup as a no-argument function.
 */
package de.cyvivan.medienhub.ui.presenters.tablet

import de.cyvivan.interactor.helper.IPaymentProvide

import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// resolves the dependency from Koin's root scope
class ParentsAreaMasterPresenterSpecialInlinedInjectDefaultClosure7(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> IPaymentProvide {

    /**
     * Because lookup is deferred to this call, a missing definition only surfaces here and not
     * when the object is created.
     */
    override fun invoke(): IPaymentProvide =
        component.getKoin()._scopeRegistry.rootScope.get(IPaymentProvide::class, qualifier, parameters)
}
