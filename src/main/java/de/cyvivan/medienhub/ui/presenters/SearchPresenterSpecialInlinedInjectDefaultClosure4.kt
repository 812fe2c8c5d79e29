/*
 * Looks up a UserLogic in the Koin root scope on every invocation, not once at construction.
 */
package de.cyvivan.medienhub.ui.presenters

import de.cyvivan.medienhub.logic.UserLogic
import org.koin.core.KoinComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class SearchPresenterSpecialInlinedInjectDefaultClosure4(private val thisInject: KoinComponent, private val qualifier: Qualifier?, private val parameters: (() -> DefinitionParameters)?) : () -> UserLogic {
    override fun invoke(): UserLogic {
        // A null qualifier or parameter factory is forwarded unchanged to the lookup.
        return thisInject.getKoin()._scopeRegistry.rootScope.get<UserLogic>(UserLogic::class, qualifier, parameters)
    }
}
