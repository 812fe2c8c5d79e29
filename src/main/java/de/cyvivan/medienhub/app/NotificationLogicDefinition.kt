/*
 * Creates NotificationLogic from the Android context; resolving it fails unless Koin was started
 * with an Android context.
 */
package de.cyvivan.medienhub.app

import de.cyvivan.medienhub.logic.NotificationLogic
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val NotificationLogicDefinition: Scope.(DefinitionParameters) -> NotificationLogic = {
    NotificationLogic(context = androidContext())
}
