/*
 * Resolves ReportProblemLogic through the held component's Koin root scope on each call, passing
 * along the qualifier and parameter supplier given at construction.
 */
package de.cyvivan.medienhub.ui.presenters

import de.cyvivan.medienhub.logic.ReportProblemLogic
import org.koin.core.KoinComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class ParentAreaPresenterSpecialInlinedInjectDefaultClosure7(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : Function0<ReportProblemLogic?> {
    override fun invoke(): ReportProblemLogic? {
        val param0 = qualifier
        val param1 = parameters
        // A null qualifier targets the unqualified ReportProblemLogic definition; a null supplier
        // passes no parameters.
        return thisInject.getKoin()._scopeRegistry.rootScope.get<ReportProblemLogic>(
            ReportProblemLogic::class, param0, param1
        )
    }
}
