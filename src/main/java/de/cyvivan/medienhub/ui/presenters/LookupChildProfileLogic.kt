/*
 * Holds the component, qualifier and parameters so a ChildProfileLogic can be resolved later, each
 * time this function value is invoked.
 */
package de.cyvivan.medienhub.ui.presenters

import de.cyvivan.medienhub.logic.ChildProfileLogic
import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves a [ChildProfileLogic] from the Koin root scope.
 */
class ChildProfileEditPresenterSpecialInlinedInjectDefaultClosure2(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> ChildProfileLogic {
    override fun invoke(): ChildProfileLogic {
        val koin = component.getKoin()
        // The stored qualifier and parameters pass through unchanged, so a null qualifier makes
        // Koin pick the default binding for the class.
        return koin._scopeRegistry.rootScope.get(ChildProfileLogic::class, qualifier, parameters)
    }
}
