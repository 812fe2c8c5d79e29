/*
 * Creates a DownloadLogic from the application Context, both repositories and a MediaDownloadStore
 * resolved through Koin. UserLogic and SearchLogic both depend on this result.
 */
package de.cyvivan.medienhub.app

import de.cyvivan.medienhub.logic.DownloadLogic
import de.cyvivan.medienhub.logic.downloads.MediaDownloadStore
import de.cyvivan.medienhub.networking.IApiRepository
import de.cyvivan.medienhub.persistence.IDbRepository

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object KoinMainModuleClosure1x32 : Function2<Scope, DefinitionParameters, DownloadLogic> {
    override fun invoke(scope: Scope, params: DefinitionParameters): DownloadLogic {
        // androidContext() requires a Context to have been registered at Koin startup. The
        // remaining three dependencies must also have definitions, or this lookup fails.
        return DownloadLogic(
            scope.androidContext(),
            scope.get<IApiRepository>(),
            scope.get<IDbRepository>(),
            scope.get<MediaDownloadStore>()
        )
    }
}
