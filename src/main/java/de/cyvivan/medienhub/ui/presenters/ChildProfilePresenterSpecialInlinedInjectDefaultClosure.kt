/*
 * A provider that, each time it is invoked, resolves UserLogic from the Koin root scope with the
 * stored qualifier and parameters.
 */
package de.cyvivan.medienhub.ui.presenters

import de.cyvivan.medienhub.logic.UserLogic
import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ChildProfilePresenterSpecialInlinedInjectDefaultClosure(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
): () -> (UserLogic) {

    override fun invoke(): UserLogic {
        // A null qualifier selects the unqualified UserLogic definition.
        return component.getKoin()._scopeRegistry.rootScope.get<UserLogic>(
            UserLogic::class,
            qualifier,
            parameters
        )

    }
}
