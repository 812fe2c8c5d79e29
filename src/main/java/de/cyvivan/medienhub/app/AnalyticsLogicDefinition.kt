/*
 * Builds an AnalyticsLogic from four collaborators (user, child, data and network logic), all
 * resolved by type from the calling Koin scope.
 */
package de.cyvivan.medienhub.app

import de.cyvivan.medienhub.logic.AnalyticsLogic
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val AnalyticsLogicDefinition: Scope.(DefinitionParameters) -> AnalyticsLogic = {
    AnalyticsLogic(
            userLogic = get(), childLogic = get(),
            dataLogic = get(), networkLogic = get()
    )
}
