/*
 * Creates ResourceProvider from the Android context; Koin must have one registered for this
 * definition to resolve.
 */
package de.cyvivan.medienhub.app

import de.cyvivan.medienhub.utils.ResourceProvider
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val ResourceProviderDefinition: Scope.(DefinitionParameters) -> ResourceProvider = {
    ResourceProvider(context = androidContext())
}
