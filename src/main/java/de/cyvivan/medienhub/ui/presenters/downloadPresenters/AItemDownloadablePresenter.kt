/*
 * Presents one downloadable media item in a list and keeps its observable fields in step with a
 * MediaDownload. Binding fetches the item's downloader, and the download setter moves a listener
 * onto it. That listener turns each state change into status text, colour, progress and file size,
 * then calls refreshState to pick which buttons show. Button clicks either act on the download
 * directly or go through the actions callbacks, which ask for permission and show dialogs.
 * lastState keeps the previous state so a shown error message and an insufficient-space report are
 * not overwritten or repeated.
 */
package de.cyvivan.medienhub.ui.presenters.downloadPresenters

import android.app.DownloadManager
import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import de.renvivex.mvplib.annotations.MVPIncludeToState
import de.renvivex.mvplib.presenter.MVPRecyclerItem
import de.renvivex.mvplib.util.ObservableString
import de.cyvivan.common.utils.CoroutineUtil
import de.cyvivan.medienhub.enums.MediaTypeEnum
import de.cyvivan.medienhub.logic.AnalyticsLogic
import de.cyvivan.medienhub.logic.DownloadLogic
import de.cyvivan.medienhub.logic.MediaLogic
import de.cyvivan.medienhub.logic.NetworkLogic
import de.cyvivan.medienhub.logic.UserLogic
import de.cyvivan.medienhub.logic.model.downloads.MediaDownload
import de.cyvivan.medienhub.ui.adapter.BindingAwareRecyclerItem
import de.cyvivan.medienhub.ui.model.downloads.DownloadableListMedia
import de.cyvivan.medienhub.ui.model.media.brightcove.base.ABaseMedia
import de.cyvivan.medienhub.utils.MemoryHelper
import de.cyvivan.medienhub.utils.ResourceProvider
import de.cyvivan.medienhub.utils.UnitFormatter
import de.cyvivan.videos.R
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Base class for presenters of downloadable media list items.
 */

abstract class AItemDownloadablePresenter(val media: DownloadableListMedia, private val actions: ItemDownloadablePresenterActions, internal val context: Context) : MVPRecyclerItem(), BindingAwareRecyclerItem, KoinComponent {
    /**
     * Callbacks the host screen supplies; the presenter holds no dialog or permission logic
     * itself.
     */
    interface ItemDownloadablePresenterActions {
        fun onInfoClicked(media: DownloadableListMedia)
        fun showNoExternalStorageAvailableDialog()
        fun askForStoragePermission(task: () -> Unit)
        fun onDeleteDownloadClicked(mediaDisplayName: String, task: () -> Unit)
        fun showInsufficientStorageDialog(downloadableMedia: DownloadableListMedia, storageTypeEnum: MemoryHelper.StorageTypeEnum)
        fun showTurnOnCellularDownloadDialog()
    }

    companion object

    /**
     * The three fields marked with MVPIncludeToState are included in the presenter state; the
     * flags and progress below are not, and are rebuilt from the download by refreshState.
     */
    @MVPIncludeToState
    val downloadStatus = ObservableString()
    @MVPIncludeToState
    val downloadStatusColor = ObservableInt()
    @MVPIncludeToState
    val downloadFileSize = ObservableString("")
    val isDownloadFileSizeVisible = ObservableBoolean(false)
    val downloadButtonVisible = ObservableBoolean(true)
    val deleteButtonVisible = ObservableBoolean(false)
    val isPreparingDownload = ObservableBoolean(false)
    val isDownloadActive = ObservableBoolean(false)
    val isAbortButtonVisible = ObservableBoolean(false)
    val downloadProgress = ObservableInt(0)


    /**
     * Setting this moves the listener from the old downloader to the new one before storing it,
     * then refreshes the buttons from the new downloader's state, or from null, which shows the
     * download button.
     */
    @Volatile
    private var download: MediaDownload? = null
        set(value) {
            field?.removeListener(downloadListener)
            value?.addListener(downloadListener)
            field = value
            refreshState(download?.stateEnum)
        }
    /**
     * State seen by the previous callback; onStateChange only replaces it after handling the new
     * state, so checks made during handling see the earlier value.
     */
    private var lastState: MediaDownloadState? = null


