/*
 * Creates InterfaceSoundLogic from the Android context; resolving it fails if Koin was started
 * without an Android context registered.
 */
package de.cyvivan.medienhub.app

import de.cyvivan.medienhub.logic.InterfaceSoundLogic
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val InterfaceSoundLogicDefinition: Scope.(DefinitionParameters) -> InterfaceSoundLogic = {
  InterfaceSoundLogic(context = androidContext())
}
