/*
 * Creates a ConfigLogic from the application Context, the API repository, shared preferences
 * access and UserLogic, all taken from the Koin scope.
 */
package de.cyvivan.medienhub.app

import de.cyvivan.medienhub.logic.ConfigLogic
import de.cyvivan.medienhub.logic.UserLogic
import de.cyvivan.medienhub.networking.IApiRepository
import de.cyvivan.medienhub.utils.SharedPreferencesUtil

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object KoinMainModuleClosure1x28 : Function2<Scope, DefinitionParameters, ConfigLogic> {
    override fun invoke(scope: Scope, params: DefinitionParameters): ConfigLogic {
        // Resolving UserLogic here also pulls in its own dependency chain, including DownloadLogic
        // and the database repository.
        return ConfigLogic(
            scope.androidContext(),
            scope.get<IApiRepository>(),
            scope.get<SharedPreferencesUtil>(),
            scope.get<UserLogic>()
        )
    }
}
