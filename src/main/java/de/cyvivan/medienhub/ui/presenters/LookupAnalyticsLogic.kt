/*
 * Wraps an AnalyticsLogic lookup in a zero-argument function, so resolution happens only when
 * invoke is called and not at construction.
 */
package de.cyvivan.medienhub.ui.presenters

import de.cyvivan.medienhub.logic.AnalyticsLogic
import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves an [AnalyticsLogic] from the Koin root scope.
 */
class ChildProfileEditPresenterSpecialInlinedInjectDefaultClosure4(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> AnalyticsLogic {
    override fun invoke(): AnalyticsLogic {
        val koin = component.getKoin()
        // Each call asks the root scope again, and whether the same instance comes back depends on
        // how that binding is declared.
        return koin._scopeRegistry.rootScope.get(AnalyticsLogic::class, qualifier, parameters)
    }
}
