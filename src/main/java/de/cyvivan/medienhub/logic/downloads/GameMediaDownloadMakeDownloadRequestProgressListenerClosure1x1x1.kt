/*
 * Turns cumulative byte counts into whole percentages for the download, dropping updates whose
 * length is unknown.
 */
package de.cyvivan.medienhub.logic.downloads

class GameMediaDownloadMakeDownloadRequestProgressListenerClosure1x1x1 internal constructor(private val download: GameMediaDownload) : GameMediaDownload.ProgressListener {

    override fun update(bytesRead: Long, contentLength: Long, done: Boolean) {
        if (contentLength != -1L) {
            download.onProgress(convertProgressToPercentage(bytesRead, contentLength))
        }
    }

    private fun convertProgressToPercentage(bytesRead: Long, contentLength : Long): Int {
        // Multiplying before dividing keeps integer precision: 512 of 2048 bytes gives 25.
        return (100 * bytesRead / contentLength).toInt()
    }
}
