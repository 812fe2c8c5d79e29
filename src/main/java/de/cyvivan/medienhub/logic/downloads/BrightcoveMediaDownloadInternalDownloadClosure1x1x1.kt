/*
 * Handles the catalog's answer to a video lookup for one download. It checks that the video
 * exists, allows offline playback and has positive usage and visibility windows from the media's
 * dtrRule. It then requests a rental license and starts the video download only when the license
 * event reports success. Each failure path, including catalog errors, calls download.onFailed with
 * the DOWNLOAD task and does no further work.
 */
package de.cyvivan.medienhub.logic.downloads

import com.brightcove.player.edge.CatalogError
import com.brightcove.player.edge.OfflineCatalog
import com.brightcove.player.edge.VideoListener
import com.brightcove.player.model.Video
import de.cyvivan.medienhub.logic.model.downloads.MediaDownload
import de.cyvivan.medienhub.ui.model.downloads.DownloadableMedia
import java.util.Date
import java.util.concurrent.TimeUnit

class BrightcoveMediaDownloadInternalDownloadClosure1x1x1(
    private val media: DownloadableMedia,
    private val download: BrightcoveMediaDownload,
    private val videoCloudId: String,
    private val catalog: OfflineCatalog
) : VideoListener() {

    override fun onVideo(video: Video?) {
        val dtrRule = media.dtrRule
        // A missing rule or missing hour value falls back to -1, which the check below rejects.
        val visibilityDuration = dtrRule?.offlineVisibilityInHours ?: -1
        val usageDuration = dtrRule?.offlineUsageInHours ?: -1

        if (video == null) {
            download.onFailed(
                MediaDownload.DownloadTaskEnum.DOWNLOAD,
                errorMessage = "Media with videoCloudId: $videoCloudId is null"
            )
            return
        }

        if (!video.isOfflinePlaybackAllowed) {
            download.onFailed(
                MediaDownload.DownloadTaskEnum.DOWNLOAD,
                errorMessage = "Media with videoCloudId: $videoCloudId is not downloadable"
            )
            return
        }

        // Both windows must be positive, since the smaller one decides; for example, usage 48 and
        // visibility 0 give minOf = 0, so the download fails.
        if (minOf(usageDuration, visibilityDuration) <= 0) {
            download.onFailed(
                MediaDownload.DownloadTaskEnum.DOWNLOAD,
                errorMessage = "Media with videoCloudId: $videoCloudId doesn't have a (valid) dtrRule = ${media.dtrRule}"
            )
            return
        }
        // Usage is passed as a relative duration, so 48 hours becomes 172,800,000 ms.
        val usageAllowedMillis = TimeUnit.HOURS.toMillis(usageDuration.toLong())
        // Visibility becomes an absolute expiry measured from now; 24 hours gives the current time
        // plus 86,400,000 ms.
        val availableUntil = Date(System.currentTimeMillis() + TimeUnit.HOURS.toMillis(
            visibilityDuration.toLong()
        ))
        catalog.requestRentalLicense(
            video, availableUntil,
            usageAllowedMillis
        ) { event ->
            if (event.type == "odrmLicenseAcquired") {
                download.startVideoDownload(video)
            } else {
                download.onFailed(
                    MediaDownload.DownloadTaskEnum.DOWNLOAD,
                    errorMessage = "Could not acquire license for Media with videoCloudId: $videoCloudId"
                )
            }
        }
    }

    override fun onError(errors: List<CatalogError>) {
        super.onError(errors)
        // Codes and messages are joined in the same order, so the nth code and the nth message
        // come from the same error.
        val errorCodes = errors.joinToString(", ") { it.catalogErrorCode }
        val errorMessages = errors.joinToString(", ") { it.message }
        download.onFailed(
            MediaDownload.DownloadTaskEnum.DOWNLOAD,
            errorMessage = "Failed to find video with VideoCloudId=$videoCloudId. " +
                    "Error codes=[$errorCodes], error messages=[$errorMessages]"
        )
    }
}
