/*
 * Downloads a media item for offline playback through the Brightcove OfflineCatalog and reports
 * progress, completion, failure and abort to the MediaDownload base class. A download first
 * resolves a DownloadableMedia, either from the cached field or from the backend. It then sets the
 * download path, deletes any existing copy of the video and looks the video up by its
 * VideoCloudId. The lookup hands the video to startVideoDownload, which registers the shared event
 * listener before asking the catalog to download. Progress events restart a stall timer, while
 * completion, cancellation and failure cancel that timer and detach the listener; abort and delete
 * share one path that removes the video from the catalog and the stored downloaded-media record.
 */
package de.cyvivan.medienhub.logic.downloads

import android.content.Context
import com.brightcove.player.edge.OfflineCallback
import com.brightcove.player.edge.OfflineCatalog
import com.brightcove.player.model.Video
import com.brightcove.player.network.DownloadStatus
import com.brightcove.player.offline.MediaDownloadable
import com.orhanobut.logger.Logger
import de.cyvivan.common.utils.CoroutineUtil
import de.cyvivan.medienhub.enums.MediaTypeEnum
import de.cyvivan.medienhub.logic.MediaLogic
import de.cyvivan.medienhub.logic.NetworkLogic
import de.cyvivan.medienhub.logic.UserLogic
import de.cyvivan.medienhub.logic.model.downloads.MediaDownload
import de.cyvivan.medienhub.ui.model.downloads.DownloadableListMedia
import de.cyvivan.medienhub.ui.model.downloads.DownloadableMedia
import de.cyvivan.medienhub.ui.model.media.brightcove.base.ABaseMedia
import java.io.File
import java.io.Serializable
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.KoinComponent
import org.koin.core.inject

class BrightcoveMediaDownload(context: Context, media: DownloadableListMedia): MediaDownload(context, media), KoinComponent {

    /**
     * Koin resolves these injected dependencies lazily, on first access.
     */
    private val downloadableMediaFactory: DownloadableMedia.Factory by inject()
    private val userLogic: UserLogic by inject()
    private val brightcoveOfflineCatalogProvider: BrightcoveOfflineCatalogProvider by inject()
    private val networkLogic: NetworkLogic by inject()
    private val mediaLogic: MediaLogic by inject()

    /**
     * Stays null until initDownloadableMedia succeeds, and a failed backend fetch leaves it null.
     * getVideoCloudId prefers this value over the stored record.
     */
    internal var downloadableMedia: DownloadableMedia? = null

    /**
     * Holds at most one tracked stall timer, because every progress event cancels the old timer
     * before it may start a new one.
     */
    private var downloadTimeoutJob: Job? = null
    private var setDownloadFileSizeJob: Job? = null

    companion object {
        /**
         * Multiplied by 1000 in startDownloadTimeoutHandler, so each stall check waits 30000 ms.
         */
        const val NUMBER_SECONDS_DOWNLOAD_TIMEOUT = 30
    }

    init {
        // Loads the stored record so that delete and setDownloadFileSize can use its VideoCloudId
        // and size without a backend call.
        refreshDownloadedMedia()
    }

