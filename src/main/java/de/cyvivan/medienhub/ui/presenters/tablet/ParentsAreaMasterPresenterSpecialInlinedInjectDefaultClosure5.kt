/*
 * Returns a NetworkLogic from Koin's root scope on each invocation, combining the stored component
 * with the optional qualifier and parameters given at construction.
 */
package de.cyvivan.medienhub.ui.presenters.tablet

import de.cyvivan.medienhub.logic.NetworkLogic

import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// resolves the dependency from Koin's root scope
class ParentsAreaMasterPresenterSpecialInlinedInjectDefaultClosure5(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> NetworkLogic {

    /**
     * Builds no instance itself; the root scope decides whether a shared or a fresh NetworkLogic
     * is handed back.
     */
    override fun invoke(): NetworkLogic =
        component.getKoin()._scopeRegistry.rootScope.get(NetworkLogic::class, qualifier, parameters)
}
