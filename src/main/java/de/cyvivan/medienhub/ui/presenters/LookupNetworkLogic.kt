/*
 * Packages a deferred NetworkLogic lookup as a function value whose invoke reaches the Koin root
 * scope through the given component.
 */
package de.cyvivan.medienhub.ui.presenters

import de.cyvivan.medienhub.logic.NetworkLogic
import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves a [NetworkLogic] from the Koin root scope.
 */
class ChildProfileEditPresenterSpecialInlinedInjectDefaultClosure5(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> NetworkLogic {
    override fun invoke(): NetworkLogic {
        val koin = component.getKoin()
        // Lookup is repeated on every invoke, and any Koin resolution failure propagates to the
        // caller.
        return koin._scopeRegistry.rootScope.get(NetworkLogic::class, qualifier, parameters)
    }
}
