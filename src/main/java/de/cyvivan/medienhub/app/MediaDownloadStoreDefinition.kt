/*
 * Creates MediaDownloadStore, passing the Android context as its first constructor argument, so
 * Koin needs an Android context registered.
 */
package de.cyvivan.medienhub.app

import de.cyvivan.medienhub.logic.downloads.MediaDownloadStore
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val MediaDownloadStoreDefinition: Scope.(DefinitionParameters) -> MediaDownloadStore = {
    MediaDownloadStore(androidContext())
}
