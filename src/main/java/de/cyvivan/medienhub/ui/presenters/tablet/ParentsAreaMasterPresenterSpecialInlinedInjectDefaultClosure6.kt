/*
 * Provides ReportProblemLogic as a lazily evaluated () -> ReportProblemLogic: nothing is looked up
 * until invoke runs, and then Koin's root scope is queried with the stored qualifier and
 * parameters.
 */
package de.cyvivan.medienhub.ui.presenters.tablet

import de.cyvivan.medienhub.logic.ReportProblemLogic

import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// resolves the dependency from Koin's root scope
class ParentsAreaMasterPresenterSpecialInlinedInjectDefaultClosure6(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> ReportProblemLogic {

    /**
     * Every call queries again without any caching, and a null qualifier or parameters value
     * reaches Koin as it is.
     */
    override fun invoke(): ReportProblemLogic =
        component.getKoin()._scopeRegistry.rootScope.get(ReportProblemLogic::class, qualifier, parameters)
}
