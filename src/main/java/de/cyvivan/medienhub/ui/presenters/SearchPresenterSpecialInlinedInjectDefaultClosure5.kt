/*
 * Looks up an AnalyticsLogic in the Koin root scope on every invocation, using the Koin instance
 * of the component given at construction.
 */
package de.cyvivan.medienhub.ui.presenters

import de.cyvivan.medienhub.logic.AnalyticsLogic
import org.koin.core.KoinComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class SearchPresenterSpecialInlinedInjectDefaultClosure5(private val thisInject: KoinComponent, private val qualifier: Qualifier?, private val parameters: (() -> DefinitionParameters)?) : () -> AnalyticsLogic {
    override fun invoke(): AnalyticsLogic {
        // The class token selects the definition, and the qualifier and parameters pass through as
        // given.
        return thisInject.getKoin()._scopeRegistry.rootScope.get<AnalyticsLogic>(
            AnalyticsLogic::class,
            qualifier,
            parameters
        )
    }
}
