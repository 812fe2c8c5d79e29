/*
 * Records a finished download. It builds a DownloadedMedia from the download's list media, the
 * given downloadable media, the measured file size and the download's base media, and inserts it
 * through the download logic. It then switches to the Main dispatcher to signal that the download
 * finished and to refresh the downloaded media, in that order.
 */
package de.cyvivan.medienhub.logic.downloads

import de.cyvivan.medienhub.ui.model.downloads.DownloadableMedia
import de.cyvivan.medienhub.ui.model.downloads.DownloadedMedia
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class BrightcoveMediaDownloadOnDownloadCompletedClosure1x1(
    private val download: BrightcoveMediaDownload,
    private val media: DownloadableMedia,
    private val downloadFileSize: Long) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val logic = download.downloadLogic
        val listMedia = download.media
        val baseMedia = download.getBaseMedia()
        val downloadedMedia = DownloadedMedia(listMedia, media, "", downloadFileSize, baseMedia)
        logic.insertDownloadedMedia(downloadedMedia)
        withContext(Dispatchers.Main) {
            download.onDownloadFinished()
            download.refreshDownloadedMedia()
        }
    }
}
