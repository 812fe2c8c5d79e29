/*
 * Groups what the media player needs into one value: possibly null media, a favourite, format
 * name, page entry and download state.
 */
package de.cyvivan.medienhub.ui.model.media

import de.cyvivan.medienhub.ui.model.childProfile.Favourite
import de.cyvivan.medienhub.ui.model.downloads.DownloadedMediaWithResult
import de.cyvivan.medienhub.ui.model.media.brightcove.base.ABaseMedia
import de.cyvivan.medienhub.ui.model.media.page.WatchableMedia

data class MediaPlayerContent(
    val media: ABaseMedia?,
    private val favorite: Favourite?,
    val formatName: String?,
    val pageMedia: WatchableMedia,
    val downloadedMediaWithResult: DownloadedMediaWithResult
)
