/*
 * Acts as a () -> ChildProfileLogic that fetches the instance from Koin's root scope when called,
 * using the qualifier and parameters captured at construction.
 */
package de.cyvivan.medienhub.ui.presenters.tablet

import de.cyvivan.medienhub.logic.ChildProfileLogic

import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// resolves the dependency from Koin's root scope
class ParentsAreaMasterPresenterSpecialInlinedInjectDefaultClosure2(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> ChildProfileLogic {

    /**
     * Each invoke repeats the get, and a null qualifier or null parameters is passed to Koin
     * unchanged. Resolution fails inside Koin if no matching definition exists.
     */
    override fun invoke(): ChildProfileLogic =
        component.getKoin()._scopeRegistry.rootScope.get(ChildProfileLogic::class, qualifier, parameters)
}
