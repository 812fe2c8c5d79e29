/*
 * Supplies IApiRepository as an ApiRepository, so lookups by the interface type get this class,
 * built around the resolved shared preference helper.
 */
package de.cyvivan.medienhub.app

import de.cyvivan.medienhub.networking.ApiRepository
import de.cyvivan.medienhub.networking.IApiRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val ApiRepositoryDefinition: Scope.(DefinitionParameters) -> IApiRepository = {
    ApiRepository(sharedPreferenceHelper = get())
}
