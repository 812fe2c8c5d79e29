/*
 * Obtains NetworkLogic from the Koin root scope each time it is invoked; the component, qualifier
 * and parameter supplier are fixed when the object is built.
 */
package de.cyvivan.medienhub.ui.presenters

import de.cyvivan.medienhub.logic.NetworkLogic
import org.koin.core.KoinComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class ParentAreaPresenterSpecialInlinedInjectDefaultClosure6(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : Function0<NetworkLogic?> {
    override fun invoke(): NetworkLogic? {
        val param0 = qualifier
        val param1 = parameters
        // A non-null supplier provides the parameters for the NetworkLogic definition.
        return thisInject.getKoin()._scopeRegistry.rootScope.get<NetworkLogic>(
            NetworkLogic::class, param0, param1
        )
    }
}
