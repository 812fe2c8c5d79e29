/*
 * A provider that, on each invocation, looks up NetworkLogic in the Koin root scope using the
 * stored qualifier and parameters.
 */
package de.cyvivan.medienhub.ui.presenters

import de.cyvivan.medienhub.logic.NetworkLogic
import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ChildProfilePresenterSpecialInlinedInjectDefaultClosure2(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> NetworkLogic {

    override fun invoke(): NetworkLogic {
        // Whether a new instance comes back depends on how NetworkLogic is declared.
        return component.getKoin()._scopeRegistry.rootScope.get<NetworkLogic>(
            NetworkLogic::class,
            qualifier,
            parameters
        )

    }
}
