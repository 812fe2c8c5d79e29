package de.cyvivan.medienhub.logic.downloads

import com.brightcove.player.exception.InvalidDownloadPathException
import kotlinx.coroutines.CoroutineScope
import java.io.File

/**
 * Sets the given download path on the offline catalog.
 * If the path is rejected as invalid, the failure is reported and the download path is set again.
 */
internal class BrightcoveMediaDownloadSetDownloadPathClosure1x1(
    private val download: BrightcoveMediaDownload,
    private val downloadPath: File
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            download.provideOfflineCatalog()?.setDownloadPath(downloadPath)
        }.onFailure { error ->
            when (error) {
                is InvalidDownloadPathException -> {
                    download.downloadLogic.failedToSetCustomDownloadPath()
                    download.setDownloadPath()
                }
            }
        }
    }
}
