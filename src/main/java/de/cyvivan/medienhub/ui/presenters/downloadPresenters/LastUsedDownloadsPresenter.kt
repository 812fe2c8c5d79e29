/*
 * Presents a paged list of last-used downloadable media and tracks whether the app is in offline
 * mode. onStart subscribes to offline-mode changes and download changes, and onStop removes both
 * subscriptions. onResume logs the screen and rebuilds the adapter and list; any change to the
 * downloaded items rebuilds them again. While offline, the list is not loaded. Item presenters
 * report clicks through ItemDownloadablePresenterActions, and this class forwards them to the
 * host's IDownloadLastUsedEvents, the dialogHandler or the navigation delegates.
 */
package de.cyvivan.medienhub.ui.presenters.downloadPresenters

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.paging.PagedList
import com.orhanobut.logger.Logger
import de.cyvivan.common.utils.CoroutineUtil
import de.cyvivan.medienhub.delegates.MainPresenterDelegate
import de.cyvivan.medienhub.logic.AnalyticsLogic
import de.cyvivan.medienhub.logic.DownloadLogic
import de.cyvivan.medienhub.logic.NetworkLogic
import de.cyvivan.medienhub.logic.UserLogic
import de.cyvivan.medienhub.ui.adapter.DownloadItemAdapter
import de.cyvivan.medienhub.ui.fragments.download.DetailInfoFragment
import de.cyvivan.medienhub.ui.model.downloads.DownloadableListMedia
import de.cyvivan.medienhub.ui.presenters.ABasePresenter
import de.cyvivan.medienhub.ui.presenters.items.downloads.ItemDownloadableMediaPresenter
import de.cyvivan.medienhub.utils.MemoryHelper
import de.cyvivan.videos.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.inject

class LastUsedDownloadsPresenter(private val actions: IDownloadLastUsedEvents) : ABasePresenter(), AItemDownloadablePresenter.ItemDownloadablePresenterActions {
    interface IDownloadLastUsedEvents {
        fun fireNoInternetOfflineModeDialog()
        fun askForStoragePermission(task: () -> Unit)
        fun showInsufficientStorageDialog(
            downloadableMedia: DownloadableListMedia,
            storageTypeEnum: MemoryHelper.StorageTypeEnum
        )
    }

    //Delegates
    private val mainPresenterDelegate = MainPresenterDelegate()

    //Logic
    private val downloadLogic: DownloadLogic by inject()
    private val itemFactory: ItemDownloadableMediaPresenter.Factory by inject()
    private val userLogic: UserLogic by inject()
    private val networkLogic: NetworkLogic by inject()
    /**
     * This is a second, separate delegate instance; only switchToOfflineMode navigates with it,
     * while onInfoClicked uses mainPresenterDelegate.
     */
    private val mMainPresenterDelegate: MainPresenterDelegate = MainPresenterDelegate()
    private val analyticsLogic: AnalyticsLogic by inject()

    // Fields
    val isEmpty = ObservableBoolean(true)
    val pagedAdapter = ObservableField<DownloadItemAdapter>()
    val pagedItems = ObservableField<PagedList<DownloadableListMedia>>()
    val isOffline = ObservableBoolean(false)

