/*
 * A provider that, on each call, resolves AnalyticsLogic from the Koin root scope with the stored
 * qualifier and parameters.
 */
package de.cyvivan.medienhub.ui.presenters

import de.cyvivan.medienhub.logic.AnalyticsLogic
import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ChildProfilePresenterSpecialInlinedInjectDefaultClosure4(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
): () -> (AnalyticsLogic) {

    override fun invoke(): AnalyticsLogic {
        // Resolution fails inside Koin if no matching AnalyticsLogic definition exists.
        return component.getKoin()._scopeRegistry.rootScope.get<AnalyticsLogic>(
            AnalyticsLogic::class,
            qualifier,
            parameters
        )

    }
}
