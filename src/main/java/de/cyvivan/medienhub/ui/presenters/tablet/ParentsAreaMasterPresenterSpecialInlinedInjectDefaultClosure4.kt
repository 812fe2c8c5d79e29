/*
 * Resolves a ResourceProvider from Koin's root scope whenever it is invoked, using the captured
 * qualifier and parameters, and can be passed anywhere a () -> ResourceProvider is expected.
 */
package de.cyvivan.medienhub.ui.presenters.tablet

import de.cyvivan.medienhub.utils.ResourceProvider

import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// resolves the dependency from Koin's root scope
class ParentsAreaMasterPresenterSpecialInlinedInjectDefaultClosure4(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> ResourceProvider {

    /**
     * Resolution happens at call time, so the definition must be registered before the first
     * invoke rather than before construction.
     */
    override fun invoke(): ResourceProvider =
        component.getKoin()._scopeRegistry.rootScope.get(ResourceProvider::class, qualifier, parameters)
}