    private val downloadEventListener: MediaDownloadable.DownloadEventListener = object : MediaDownloadable.DownloadEventListener {

        override fun onDownloadStarted(video: Video, estimatedFileSize: Long, mediaProperties: Map<String, Serializable>) {
            // The estimated file size and media properties are ignored here, and only the
            // base-class start notification is sent.
            onDownloadStarted()
        }

        // Pause and request events leave the download state unchanged.
        override fun onDownloadPaused(video: Video, downloadStatus: DownloadStatus) {}
        override fun onDownloadRequested(video: Video) {}

        override fun onDownloadCanceled(video: Video) {
            // The timer is stopped first, so it cannot call abort after the download is already
            // cancelled.
            destroyDownloadTimeoutJob()
            removeDownloadEventListener()
            onDownloadAborted()
        }

        override fun onDownloadFailed(video: Video, downloadStatus: DownloadStatus) {
            destroyDownloadTimeoutJob()
            removeDownloadEventListener()
            onFailed(DownloadTaskEnum.DOWNLOAD, downloadStatus.reason)
        }

        override fun onDownloadCompleted(video: Video, downloadStatus: DownloadStatus) {
            destroyDownloadTimeoutJob()
            onDownloadCompleted(downloadStatus.actualSize)
        }

        override fun onDownloadProgress(video: Video, downloadStatus: DownloadStatus) {
            // Every progress event cancels the pending timer, so the timeout counts from the last
            // event. For example, with events at 10 s and 25 s and none after, the stall is
            // detected at 55 s.
            destroyDownloadTimeoutJob()

            // Start download timeout handler, when bytes downloaded> 0 -> This will indicate that the real
            // download is started.
            if(downloadStatus.code == 1 && downloadStatus.bytesDownloaded > 0){
                startDownloadTimeoutHandler()
            }

            // Fractional progress is rounded to a whole percent, so 42.6 becomes 43.
            onProgress(downloadStatus.progress.roundToInt())
        }

        override fun onDownloadDeleted(video: Video) {}
    }

    // This function will check if the DownloadableMedia already gets provided in the BrightcoveMediaDownload
    // instance. If yes this media will be used as result.
    // If no downloadableMedia-object is present a new will be loaded from the backend.
    override fun initDownloadableMedia(callback: ((DownloadableMedia?) -> Unit)?) {
        // Copies the field into a local so the null check can smart-cast it.
        val downloadableMedia = downloadableMedia
        if (downloadableMedia == null) {
            // The job is kept in the base class's initDownloadJob. A failed fetch is only logged
            // and leaves the field null, and the follow-up runs on the main dispatcher with this
            // instance and the callback.
            initDownloadJob = GlobalScope.launch {
                try {
                    this@BrightcoveMediaDownload.downloadableMedia = downloadableMediaFactory.createFor(media)
                } catch (ex: Exception) {
                    Logger.d("Failed to get downloadable media from backend for mediaId= " + media.id)
                }
                withContext(Dispatchers.Main, BrightcoveMediaDownloadInitDownloadableMediaClosure2x1(this@BrightcoveMediaDownload, callback))
            }
            return
        }
        // On the cached path the callback runs synchronously on the caller's thread.
        callback?.invoke(downloadableMedia)
    }

    internal fun provideOfflineCatalog(): OfflineCatalog? {
        // Every call asks the provider again with the current player configuration, and a null
        // result is reported as an INITIALIZATION failure. Callers such as
        // removeDownloadEventListener and delete therefore also raise that failure when no catalog
        // can be built.
        return brightcoveOfflineCatalogProvider.provideOfflineCatalog(downloadableMedia?.playerConfiguration).also { host ->
            if(host == null){
                onFailed(DownloadTaskEnum.INITIALIZATION, errorMessage = "Failed to create OfflineCatalog for media with id: " + this.media.id)
            }
        }
    }

    override fun refreshDownloadedMedia() {
        // Replaces the current record with the result of the lookup.
        this.downloadedMedia = downloadLogic.getDownloadedMedia(this.media.id)
    }

    override fun internalDownload() {
        // The checks run in order: the media must be resolved, then the VideoCloudId must be
        // non-empty, then a catalog must be available.
        this.initDownloadableMedia { downloadableMedia ->
            if (downloadableMedia == null) {
                onFailed(DownloadTaskEnum.DOWNLOAD, errorMessage = "Failed to create downloadable media for media with id: " + this.media.id)
                return@initDownloadableMedia
            }

            val videoCloudId = downloadableMedia.videoCloudId
            if (videoCloudId.isNullOrEmpty()) {
                onFailed(DownloadTaskEnum.DOWNLOAD, errorMessage = "VideoCloudId of media with id: " + downloadableMedia.id + " is empty")
                return@initDownloadableMedia
            }

            // This call only launches a job and returns without waiting for the path to be set.
            setDownloadPath()

            provideOfflineCatalog()?.let { offlineCatalog ->
                // The media will get removed always if it exists
                offlineCatalog.deleteVideo(videoCloudId)
                // The user's cellular setting is applied to the catalog again for each download
                // attempt.
                offlineCatalog.setMobileDownloadAllowed(userLogic.isCellularDownloadAllowed())
                offlineCatalog.findVideoByID(videoCloudId, BrightcoveMediaDownloadInternalDownloadClosure1x1x1(downloadableMedia, this@BrightcoveMediaDownload, videoCloudId, offlineCatalog))
            }
        }
    }