    /**
     * On every change, whatever propertyId it carries, it copies networkLogic.offlineMode into
     * isOffline.
     */
    private val offlineObserver = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            isOffline.set(networkLogic.offlineMode.get())
        }
    }

    /**
     * It is handed to downloadLogic with each list request, so that loading failures come back
     * here.
     */
    private val lastUsedDataSourceCallback = object : LastUsedDataSourceCallback {

        override fun onFailed(exception: Exception) {
            Logger.d("Failed to load last used items due to " + exception.message)
            handleException()
        }
    }

    interface LastUsedDataSourceCallback {
        fun onFailed(exception: Exception)
    }


    /**
     * A failure only leads to a dialog when there is no network connection; otherwise it is just
     * logged.
     */
    private fun handleException() {
        if (!networkLogic.isNetworkConnected()) {
            actions.fireNoInternetOfflineModeDialog()
        }
    }

    override fun onStart() {
        super.onStart()
        networkLogic.offlineMode.addOnPropertyChangedCallback(offlineObserver)
        // Running the observer once by hand (propertyId -1) syncs isOffline with the current mode;
        // without it, isOffline would stay false until the first change fired.
        offlineObserver.onPropertyChanged(networkLogic.offlineMode, -1)
        downloadLogic.addListener(downloadLogicActions)
    }

    override fun onResume() {
        super.onResume()
        trackScreen()
        setPagedItems()
    }

    /**
     * This undoes both registrations made in onStart, so neither source keeps calling a stopped
     * presenter.
     */
    override fun onStop() {
        networkLogic.offlineMode.removeOnPropertyChangedCallback(offlineObserver)
        downloadLogic.removeListener(downloadLogicActions)
        super.onStop()
    }

    /**
     * Each change to the downloaded items rebuilds the adapter and the whole list through
     * setPagedItems.
     */
    private val downloadLogicActions = object : DownloadLogic.DownloadActions {
        override fun onDownloadedItemsChanged() {
            setPagedItems()
        }
    }

    /**
     * Each call builds a fresh adapter that gets this presenter as the actions target for its item
     * presenters.
     */
    private fun initAdapter() {
        pagedAdapter.set(
            DownloadItemAdapter(
                this
            , itemFactory
        ))

    }

    /**
     * While offline it does nothing. If downloadLogic returns null, the new adapter is kept, but
     * pagedItems and isEmpty keep their previous values.
     */
    fun setPagedItems() {
        if (isOffline.get()) return

        initAdapter()

        val pagedMediaList = downloadLogic.getPagedLastUsedMedias(lastUsedDataSourceCallback)
        if (pagedMediaList != null) {
            pagedItems.set(pagedMediaList)
            isEmpty.set(pagedMediaList.isEmpty())
            // Removing the callback before adding it means that, when the same PagedList instance
            // comes back, it holds the callback only once. The list keeps only a weak reference,
            // and null means no previous snapshot is diffed.
            pagedMediaList.removeWeakCallback(pagedListCallback)
            pagedMediaList.addWeakCallback(null, pagedListCallback)
        }
    }

    private val pagedListCallback = object : PagedList.Callback() {
        override fun onInserted(position: Int, count: Int) {
            updateState()
        }

        override fun onChanged(position: Int, count: Int) {
            updateState()
        }

        override fun onRemoved(position: Int, count: Int) {
            updateState()
        }
    }


    /**
     * Any insert, change or removal sets isEmpty to false. It only becomes true again through
     * setPagedItems.
     */
    private fun updateState() {
        isEmpty.set(false)
    }

    override fun onInfoClicked(media: DownloadableListMedia) {
        mainPresenterDelegate.navigateToFragmentAndAddToStack(
            DetailInfoFragment.newInstance(
                media
            ), "NAV_ID_DIALOG_INFO_FRAGMENT"
        )
    }

    override fun askForStoragePermission(task: () -> Unit) {
        actions.askForStoragePermission(task)
    }

    /**
     * The task runs only if the user confirms the dialog. If dialogHandler is null, no dialog
     * appears and the task never runs.
     */
    override fun onDeleteDownloadClicked(mediaDisplayName: String, task: () -> Unit) {
        // The third dialog parameter keeps its default value
        this.dialogHandler?.fireConfirmDeleteDialog(false, mediaDisplayName) { task() }
    }

    override fun showInsufficientStorageDialog(
         downloadableMedia: DownloadableListMedia
        , storageTypeEnum: MemoryHelper.StorageTypeEnum) {
        actions.showInsufficientStorageDialog(downloadableMedia, storageTypeEnum)
    }

    fun showStoragePermissionRequiredDialog() {
        this.dialogHandler?.fireStoragePermissionRequiredDialog()
    }

    override fun showTurnOnCellularDownloadDialog() {
        this.dialogHandler?.showTurnOnCellularDownloadDialog()
    }

    /**
     * It finds the item's position by equality in the current PagedList and starts its download
     * through the adapter's model at that position. It returns silently on a null item or a
     * missing list, and does nothing if that model is not an ItemDownloadableMediaPresenter.
     */
    internal fun retryDownload(downloadableMedia: DownloadableListMedia?) {
        if (downloadableMedia == null) return
        val index = this.pagedItems.get()?.indexOf(downloadableMedia) ?: return
        (this.pagedAdapter.get()?.getModel(index) as? ItemDownloadableMediaPresenter)?.onDownloadClicked()
    }

    fun switchStorageAndRetryDownload(
        downloadableMedia: DownloadableListMedia?, storageTypeEnum: MemoryHelper.StorageTypeEnum
    ) {
        // The storage switch runs in the app scope. The follow-up closure, given this presenter
        // and the media, runs on the main dispatcher only after switchStorage has finished.
        CoroutineUtil.appScope.launch {
            userLogic.switchStorage(storageTypeEnum)
            withContext(
                Dispatchers.Main,
                LastUsedDownloadsPresenterSwitchStorageAndRetryDownloadClosure1x1(this@LastUsedDownloadsPresenter, downloadableMedia)
            )
        }
    }

    override fun showNoExternalStorageAvailableDialog() {
        this.dialogHandler?.fireNoExternalStorageAvailableDialog()
    }

    fun abortAndFailAllActiveDownloads() {
        downloadLogic.abortAndFailAllActiveDownloads()
    }

    private fun trackScreen() {
        // The screen is tracked on every resume, and the call runs in the app scope instead of
        // blocking onResume.
        CoroutineUtil.appScope.launch {
            analyticsLogic.trackNavigationChange(
                "elternbereich/downloads/zuletzt genutzt/index",
                "zuletzt genutzt"
            )
        }
    }

    fun switchToOfflineMode() {
        networkLogic.switchToOfflineMode()
        // Back navigation happens unless isTablet is true, so a null context also navigates back.
        if (getContext()?.resources?.getBoolean(R.bool.isTablet) != true) {
            mMainPresenterDelegate.navigateBackUntilParentArea()
        }
    }
}
