/*
 * Bundles a game, which may be null, with its download state and page entry as one value.
 */
package de.cyvivan.medienhub.ui.model.media

import de.cyvivan.medienhub.ui.model.downloads.DownloadedMediaWithResult
import de.cyvivan.medienhub.ui.model.media.brightcove.Game
import de.cyvivan.medienhub.ui.model.media.page.PageGame

data class GameContent(
    val game: Game?,
    val downloadedMediaWithResult: DownloadedMediaWithResult,
    val pageGame: PageGame
)