    private val downloadListener: MediaDownload.MediaDownloadListener = object : MediaDownload.MediaDownloadListener {

        override fun onStateChange(state: MediaDownload.State) {
            // Error details are recorded on this snapshot so the next callback can tell that an
            // insufficient-space error was already reported.
            val currentState = MediaDownloadState(state.stateEnum)
            when (state.stateEnum) {
                MediaDownload.StateEnum.DOWNLOADING -> onProgress(state.progress)
                MediaDownload.StateEnum.ERROR -> {
                    onError()
                    currentState.didError = true
                    currentState.errorReasonCode = download?.errorReasonCode
                }
                MediaDownload.StateEnum.FINISHED, MediaDownload.StateEnum.EXISTENT -> {
                    showMediaFileSize(state.downloadFileSize)
                }
                MediaDownload.StateEnum.IDLE -> onIdle()
                else -> {
                }
            }
            refreshState(state.stateEnum)
            lastState = currentState
        }

        override fun onFileSizeSet(downloadFileSize: Long) {
            showMediaFileSize(downloadFileSize)
        }
    }

    private val resourceProvider by inject<ResourceProvider>()
    internal val downloadLogic by inject<DownloadLogic>()
    private val userLogic by inject<UserLogic>()
    private val analyticsLogic by inject<AnalyticsLogic>()
    private val mediaLogic by inject<MediaLogic>()
    private val networkLogic by inject<NetworkLogic>()

    fun onInfoClicked() {
        actions.onInfoClicked(media)
    }

    /**
     * With a download already active, permission was presumably granted before, so the download
     * starts at once; otherwise the start runs only as the callback of the permission request.
     */
    fun onDownloadClicked() {
        if (downloadLogic.getActiveDownloads().isNotEmpty()) {
            startDownload()
        } else {
            actions.askForStoragePermission { startDownload() }
        }
    }

    /**
     * PREPARING is shown before the downloader is fetched, but assigning download in initDownload
     * refreshes again from the downloader's own state.
     */
    private fun startDownload() {
        if (!isDownloadAllowed()) {
            showTurnOnCellularDownloadDialog()
            return
        }
        resetDownloadProgress()
        refreshState(MediaDownload.StateEnum.PREPARING)
        initDownload()
        trackDownloadAction("download")
        download?.download()
    }

    private fun showTurnOnCellularDownloadDialog() {
        actions.showTurnOnCellularDownloadDialog()
    }

    /**
     * The user's cellular preference matters only while on a cellular connection; any other
     * connection always allows the download.
     */
    private fun isDownloadAllowed(): Boolean {
        if (!networkLogic.isCellularConnected())
            return true
        return userLogic.isCellularDownloadAllowed()
    }

    private fun initDownload() {
        download = downloadLogic.getDownloader(media)
    }

    fun onDeleteClicked() {
        actions.onDeleteDownloadClicked(media.displayName ?: "") { deleteMedia() }
    }

    fun deleteMedia() {
        // Uses the bound downloader, or fetches one when unbound; with neither it returns without
        // tracking or deleting.
        val download = download ?: downloadLogic.getDownloader(media) ?: return
        trackDownloadAction("delete download")
        download.delete()
    }

    fun onAbortDownloadClicked() = download?.abort()

    private fun onIdle() {
        setBlankDownloadStatus()
    }

    private fun onCompletion() {
        setRemainingLicenseDays()
    }

    /**
     * Shows days left only when seven or fewer remain. For example, three days ahead gives "3"
     * with the plural string; one day gives the singular string; an expiry already past clamps to
     * 0 and uses the plural string. A null expiry becomes Long.MAX_VALUE, so the status is
     * cleared.
     */
    private fun setRemainingLicenseDays() {
        val availableUntilInMillis = download?.availableUntilInMillis ?: Long.MAX_VALUE
        val day = TimeUnit.MILLISECONDS.toDays(availableUntilInMillis - System.currentTimeMillis())
        val remainFormatted = max(day, 0)

        if (remainFormatted > 7) {
            setBlankDownloadStatus()
        } else {
            downloadStatusColor.set(resourceProvider.getColor(R.color.text_links))
            val resStringId = if (remainFormatted == 1L) R.string.download_days_left else R.string.download_days_left_plural
            downloadStatus.set(resourceProvider.getString(resStringId, remainFormatted))
        }
    }

    private fun showMediaFileSize(downloadFileSizeMb: Long) {
        downloadFileSize.set(UnitFormatter.formatBytes(downloadFileSizeMb))
        isDownloadFileSizeVisible.set(true)
    }

    /**
     * Late progress callbacks are ignored once the download is no longer active, so they cannot
     * overwrite a final status.
     */
    private fun onProgress(progressInPercent: Int) {
        if (download?.stateEnum?.isNotActive == true) {
            return
        }
        downloadProgress.set(progressInPercent)
        downloadStatusColor.set(resourceProvider.getColor(R.color.green2))
        downloadStatus.set(resourceProvider.getString(R.string.download_running_with_perc, "$progressInPercent%"))
    }

    private fun resetDownloadProgress() {
        downloadProgress.set(0)
    }

