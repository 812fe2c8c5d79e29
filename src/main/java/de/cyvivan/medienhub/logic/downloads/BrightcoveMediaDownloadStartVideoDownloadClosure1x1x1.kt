/*
 * Receives the outcome of a Brightcove offline download request for one BrightcoveMediaDownload
 * and passes only failures on to it.
 */
package de.cyvivan.medienhub.logic.downloads

import com.brightcove.player.edge.OfflineCallback
import com.brightcove.player.network.DownloadStatus
import de.cyvivan.medienhub.logic.model.downloads.MediaDownload

class BrightcoveMediaDownloadStartVideoDownloadClosure1x1x1 internal constructor(
    private val download: BrightcoveMediaDownload
) : OfflineCallback<DownloadStatus> {
    override fun onSuccess(downloadStatus: DownloadStatus?) {
    }

    override fun onFailure(throwable: Throwable?) {
        // The failure is recorded against the DOWNLOAD task, and the message is null when the
        // throwable or its message is null.
        download.onFailed(MediaDownload.DownloadTaskEnum.DOWNLOAD, errorMessage = throwable?.message)
    }
}