    internal fun setDownloadPath() {
        // getDownloadPath runs on the Default dispatcher, and its result is handed to a closure on
        // the main dispatcher.
        GlobalScope.launch(Dispatchers.Default) {
            val downloadPath: File = getDownloadPath()
            withContext(Dispatchers.Main, BrightcoveMediaDownloadSetDownloadPathClosure1x1(this@BrightcoveMediaDownload, downloadPath))
        }
    }

    internal fun startVideoDownload(video: Video) {
        provideOfflineCatalog()?.let { offlineCatalog ->
            // The available media format tracks are requested before the video download is started.
            offlineCatalog.removeListeners()
            offlineCatalog.addDownloadEventListener(downloadEventListener)
            // Both results of the track query are ignored, and the download is requested only once
            // its callback fires.
            offlineCatalog.getMediaFormatTracksAvailable(video) { _, _ ->
                offlineCatalog.downloadVideo(video, BrightcoveMediaDownloadStartVideoDownloadClosure1x1x1(this@BrightcoveMediaDownload))
            }
        }
    }

    private fun startDownloadTimeoutHandler() {
        downloadTimeoutJob = CoroutineUtil.appScope.launch {
            // Only check network and download state while the download is in progress
            while (isActive) {
                // The loop waits only while the state is DOWNLOADING.
                if(stateEnum == StateEnum.DOWNLOADING) {

                    delay((1000 * NUMBER_SECONDS_DOWNLOAD_TIMEOUT).toLong())

                    // If the network is disconnected when the wait ends, the loop keeps going and
                    // waits again, so a stall caused by lost connectivity is not failed.
                    if (isActive && networkLogic.isNetworkConnected()) {
                        // This is the situation that download has timed out because the
                        // progress did not change in between 30 seconds
                        abort()
                        // abort deletes the partial video, and break ends the loop so the failure
                        // is reported only once per timer.
                        removeDownloadEventListener()
                        onFailed(DownloadTaskEnum.DOWNLOAD, errorMessage = "Download got stuck on $progress%, failing download. (Current timeout= $NUMBER_SECONDS_DOWNLOAD_TIMEOUT seconds)")
                        break
                    }
                }
            }
        }
    }

    private fun destroyDownloadTimeoutJob() {
        downloadTimeoutJob?.cancel()
        // Clearing the reference lets the next progress event start a fresh timer.
        downloadTimeoutJob = null
    }

    private fun removeDownloadEventListener() {
        // Needs a catalog, so a null provider result raises an INITIALIZATION failure instead of
        // detaching the listener.
        provideOfflineCatalog()?.let { offlineCatalog ->
            offlineCatalog.removeDownloadEventListener(downloadEventListener)
        }
    }

    /**
     * With this function the download will be completed. The DownloadableMedia is needed to create the
     * DownloadedMedia, so the download fails if it cannot be provided.
     */
    private fun onDownloadCompleted(downloadFileSize: Long) {
        // The listener is detached before the media is resolved, so no further catalog events
        // reach this instance.
        removeDownloadEventListener()

        // If the field is empty, this may fetch the media from the backend again.
        initDownloadableMedia { downloadableMedia ->
            if (downloadableMedia == null) {
                onFailed(DownloadTaskEnum.DOWNLOAD, errorMessage = "DownloadableMedia is null, cannot create DownloadedMedia!")
                return@initDownloadableMedia
            }

            // Finalisation runs on the app scope with the downloadable media and the reported
            // size.
            CoroutineUtil.appScope.launch(block = BrightcoveMediaDownloadOnDownloadCompletedClosure1x1(this@BrightcoveMediaDownload, downloadableMedia, downloadFileSize))
        }
    }

