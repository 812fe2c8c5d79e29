/*
 * Creates a UserLogic from the database repository and from tracking, favorites and download
 * logic, all taken from the Koin scope.
 */
package de.cyvivan.medienhub.app

import de.cyvivan.medienhub.logic.DownloadLogic
import de.cyvivan.medienhub.logic.FavoritesLogic
import de.cyvivan.medienhub.logic.TrackingLogic
import de.cyvivan.medienhub.logic.UserLogic
import de.cyvivan.medienhub.persistence.IDbRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object KoinMainModuleClosure1x31 : Function2<Scope, DefinitionParameters, UserLogic> {
    override fun invoke(scope: Scope, params: DefinitionParameters): UserLogic {
        // Resolving DownloadLogic here constructs, or reuses, its own chain of Context, API
        // repository, database repository and MediaDownloadStore.
        return UserLogic(
            scope.get<IDbRepository>(),
            scope.get<TrackingLogic>(),
            scope.get<FavoritesLogic>(),
            scope.get<DownloadLogic>()
        )
    }
}
