/*
 * Defers fetching InterfaceSoundLogic from Koin until this function is called, holding the
 * component, qualifier and parameters needed for that lookup.
 */
package de.cyvivan.medienhub.ui.presenters

import de.cyvivan.medienhub.logic.InterfaceSoundLogic
import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Lazily resolves the [InterfaceSoundLogic] from the Koin root scope.
 */
class MainPresenterSpecialInlinedInjectDefaultClosure5(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> InterfaceSoundLogic {
    /**
     * Resolution errors from Koin reach the caller at invocation time, not at construction.
     */
    override fun invoke(): InterfaceSoundLogic =
        component.getKoin()._scopeRegistry.rootScope.get(InterfaceSoundLogic::class, qualifier, parameters)
}
