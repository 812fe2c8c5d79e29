/*
 * Wraps a Koin lookup of InterfaceSoundLogic in a no-argument function. The component, qualifier
 * and parameters are fixed when the object is built, and the instance is fetched only when invoke
 * is called.
 */
package de.cyvivan.medienhub.ui.presenters.tablet

import de.cyvivan.medienhub.logic.InterfaceSoundLogic

import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// resolves the dependency from Koin's root scope
class ParentsAreaMasterPresenterSpecialInlinedInjectDefaultClosure3(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> InterfaceSoundLogic {

    /**
     * Nothing is cached here, so repeated calls ask the root scope again and get whatever its
     * definition yields.
     */
    override fun invoke(): InterfaceSoundLogic =
        component.getKoin()._scopeRegistry.rootScope.get(InterfaceSoundLogic::class, qualifier, parameters)
}
