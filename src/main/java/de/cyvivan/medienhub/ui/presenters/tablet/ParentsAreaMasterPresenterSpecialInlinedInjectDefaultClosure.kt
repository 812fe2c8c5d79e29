/*
 * Supplies a UserLogic each time it is invoked by asking Koin's root scope with the stored
 * qualifier and parameters, so a caller can hold the lookup as a plain () -> UserLogic.
 */
package de.cyvivan.medienhub.ui.presenters.tablet

import de.cyvivan.medienhub.logic.UserLogic

import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// resolves the dependency from Koin's root scope
class ParentsAreaMasterPresenterSpecialInlinedInjectDefaultClosure(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> UserLogic {

    /**
     * The lookup runs on every call, not at construction; whether the same instance comes back
     * depends on how UserLogic is defined in Koin.
     */
    override fun invoke(): UserLogic =
        component.getKoin()._scopeRegistry.rootScope.get(UserLogic::class, qualifier, parameters)
}
