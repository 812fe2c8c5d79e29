/*
 * Presenter for a list of downloadable media. On creation it builds the recycler items from the
 * given media, putting a delete-all item first when the mode is ALREADY_DOWNLOADED. Item callbacks
 * arrive here because the presenter passes itself to each item it creates; it forwards them to the
 * host actions or to the dialog handler. Deleting starts a background poll that waits until no
 * item shows a delete button, then runs a closure on the main thread. A second job sends one
 * analytics event, and onDestroy cancels both jobs.
 */
package de.cyvivan.medienhub.ui.presenters.downloadPresenters

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import de.renvivex.mvplib.annotations.MVPIncludeToState
import de.renvivex.mvplib.presenter.MVPRecyclerItem
import de.cyvivan.common.utils.CoroutineUtil
import de.cyvivan.medienhub.delegates.MainPresenterDelegate
import de.cyvivan.medienhub.enums.DownloadModeEnum
import de.cyvivan.medienhub.enums.MediaTypeEnum
import de.cyvivan.medienhub.logic.AnalyticsLogic
import de.cyvivan.medienhub.logic.DownloadLogic
import de.cyvivan.medienhub.logic.MediaLogic
import de.cyvivan.medienhub.logic.UserLogic
import de.cyvivan.medienhub.ui.fragments.download.DetailInfoFragment
import de.cyvivan.medienhub.ui.model.downloads.DownloadableListMedia
import de.cyvivan.medienhub.ui.presenters.ABasePresenter
import de.cyvivan.medienhub.ui.presenters.items.downloads.ItemDeleteAllDownloadedPresenter
import de.cyvivan.medienhub.ui.presenters.items.downloads.ItemDownloadableMediaPresenter
import de.cyvivan.medienhub.utils.MemoryHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.KoinComponent
import org.koin.core.inject

