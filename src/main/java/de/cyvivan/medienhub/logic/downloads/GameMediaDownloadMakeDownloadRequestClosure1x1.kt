/*
 * Runs one game download as a suspend block on a CoroutineScope. It marks the download as started,
 * then asks the GameMediaDownload for an HTTP client wired to a progress listener, the request for
 * the media and the target path. These go to a second block that runs on Dispatchers.IO through
 * withContext. Any failure is reported through onFailed under the DOWNLOAD task, though
 * IOException and IllegalStateException are filtered by the state of downloadCall. downloadCall is
 * cleared at the end on every outcome.
 */
package de.cyvivan.medienhub.logic.downloads

import de.cyvivan.medienhub.logic.model.downloads.MediaDownload
import de.cyvivan.medienhub.ui.model.downloads.DownloadableMedia
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Startet den Download-Request für ein Spiel und führt ihn auf dem IO-Dispatcher aus.
 */
internal class GameMediaDownloadMakeDownloadRequestClosure1x1(
    private val download: GameMediaDownload,
    private val downloadableMedia: DownloadableMedia
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The listener wraps the same download, so progress from the client is reported back to
        // this download object.
        val httpProgressListener = GameMediaDownloadMakeDownloadRequestProgressListenerClosure1x1x1(download)
        // This runs before the try, so an exception thrown here skips the failure reporting and
        // the finally block below.
        download.onDownloadStarted()

        try {
            val downloadClient = download.getDownloadClient(httpProgressListener)
            val downloadRequest = download.getDownloadRequest(downloadableMedia)
            val downloadPath = download.getDownloadPath()
            // This suspends until the IO block returns, and exceptions thrown inside that block
            // reach the catch clauses below.
            withContext(
                Dispatchers.IO,
                GameMediaDownloadMakeDownloadRequestClosure1x1x1(
                    download,
                    downloadClient,
                    downloadRequest,
                    downloadPath
                )
            )
        } catch (e: IOException) {
            // Nur melden, wenn ein Call existiert und dieser nicht abgebrochen wurde.
            if (download.downloadCall?.isCanceled() == false) {
                download.onFailed(
                    MediaDownload.DownloadTaskEnum.DOWNLOAD,
                    null,
                    "Failed to download game with gameId: ${download.media.id}" +
                            " due to IOException: $e"
                )
            }
        } catch (e: IllegalStateException) {
            // Coroutine-Abbrüche werden ignoriert; gemeldet wird, wenn kein Call existiert
            // oder der Call abgebrochen wurde.
            if (e !is CancellationException && download.downloadCall?.isCanceled() != false) {
                // java.util.concurrent.CancellationException extends IllegalStateException, so a
                // coroutine cancellation lands in this catch and is dropped by the check above.
                // Only other IllegalStateExceptions get this far.
                download.onFailed(
                    MediaDownload.DownloadTaskEnum.DOWNLOAD,
                    null,
                    "Failed to download game with gameId: ${download.media.id}" +
                            " due to IllegalStateException: $e"
                )
            }
        } catch (e: Exception) {
            // This is reported without checking the call. Cancellations never arrive here, because
            // the IllegalStateException branch already caught them.
            download.onFailed(
                MediaDownload.DownloadTaskEnum.DOWNLOAD,
                null,
                "Failed to download game with gameId: ${download.media.id}" +
                        " due to Exception: $e"
            )
        } finally {
            // This runs after success, after every catch and on cancellation, so no call reference
            // is left on the download once this block ends.
            download.downloadCall = null
        }
    }
}
