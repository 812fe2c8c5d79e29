/*
 * Provider function for ChildProfileLogic: each call looks the instance up in the component's Koin
 * root scope, passing the optional qualifier and parameters through unchanged.
 */
package de.cyvivan.medienhub.ui.presenters.games

import de.cyvivan.medienhub.logic.ChildProfileLogic
import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves the dependency lazily from Koin's root scope.
class GamePresenterSpecialInlinedInjectDefaultClosure(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> ChildProfileLogic {
    override operator fun invoke(): ChildProfileLogic {
        // Lookup runs on every invoke, so a missing definition fails at call time, not at
        // construction.
        return component.getKoin()._scopeRegistry.rootScope.get(ChildProfileLogic::class, qualifier, parameters)
    }
}
