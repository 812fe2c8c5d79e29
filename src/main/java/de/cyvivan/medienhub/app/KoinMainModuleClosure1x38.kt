/*
 * Builds a NetworkLogic for Koin, filling all five constructor arguments through type lookups in
 * the given scope.
 */
package de.cyvivan.medienhub.app

import de.cyvivan.medienhub.logic.NetworkLogic

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object KoinMainModuleClosure1x38 : Function2<Scope, DefinitionParameters, NetworkLogic> {
    /**
     * The passed definition parameters go unused.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = NetworkLogic(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get()
    )
}
