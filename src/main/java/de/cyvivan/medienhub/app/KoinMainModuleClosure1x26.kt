/*
 * Creates a ChildProfileLogic by resolving its four collaborators from the Koin scope: resource
 * access, the database and API repositories, and FavoritesLogic.
 */
package de.cyvivan.medienhub.app

import de.cyvivan.medienhub.logic.ChildProfileLogic
import de.cyvivan.medienhub.logic.FavoritesLogic
import de.cyvivan.medienhub.networking.IApiRepository
import de.cyvivan.medienhub.persistence.IDbRepository
import de.cyvivan.medienhub.utils.ResourceProvider

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object KoinMainModuleClosure1x26 : Function2<Scope, DefinitionParameters, ChildProfileLogic> {
    override fun invoke(scope: Scope, params: DefinitionParameters): ChildProfileLogic {
        // Lookups run left to right in argument order. A missing FavoritesLogic definition
        // therefore fails only after the three repository and resource lookups have succeeded.
        return ChildProfileLogic(
            scope.get<ResourceProvider>(),
            scope.get<IDbRepository>(),
            scope.get<IApiRepository>(),
            scope.get<FavoritesLogic>()
        )
    }
}
