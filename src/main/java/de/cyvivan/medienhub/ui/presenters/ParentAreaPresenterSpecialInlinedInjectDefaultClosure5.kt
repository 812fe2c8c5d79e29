/*
 * Supplies an AnalyticsLogic by querying the Koin root scope of the held component on every
 * invocation, forwarding the stored qualifier and parameter supplier unchanged.
 */
package de.cyvivan.medienhub.ui.presenters

import de.cyvivan.medienhub.logic.AnalyticsLogic
import org.koin.core.KoinComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class ParentAreaPresenterSpecialInlinedInjectDefaultClosure5(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : Function0<AnalyticsLogic?> {
    override fun invoke(): AnalyticsLogic? {
        val param0 = qualifier
        val param1 = parameters
        // Class, qualifier and parameter supplier together pick the definition that is resolved.
        return thisInject.getKoin()._scopeRegistry.rootScope.get<AnalyticsLogic>(
            AnalyticsLogic::class, param0, param1
        )
    }
}
