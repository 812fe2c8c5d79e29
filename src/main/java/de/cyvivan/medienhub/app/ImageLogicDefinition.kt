/*
 * Creates ImageLogic from the Android context, which Koin must have been given at startup for this
 * to resolve.
 */
package de.cyvivan.medienhub.app

import de.cyvivan.medienhub.logic.ImageLogic
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val ImageLogicDefinition: Scope.(DefinitionParameters) -> ImageLogic = {
    ImageLogic(context = androidContext())
}
