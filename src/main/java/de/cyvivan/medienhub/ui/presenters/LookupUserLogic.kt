/*
 * Turns a UserLogic lookup into a callable, delaying resolution until invoke runs rather than when
 * the object is built.
 */
package de.cyvivan.medienhub.ui.presenters

import de.cyvivan.medienhub.logic.UserLogic
import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves a [UserLogic] from the Koin root scope.
 */
class ChildProfileEditPresenterSpecialInlinedInjectDefaultClosure6(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> UserLogic {
    override fun invoke(): UserLogic {
        val koin = component.getKoin()
        // Resolves fresh on every call, passing the stored qualifier and parameters as given.
        return koin._scopeRegistry.rootScope.get(UserLogic::class, qualifier, parameters)
    }
}
