/*
 * Runs as a suspend block that requires an offline catalog from the download first; if none is
 * provided it reports an INITIALIZATION failure with the media id and stops, otherwise it sets the
 * file size and passes the download's media, possibly null, to the optional callback.
 */
package de.cyvivan.medienhub.logic.downloads

import de.cyvivan.medienhub.logic.model.downloads.MediaDownload
import de.cyvivan.medienhub.ui.model.downloads.DownloadableMedia
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class BrightcoveMediaDownloadInitDownloadableMediaClosure2x1(
    private val download: BrightcoveMediaDownload,
    private val callback: ((downloadableMedia: DownloadableMedia?) -> Unit)?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (download.provideOfflineCatalog() == null) {
            download.onFailed(MediaDownload.DownloadTaskEnum.INITIALIZATION, errorMessage = "Failed to create OfflineCatalog for media with id: ${download.media.id}")
            return
        }
        // The size step and the callback both run on the Default dispatcher, so the callback is
        // not invoked on the main thread.
        withContext(Dispatchers.Default) {
            download.setDownloadFileSize()
            callback?.invoke(download.downloadableMedia)
        }
    }
}