    internal suspend fun getBaseMedia(): ABaseMedia? {
        // An unmapped media-type string gives null without calling mediaLogic.
        return MediaTypeEnum.mapStringToEnum(media.mediaType)?.let { mediaTypeEnum ->
            mediaLogic.getBaseMediaForMediaType(mediaTypeEnum, media.id)
        }
    }

    override fun cleanUp() {
        super.cleanUp()
        // Cancels the size lookup after the base cleanup, so a pending lookup does not outlive the
        // download.
        setDownloadFileSizeJob?.cancel()
        setDownloadFileSizeJob = null
    }

    override fun abort() {
        // Aborting goes through delete, so it also removes the stored record and reports
        // onDownloadAborted.
        delete()
    }

    override fun delete() {
        val videoCloudId = getVideoCloudId()

        if (videoCloudId.isNullOrBlank()) {
            onFailed(DownloadTaskEnum.DELETE, errorMessage = "VideoCloudId of media with id: " + this.media.id + " is empty")
            return
        }

        // If no catalog can be built, nothing is deleted and only the INITIALIZATION failure is
        // reported.
        provideOfflineCatalog()?.deleteVideo(videoCloudId, object: OfflineCallback<Boolean> {
            override fun onSuccess(successfullyDeleted: Boolean) {
                if (successfullyDeleted) {
                    // when all downloaded media files have been deleted
                    downloadedMedia?.let { downloadLogic.deleteDownloadedMedia(it) }
                    onDownloadAborted()
                } else {
                    // A false result is sent through onFailure, so it ends as a DELETE failure
                    // with this message.
                    onFailure(Throwable("Deleting media with VideoCloudId: $videoCloudId failed"))
                }
            }

            override fun onFailure(throwable: Throwable?) {
                // The generated message is used when the throwable or its message is null.
                onFailed(DownloadTaskEnum.DELETE, errorMessage = throwable?.message ?: "Deleting media with VideoCloudId: $videoCloudId failed")
            }
        })
    }

    /**
     * This getter function will return the VideoCloudId of the media which is needed for the
     * player-configuration of the media if it is loaded as DownloadableMedia from the backend, or the
     * DownloadedMedia-object are persisted in the local database
     */
    private fun getVideoCloudId(): String? {
        // A value fetched from the backend takes precedence over the one persisted in the stored
        // record.
        return downloadableMedia?.videoCloudId ?: downloadedMedia?.videoCloudId
    }

    internal fun setDownloadFileSize() {
        // A stored size short-circuits the lookup: the size is set and reported, and the return
        // leaves the whole method.
        downloadedMedia?.let { downloadedMedia ->
            downloadedMedia.sizeInBytes?.let { sizeInBytes ->
                downloadFileSizeInBytes = sizeInBytes.toLong()
                onFileSizeSet(sizeInBytes.toLong())
                return
            }
        }

        // Without a stored size, the size is looked up asynchronously through the catalog, and the
        // job is kept so cleanUp can cancel it.
        setDownloadFileSizeJob = CoroutineUtil.appScope.launch {
            val videoCloudId = getVideoCloudId()

            if (videoCloudId.isNullOrBlank()) {
                onFailed(DownloadTaskEnum.DELETE, errorMessage = "VideoCloudId of media with id: " + this@BrightcoveMediaDownload.media.id + " is empty")
                return@launch
            }

            provideOfflineCatalog()?.let { offlineCatalog ->
                offlineCatalog.findVideoByID(videoCloudId, BrightcoveMediaDownloadSetDownloadFileSizeClosure2x1x1(offlineCatalog, this@BrightcoveMediaDownload))
            }
        }
    }

}
