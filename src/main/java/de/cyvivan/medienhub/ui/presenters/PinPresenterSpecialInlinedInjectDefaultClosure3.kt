/*
 * Acts as a no-argument function that supplies an AnalyticsLogic by asking the given component's
 * Koin container, forwarding the optional qualifier and parameter builder unchanged.
 */
package de.cyvivan.medienhub.ui.presenters

import de.cyvivan.medienhub.logic.AnalyticsLogic
import org.koin.core.KoinComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

// Resolves AnalyticsLogic from the root Koin scope.
class PinPresenterSpecialInlinedInjectDefaultClosure3(
        private val component: KoinComponent,
        private val qualifier: Qualifier?,
        private val parameters: (() -> DefinitionParameters)?
) : () -> AnalyticsLogic {
    /**
     * Each invocation performs a new container lookup, so this can be handed to a lazy delegate.
     */
    override fun invoke(): AnalyticsLogic = component.getKoin().get(qualifier, parameters)
}
