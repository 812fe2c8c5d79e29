/*
 * Captures what is needed to fetch a ResourceProvider lazily, with resolution happening each time
 * this function value is called.
 */
package de.cyvivan.medienhub.ui.presenters

import de.cyvivan.medienhub.utils.ResourceProvider
import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves a [ResourceProvider] from the Koin root scope.
 */
class ChildProfileEditPresenterSpecialInlinedInjectDefaultClosure(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> ResourceProvider {
    override fun invoke(): ResourceProvider {
        val koin = component.getKoin()
        // The class token, qualifier and parameters go straight to the root scope, so no other
        // scope is consulted.
        return koin._scopeRegistry.rootScope.get(ResourceProvider::class, qualifier, parameters)
    }
}
