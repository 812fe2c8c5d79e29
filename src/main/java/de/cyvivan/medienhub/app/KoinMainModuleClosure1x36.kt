/*
 * Creates a BrightcoveOfflineCatalogProvider from the application Context and ConfigLogic, both
 * resolved from the Koin scope.
 */
package de.cyvivan.medienhub.app

import de.cyvivan.medienhub.logic.ConfigLogic
import de.cyvivan.medienhub.logic.downloads.BrightcoveOfflineCatalogProvider

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object KoinMainModuleClosure1x36 :
    Function2<Scope, DefinitionParameters, BrightcoveOfflineCatalogProvider> {
    override fun invoke(
        scope: Scope,
        params: DefinitionParameters
    ): BrightcoveOfflineCatalogProvider {
        // Resolving ConfigLogic in turn requires its API repository, shared preferences and
        // UserLogic definitions to be available.
        return BrightcoveOfflineCatalogProvider(
            scope.androidContext(),
            scope.get<ConfigLogic>()
        )
    }
}
