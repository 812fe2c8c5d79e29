/*
 * Asks the catalog to estimate the download size of a found video, then writes that size to the
 * downloadable media if present and to the download, and reports it through onFileSizeSet.
 */
package de.cyvivan.medienhub.logic.downloads

import com.brightcove.player.edge.OfflineCatalog
import com.brightcove.player.edge.VideoListener
import com.brightcove.player.model.Video

class BrightcoveMediaDownloadSetDownloadFileSizeClosure2x1x1(
    private val catalog: OfflineCatalog,
    private val download: BrightcoveMediaDownload
) : VideoListener() {

    override fun onVideo(video: Video?) {
        // A null video produces no estimate, so onFileSizeSet is not called on this path.
        if (video == null) {
            return
        }
        catalog.estimateSize(video) { downloadSize ->
            val media = download.downloadableMedia
            if (media != null) {
                media.sizeInBytes = downloadSize
            }
            download.downloadFileSizeInBytes = downloadSize
            download.onFileSizeSet(downloadSize)
        }
    }
}
