/*
 * Resolves a NetworkLogic from the Koin root scope on each call, through the component passed in
 * at construction.
 */
package de.cyvivan.medienhub.ui.presenters

import de.cyvivan.medienhub.logic.NetworkLogic
import org.koin.core.KoinComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class SearchPresenterSpecialInlinedInjectDefaultClosure7(private val thisInject: KoinComponent, private val qualifier: Qualifier?, private val parameters: (() -> DefinitionParameters)?) : () -> NetworkLogic {
    override fun invoke(): NetworkLogic {
        // The parameter factory is passed without being called, so evaluating it is left to the
        // lookup.
        return thisInject.getKoin()._scopeRegistry.rootScope.get<NetworkLogic>(NetworkLogic::class, qualifier, parameters)
    }
}
