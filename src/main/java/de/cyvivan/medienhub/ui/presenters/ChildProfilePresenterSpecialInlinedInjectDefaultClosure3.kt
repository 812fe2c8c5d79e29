/*
 * A provider that, when invoked, asks the Koin root scope for ChildProfileLogic, passing along the
 * stored qualifier and parameter definition.
 */
package de.cyvivan.medienhub.ui.presenters

import de.cyvivan.medienhub.logic.ChildProfileLogic
import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ChildProfilePresenterSpecialInlinedInjectDefaultClosure3(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
): () -> (ChildProfileLogic) {

    override fun invoke(): ChildProfileLogic {
        // With null parameters no injection parameters are supplied to the definition.
        return component.getKoin()._scopeRegistry.rootScope.get<ChildProfileLogic>(
            ChildProfileLogic::class,
            qualifier,
            parameters
        )

    }
}
