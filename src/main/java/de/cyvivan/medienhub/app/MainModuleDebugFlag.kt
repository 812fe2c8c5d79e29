/*
 * Yields true only when the BuildConfig build type is exactly "debug", and false for every other
 * build type.
 */
package de.cyvivan.medienhub.app

import de.cyvivan.videos.BuildConfig
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val MainModuleDebugFlag: Scope.(DefinitionParameters) -> Boolean = {
    BuildConfig.BUILD_TYPE == "debug"
}
