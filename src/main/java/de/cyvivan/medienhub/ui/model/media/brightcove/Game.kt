/*
 * Describes a game built either from a network result, which has an online URL and no offline
 * path, or from a download, which has a local path and an empty URL. Missing strings become empty.
 */
package de.cyvivan.medienhub.ui.model.media.brightcove

import de.cyvivan.medienhub.networking.model.result.media.brightcove.NGame
import de.cyvivan.medienhub.ui.model.downloads.DownloadedMedia

data class Game(
    val onlineUrl: String = "",
    val offlinePath: String? = null,
    val formatId: String = "",
    val displayName: String = "",
    val assetId: String = "",
    val id: String = "",
) {
    constructor(networkGame: NGame?) : this(
        networkGame?.onlineUrl ?: "",
        null,
        networkGame?.formatId ?: "",
        networkGame?.displayName ?: "",
        networkGame?.assetId ?: "",
        networkGame?.id ?: ""
    )
    /**
     * The download's contentId is stored as assetId.
     */
    constructor(downloadedMedia: DownloadedMedia) : this(
        "",
        downloadedMedia.path,
        downloadedMedia.formatId ?: "",
        downloadedMedia.title ?: "",
        downloadedMedia.contentId,
        downloadedMedia.id
    )
}
