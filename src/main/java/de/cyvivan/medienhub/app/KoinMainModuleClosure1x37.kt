/*
 * Creates a SearchLogic from the application Context and five dependencies from the Koin scope:
 * the API repository and network, download, data and media logic. Of all the definitions shown,
 * this one has the widest dependency list.
 */
package de.cyvivan.medienhub.app

import de.cyvivan.medienhub.logic.DataLogic
import de.cyvivan.medienhub.logic.DownloadLogic
import de.cyvivan.medienhub.logic.MediaLogic
import de.cyvivan.medienhub.logic.NetworkLogic
import de.cyvivan.medienhub.logic.SearchLogic
import de.cyvivan.medienhub.networking.IApiRepository

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object KoinMainModuleClosure1x37 : Function2<Scope, DefinitionParameters, SearchLogic> {
    override fun invoke(scope: Scope, params: DefinitionParameters): SearchLogic {
        // Lookups happen in argument order. DataLogic and DownloadLogic each drag in their own
        // dependency chains, so a failure deep in either chain surfaces while this definition is
        // being built.
        return SearchLogic(
            scope.androidContext(),
            scope.get<IApiRepository>(),
            scope.get<NetworkLogic>(),
            scope.get<DownloadLogic>(),
            scope.get<DataLogic>(),
            scope.get<MediaLogic>()
        )
    }
}