    /**
     * Keeps the failure message visible when the state just before was ERROR, for example when an
     * IDLE follows an error.
     */
    private fun setBlankDownloadStatus() {
        if (lastState?.state==MediaDownload.StateEnum.ERROR){
            return
        }
        downloadStatus.set("")
    }

    private fun onError() {
        handleErrorCode(download?.errorReasonCode, media)
        downloadStatusColor.set(resourceProvider.getColor(R.color.orange0))
        downloadStatus.set(resourceProvider.getString(R.string.download_failed_general))
    }

    /**
     * The four flags are cleared first so that only the group chosen below is visible.
     * isDownloadActive is not cleared here, so PREPARING and QUEUED keep its previous value.
     */
    private fun refreshState(state: MediaDownload.StateEnum?) {
        downloadButtonVisible.set(false)
        deleteButtonVisible.set(false)
        isAbortButtonVisible.set(false)
        isPreparingDownload.set(false)

        when (state) {
            MediaDownload.StateEnum.PREPARING, MediaDownload.StateEnum.QUEUED -> {
                isPreparingDownload.set(true)
            }
            MediaDownload.StateEnum.DOWNLOADING -> {
                isAbortButtonVisible.set(true)
                isDownloadActive.set(true)
            }
            MediaDownload.StateEnum.FINISHED, MediaDownload.StateEnum.EXISTENT -> {
                isDownloadActive.set(false)
                deleteButtonVisible.set(true)
                // FINISHED and EXISTENT both end in the remaining-days status.
                onCompletion()
            }
            else -> {
                isDownloadActive.set(false)
                downloadButtonVisible.set(true)
            }
        }
    }

    /**
     * The download is fetched on bind and released on unbind, so a recycled row stops receiving
     * callbacks from the item it showed before.
     */
    override fun onBind() {
        initDownload()
    }

    override fun onUnbind() {
        download = null
    }

    /**
     * Only insufficient space from DownloadManager gets special handling; every other code leaves
     * just the general failure text set by onError.
     */
    private fun handleErrorCode(errorReasonCode: Int?, downloadableMedia: DownloadableListMedia) {
        when (errorReasonCode) {
            DownloadManager.ERROR_INSUFFICIENT_SPACE -> handleInsufficientSpaceError(downloadableMedia)
        }
    }

    private fun handleInsufficientSpaceError(downloadableMedia: DownloadableListMedia) {
        // The previous state already reported insufficient space, so don't report it again
        if (lastState?.didError == true && lastState?.errorReasonCode == DownloadManager.ERROR_INSUFFICIENT_SPACE) {
            return
        }
        // The storage preference is read in the app scope, and its result, this presenter and the
        // media go to the closure on the main dispatcher, which can reach the two internal dialog
        // methods below.
        CoroutineUtil.appScope.launch {
            val shouldDownloadOnExternalStorage = userLogic.shouldDownloadOnExternalStorage(context)

            withContext(Dispatchers.Main, AItemDownloadablePresenterHandleInsufficientSpaceErrorClosure1x1(shouldDownloadOnExternalStorage, this@AItemDownloadablePresenter, downloadableMedia))
        }
    }

    internal fun showNoExternalStorageAvailableDialog() {
        actions.showNoExternalStorageAvailableDialog()
    }

    internal fun showInsufficientStorageDialog(downloadableMedia: DownloadableListMedia, storageTypeEnum: MemoryHelper.StorageTypeEnum) {
        actions.showInsufficientStorageDialog(downloadableMedia, storageTypeEnum)
    }

    /**
     * Runs in the app scope; an unmapped media type ends the coroutine without tracking, and a
     * missing format name is sent as an empty string.
     */
    private fun trackDownloadAction(downloadAction: String) {
        CoroutineUtil.appScope.launch {
            val mediaTypeEnum = MediaTypeEnum.mapStringToEnum(media.mediaType)
                    ?: return@launch

            val format = mediaLogic.getFormatName(media.mediaType, media.id) ?: ""
            var videoId: String? = null
            // Games are tracked by their own id; other types use the tracking id of the base
            // media's asset, which is null when either lookup gives nothing.
            when (mediaTypeEnum) {
                MediaTypeEnum.GAME -> {
                    videoId = media.id
                }
                else -> {
                    videoId = (mediaLogic.getBaseMediaForMediaType(mediaTypeEnum, media.id) as ABaseMedia?)?.mediaAsset?.trackingId
                }
            }
            analyticsLogic.trackDownloadAction(downloadAction, format, videoId, mediaTypeEnum)
        }
    }

    /**
     * Snapshot kept in lastState; the error fields are only filled in for ERROR.
     */
    private data class MediaDownloadState(val state: MediaDownload.StateEnum?, var didError: Boolean? = false, var errorReasonCode: Int? = null)
}
