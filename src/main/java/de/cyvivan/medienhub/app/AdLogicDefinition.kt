/*
 * Builds an AdLogic from the Android context plus media, consent and tracking logic, each resolved
 * by type from the calling Koin scope.
 */
package de.cyvivan.medienhub.app

import de.cyvivan.medienhub.logic.AdLogic
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val AdLogicDefinition: Scope.(DefinitionParameters) -> AdLogic = {
    AdLogic(
            context = androidContext(),
            mediaLogic = get(),
            consentLogic = get(),
            trackingLogic = get()
    )
}
