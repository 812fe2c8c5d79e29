/*
 * Looks up DocumentLogic in the root scope of the component's Koin instance whenever invoked, with
 * the qualifier and parameter supplier held since construction.
 */
package de.cyvivan.medienhub.ui.presenters

import de.cyvivan.medienhub.logic.DocumentLogic
import org.koin.core.KoinComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class ParentAreaPresenterSpecialInlinedInjectDefaultClosure8(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : Function0<DocumentLogic?> {
    override fun invoke(): DocumentLogic? {
        val param0 = qualifier
        val param1 = parameters
        // The lookup is repeated on every call; this class keeps no result of its own.
        return thisInject.getKoin()._scopeRegistry.rootScope.get<DocumentLogic>(
            DocumentLogic::class, param0, param1
        )
    }
}
