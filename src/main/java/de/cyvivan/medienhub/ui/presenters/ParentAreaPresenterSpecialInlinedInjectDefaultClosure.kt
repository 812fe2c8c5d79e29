/*
 * Fetches a UserLogic instance from the Koin root scope of the given component whenever invoked,
 * using the qualifier and parameter supplier fixed at construction.
 */
package de.cyvivan.medienhub.ui.presenters

import de.cyvivan.medienhub.logic.UserLogic
import org.koin.core.KoinComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class ParentAreaPresenterSpecialInlinedInjectDefaultClosure(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : Function0<UserLogic?> {
    override fun invoke(): UserLogic? {
        val param0 = qualifier
        val param1 = parameters
        // A null qualifier selects the unqualified UserLogic definition.
        return thisInject.getKoin()._scopeRegistry.rootScope.get<UserLogic>(
            UserLogic::class, param0, param1
        )
    }
}
