/*
 * Creates NetworkUtils from the Android context; resolution fails if Koin was started without one.
 */
package de.cyvivan.medienhub.app

import de.cyvivan.medienhub.utils.NetworkUtils
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val NetworkUtilsDefinition: Scope.(DefinitionParameters) -> NetworkUtils = {
    NetworkUtils(context = androidContext())
}
