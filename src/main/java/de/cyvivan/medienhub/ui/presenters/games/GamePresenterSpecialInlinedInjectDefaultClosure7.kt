/*
 * Supplies AnalyticsLogic when invoked by asking the component's Koin root scope for it,
 * forwarding the optional qualifier and parameter definition.
 */
package de.cyvivan.medienhub.ui.presenters.games

import de.cyvivan.medienhub.logic.AnalyticsLogic
import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class GamePresenterSpecialInlinedInjectDefaultClosure7(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> AnalyticsLogic {
    override operator fun invoke(): AnalyticsLogic {
        // An unregistered AnalyticsLogic surfaces as a Koin error from this call.
        return component.getKoin()._scopeRegistry.rootScope.get(AnalyticsLogic::class, qualifier, parameters)
    }
}
