/*
 * Resolves InterfaceSoundLogic from the root scope of the component's Koin container each time it
 * is called, with the qualifier and parameter supplier given at construction.
 */
package de.cyvivan.medienhub.ui.presenters

import de.cyvivan.medienhub.logic.InterfaceSoundLogic
import org.koin.core.KoinComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class ParentAreaPresenterSpecialInlinedInjectDefaultClosure4(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : Function0<InterfaceSoundLogic?> {
    override fun invoke(): InterfaceSoundLogic? {
        val param0 = qualifier
        val param1 = parameters
        // Passing a null qualifier asks for the default InterfaceSoundLogic definition.
        return thisInject.getKoin()._scopeRegistry.rootScope.get<InterfaceSoundLogic>(
            InterfaceSoundLogic::class, param0, param1
        )
    }
}
