/*
 * Supplies FavoritesLogic on demand: invoking it fetches the instance from the component's Koin
 * root scope, forwarding the optional qualifier and parameter definition as given.
 */
package de.cyvivan.medienhub.ui.presenters.games

import de.cyvivan.medienhub.logic.FavoritesLogic
import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class GamePresenterSpecialInlinedInjectDefaultClosure2(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> FavoritesLogic {
    override operator fun invoke(): FavoritesLogic {
        // A null qualifier selects the unqualified FavoritesLogic definition.
        return component.getKoin()._scopeRegistry.rootScope.get(FavoritesLogic::class, qualifier, parameters)
    }
}
