/*
 * Fetches DocumentLogic from Koin's root scope on demand; the component, qualifier and parameters
 * are fixed at construction and reused on each call.
 */
package de.cyvivan.medienhub.ui.presenters.tablet

import de.cyvivan.medienhub.logic.DocumentLogic

import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// resolves the dependency from Koin's root scope
class ParentsAreaMasterPresenterSpecialInlinedInjectDefaultClosure8(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> DocumentLogic {

    /**
     * Repeated invocations query the root scope again, so instance identity follows the Koin
     * definition for DocumentLogic.
     */
    override fun invoke(): DocumentLogic =
        component.getKoin()._scopeRegistry.rootScope.get(DocumentLogic::class, qualifier, parameters)
}
