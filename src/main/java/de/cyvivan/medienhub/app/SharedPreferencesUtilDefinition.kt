/*
 * Wraps the SharedPreferences resolved from the scope in a SharedPreferencesUtil; resolution fails
 * when no SharedPreferences definition exists.
 */
package de.cyvivan.medienhub.app

import de.cyvivan.medienhub.utils.SharedPreferencesUtil
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val SharedPreferencesUtilDefinition: Scope.(DefinitionParameters) -> SharedPreferencesUtil = {
    SharedPreferencesUtil(sharedPreferences = get())
}
