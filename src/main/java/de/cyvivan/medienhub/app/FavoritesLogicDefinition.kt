/*
 * Builds FavoritesLogic from the database and API repositories.
 */
package de.cyvivan.medienhub.app

import de.cyvivan.medienhub.logic.FavoritesLogic
import de.cyvivan.medienhub.networking.IApiRepository
import de.cyvivan.medienhub.persistence.IDbRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The type arguments on get make the lookups use IDbRepository and IApiRepository, the same
 * interface types that the repository definitions declare as their results.
 */
internal val FavoritesLogicDefinition: Scope.(DefinitionParameters) -> FavoritesLogic = {
    FavoritesLogic(
            dbRepository = get<IDbRepository>(),
            apiRepository = get<IApiRepository>()
    )
}
