/*
 * Supplies the NetworkHelper binding with a NetworkHelperImpl built from the application Context
 * and NetworkLogic.
 */
package de.cyvivan.medienhub.app

import de.cyvivan.medienhub.logic.NetworkLogic
import de.cyvivan.medienhub.networking.NetworkHelper
import de.cyvivan.medienhub.networking.NetworkHelperImpl

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object KoinMainModuleClosure1x35 : Function2<Scope, DefinitionParameters, NetworkHelper> {
    override fun invoke(scope: Scope, params: DefinitionParameters): NetworkHelper {
        // The declared return type is the NetworkHelper interface, so code that resolves
        // NetworkHelper receives this implementation without naming it.
        return NetworkHelperImpl(
            scope.androidContext(),
            scope.get<NetworkLogic>()
        )
    }
}