class DownloadSubDetailPresenter(
    @MVPIncludeToState private val downloadableListMedia: List<DownloadableListMedia>,
    private val mediaTypeEnum: MediaTypeEnum,
    private val actions: IDownloadDetailSubActions,
    downloadModeEnum: DownloadModeEnum
) : ABasePresenter(), AItemDownloadablePresenter.ItemDownloadablePresenterActions, KoinComponent {

    val downloadableListItems = ObservableArrayList<MVPRecyclerItem>()
    private val mainPresenterDelegate = MainPresenterDelegate()
    /**
     * Only the ALREADY_DOWNLOADED mode adds the delete-all item and runs the emptiness poll; every
     * other mode skips both.
     */
    private val isMyDownloadsScreen = downloadModeEnum == DownloadModeEnum.ALREADY_DOWNLOADED
    /**
     * Starts false and is set true only in onDownloadedItemsDeleted; nothing shown here sets it
     * back to false.
     */
    val isEmpty = ObservableBoolean(false)

    private val itemFactory: ItemDownloadableMediaPresenter.Factory by inject()
    private val userLogic: UserLogic by inject()
    private val downloadLogic: DownloadLogic by inject()
    private val analyticsLogic: AnalyticsLogic by inject()
    private val mediaLogic: MediaLogic by inject()

    private val deleteButtonActions = object : ItemDeleteAllDownloadedPresenter.ItemDeleteAllDownloadedActions {

        override fun onDeleteAllClicked() {
            deleteAllDownloadedItems()
        }
    }

    /**
     * Both jobs run in the app-wide CoroutineUtil.appScope rather than a presenter scope, so
     * onDestroy has to cancel them itself.
     */
    private var checkForNoDownloadedItemsJob: Job? = null
    private var trackingJob: Job? = null

    override fun onPresenterCreated() {
        super.onPresenterCreated()

        addDownloadableItems()
        trackScreen()
    }

    override fun onDestroy() {
        checkForNoDownloadedItemsJob?.cancel()
        trackingJob?.cancel()

        super.onDestroy()
    }

    private fun addDownloadableItems() {
        // Guard so that running this again while the list is still filled does not add the items a
        // second time.
        if (downloadableListItems.isNotEmpty()) {
            return
        }

        if (isMyDownloadsScreen) {
            downloadableListItems.add(ItemDeleteAllDownloadedPresenter(deleteButtonActions))
        }

        // For example, three media on the my-downloads screen give four items: the delete-all item
        // at index 0, then the media in their given order.
        downloadableListItems.addAll(downloadableListMedia.map {
            itemFactory.create(it, this)
        })
    }

    override fun onInfoClicked(media: DownloadableListMedia) {
        mainPresenterDelegate.navigateToFragmentAndAddToStack(
            DetailInfoFragment.newInstance(media),
            "NAV_ID_DIALOG_INFO_FRAGMENT"
        )
    }

    override fun askForStoragePermission(task: () -> Unit) {
        actions.askForStoragePermission(task)
    }

    override fun onDeleteDownloadClicked(mediaDisplayName: String, task: () -> Unit) {
        // The poll starts before the confirmation dialog opens, so it already runs while the user
        // decides.
        startCheckForNoDownloadedItemsHandler()

        dialogHandler?.fireConfirmDeleteDialog(
            deleteAll = false,
            mediaDisplayName = mediaDisplayName,
            deleteTask = task
        )
    }

    private fun startCheckForNoDownloadedItemsHandler() {
        if (!isMyDownloadsScreen) {
            return
        }

        // Cancelling the old job first keeps at most one poll loop running at a time.
        checkForNoDownloadedItemsJob?.cancel()

        checkForNoDownloadedItemsJob = CoroutineUtil.appScope.launch {
            // Poll until no item shows a delete button any more
            while (downloadableItems.any { it.deleteButtonVisible.get() }) {
                delay(500L)
            }

            withContext(
                Dispatchers.Main,
                DownloadSubDetailPresenterStartCheckForNoDownloadedItemsHandlerClosure1x1(this@DownloadSubDetailPresenter)
            )
        }
    }

    internal fun onDownloadedItemsDeleted() {
        isEmpty.set(true)
        // Stops the poll when this is reached from outside the job.
        checkForNoDownloadedItemsJob?.cancel()
    }

    override fun showInsufficientStorageDialog(downloadableMedia: DownloadableListMedia, storageTypeEnum: MemoryHelper.StorageTypeEnum) {
        actions.showInsufficientStorageDialog(downloadableMedia, storageTypeEnum)
    }

    fun showStoragePermissionRequiredDialog() {
        dialogHandler?.fireStoragePermissionRequiredDialog()
    }

    override fun showTurnOnCellularDownloadDialog() {
        dialogHandler?.showTurnOnCellularDownloadDialog()
    }

    internal fun retryDownload(downloadableMedia: DownloadableListMedia?) {
        // A null media means there is nothing to retry.
        downloadableMedia ?: return

        // Finds the first item with the same id and simply restarts its download; if no item
        // matches, nothing happens.
        downloadableItems.firstOrNull { it.media.id == downloadableMedia.id }?.onDownloadClicked()
    }

    fun deleteAllDownloadedItems() {
        dialogHandler?.fireConfirmDeleteDialog(
            deleteAll = true,
            mediaTypeEnum = mediaTypeEnum
        ) {
            // The poll starts before the items delete themselves, so it watches their delete
            // buttons go hidden.
            startCheckForNoDownloadedItemsHandler()

            // Only media items are deleted; the delete-all item is left out by the filter in
            // downloadableItems.
            downloadableItems.forEach { it.deleteMedia() }
        }
    }

    /**
     * Worked out again on each access, so it always reflects the current list without the
     * delete-all item.
     */
    private val downloadableItems: List<ItemDownloadableMediaPresenter>
        get() = downloadableListItems.filterIsInstance(ItemDownloadableMediaPresenter::class.java)

    fun switchStorageAndRetryDownload(downloadableMedia: DownloadableListMedia?, storageTypeEnum: MemoryHelper.StorageTypeEnum) {
        // The storage switch runs off the main thread; once it finishes, the closure gets this
        // presenter and the media on Dispatchers.Main.
        CoroutineUtil.appScope.launch {
            userLogic.switchStorage(storageTypeEnum)

            withContext(
                Dispatchers.Main,
                DownloadSubDetailPresenterSwitchStorageAndRetryDownloadClosure1x1(this@DownloadSubDetailPresenter, downloadableMedia)
            )
        }
    }

    override fun showNoExternalStorageAvailableDialog() {
        dialogHandler?.fireNoExternalStorageAvailableDialog()
    }

    fun abortAndFailAllActiveDownloads() {
        downloadLogic.abortAndFailAllActiveDownloads()
    }

    private fun trackScreen() {
        trackingJob?.cancel()

        trackingJob = CoroutineUtil.appScope.launch {
            // Only the first media decides the event. An empty list, or a null format name, means
            // no tracking call is made.
            val media = downloadableListMedia.firstOrNull() ?: return@launch

            val formatName = mediaLogic.getFormatName(media.mediaType, media.id) ?: return@launch

            analyticsLogic.trackDownloadSubDetailNavigationChange(formatName, mediaTypeEnum)
        }
    }

    /**
     * Implemented by the host, which handles the permission request and the insufficient-storage
     * dialog that this presenter passes on.
     */
    interface IDownloadDetailSubActions {
        fun askForStoragePermission(task: () -> Unit)
        fun showInsufficientStorageDialog(downloadableMedia: DownloadableListMedia, storageTypeEnum: MemoryHelper.StorageTypeEnum)
    }
}
