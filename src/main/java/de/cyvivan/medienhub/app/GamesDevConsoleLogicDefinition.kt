/*
 * Creates GamesDevConsoleLogic from the Android context; androidContext fails unless Koin was
 * started with a context, so that setup must come first.
 */
package de.cyvivan.medienhub.app

import de.cyvivan.medienhub.logic.GamesDevConsoleLogic
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val GamesDevConsoleLogicDefinition: Scope.(DefinitionParameters) -> GamesDevConsoleLogic = {
  GamesDevConsoleLogic(context = androidContext())
}
