/*
 * Provider function returning UserLogic, fetched on each invoke from the component's Koin root
 * scope with the stored qualifier and parameters.
 */
package de.cyvivan.medienhub.ui.presenters.games

import de.cyvivan.medienhub.logic.UserLogic
import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class GamePresenterSpecialInlinedInjectDefaultClosure5(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> UserLogic {
    override operator fun invoke(): UserLogic {
        // Looks only in the root scope, never in a narrower Koin scope.
        return component.getKoin()._scopeRegistry.rootScope.get(UserLogic::class, qualifier, parameters)
    }
}
