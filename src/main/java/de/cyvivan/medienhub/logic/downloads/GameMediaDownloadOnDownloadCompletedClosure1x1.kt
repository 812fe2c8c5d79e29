package de.cyvivan.medienhub.logic.downloads

import kotlinx.coroutines.CoroutineScope

/**
 * Aktualisiert nach dem Abschluss die heruntergeladenen Medien und meldet danach das Ende
 * des Downloads.
 */
internal class GameMediaDownloadOnDownloadCompletedClosure1x1(
    private val download: GameMediaDownload
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        download.refreshDownloadedMedia()
        download.onDownloadFinished()
    }
}
