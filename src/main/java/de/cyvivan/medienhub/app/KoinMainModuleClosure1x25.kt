/*
 * Creates an InstallReferrerLogic for the Koin graph from the Android application Context and the
 * SharedPreferencesUtil resolved in the same scope.
 */
package de.cyvivan.medienhub.app

import de.cyvivan.medienhub.logic.InstallReferrerLogic
import de.cyvivan.medienhub.utils.SharedPreferencesUtil

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object KoinMainModuleClosure1x25 : Function2<Scope, DefinitionParameters, InstallReferrerLogic> {
    override fun invoke(scope: Scope, params: DefinitionParameters): InstallReferrerLogic {
        // androidContext() throws unless a Context was registered when Koin was started.
        return InstallReferrerLogic(
            scope.androidContext(),
            scope.get<SharedPreferencesUtil>()
        )
    }
}
