/*
 * Creates a DownloadableMedia.Factory, injecting the download logic resolved from the same Koin
 * scope that runs this lambda.
 */
package de.cyvivan.medienhub.app

import de.cyvivan.medienhub.ui.model.downloads.DownloadableMedia
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val DownloadableMediaFactoryDefinition: Scope.(DefinitionParameters) -> DownloadableMedia.Factory = {
    DownloadableMedia.Factory(downloadLogic = get())
}
