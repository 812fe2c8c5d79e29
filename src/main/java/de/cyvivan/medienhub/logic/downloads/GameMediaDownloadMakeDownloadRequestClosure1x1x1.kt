/*
 * Executes the download call blocking on the coroutine's thread and passes a successful response
 * body to processDownload. Any other status goes to onFailed instead. use closes the response once
 * processing returns.
 */
package de.cyvivan.medienhub.logic.downloads

import de.cyvivan.medienhub.logic.model.downloads.MediaDownload

import java.io.File

import kotlinx.coroutines.CoroutineScope

import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Executes the download call and hands a successful response over to the download.
 */
internal class GameMediaDownloadMakeDownloadRequestClosure1x1x1(
        private val download: GameMediaDownload,
        private val client: OkHttpClient,
        private val request: Request,
        private val downloadPath: File?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        download.downloadCall = client.newCall(request)
        download.downloadCall?.execute()?.use {
            if (it.isSuccessful) {
                download.processDownload(downloadPath, it.body)
            } else {
                download.onFailed(MediaDownload.DownloadTaskEnum.DOWNLOAD, errorMessage = "Failed to download game with gameId: ${download.media.id}: download response has failed")
            }
        }
        // Cleared afterwards, so delete stops cancelling a finished call; an exception from
        // execute skips this and leaves the call set.
        download.downloadCall = null
    }
}
