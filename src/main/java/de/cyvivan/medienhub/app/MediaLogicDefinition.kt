/*
 * Assembles MediaLogic from five dependencies resolved from the Koin scope: the API and database
 * repositories, plus favorites, download and network logic.
 */
package de.cyvivan.medienhub.app

import de.cyvivan.medienhub.logic.DownloadLogic
import de.cyvivan.medienhub.logic.FavoritesLogic
import de.cyvivan.medienhub.logic.MediaLogic
import de.cyvivan.medienhub.logic.NetworkLogic
import de.cyvivan.medienhub.networking.IApiRepository
import de.cyvivan.medienhub.persistence.IDbRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Repositories are looked up by interface, matching their definitions. FavoritesLogic also needs
 * both repositories, so resolving it here resolves them as well.
 */
internal val MediaLogicDefinition: Scope.(DefinitionParameters) -> MediaLogic = {
    MediaLogic(
            apiRepo = get<IApiRepository>(),
            dbRepo = get<IDbRepository>(),
            favoritesLogic = get<FavoritesLogic>(),
            downloadLogic = get<DownloadLogic>(),
            networkLogic = get<NetworkLogic>()
    )
}
