/*
 * Drives a search screen: it asks SearchLogic for a paged list of results, publishes it through
 * observable fields for data binding, and turns the list's change callbacks into loading and
 * empty-result flags. A search runs on creation with no terms, again with no terms on every change
 * of the offline-mode flag, and with the last query whenever downloaded items change; each run
 * replaces pagedItems and attaches the same callback. Clicks from the header and item presenters
 * become navigation through the main and tablet delegates. The listeners registered in
 * onPresenterCreated are removed again in onHostDestroyed.
 */
package de.cyvivan.medienhub.ui.presenters

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.paging.PagedList

import com.orhanobut.logger.Logger

import de.renvivex.mvplib.util.ObservableString
import de.cyvivan.medienhub.delegates.MainPresenterDelegate
import de.cyvivan.medienhub.delegates.ParentAreaTabletDelegate
import de.cyvivan.medienhub.enums.MediaTypeEnum
import de.cyvivan.medienhub.enums.OriginScreenEnum
import de.cyvivan.medienhub.enums.RedirectScreenEnum
import de.cyvivan.medienhub.logic.AnalyticsLogic
import de.cyvivan.medienhub.logic.DownloadLogic
import de.cyvivan.medienhub.logic.InterfaceSoundLogic
import de.cyvivan.medienhub.logic.NetworkLogic
import de.cyvivan.medienhub.logic.SearchLogic
import de.cyvivan.medienhub.logic.UserLogic
import de.cyvivan.medienhub.ui.adapter.SearchItemAdapter
import de.cyvivan.medienhub.ui.fragments.DefaultAlertDialogFragment
import de.cyvivan.medienhub.ui.fragments.PayWallFragment
import de.cyvivan.medienhub.ui.fragments.PinFragment
import de.cyvivan.medienhub.ui.fragments.download.DetailInfoFragment
import de.cyvivan.medienhub.ui.model.DetailInfo
import de.cyvivan.medienhub.ui.model.media.page.PageAudio
import de.cyvivan.medienhub.ui.model.media.page.PageGame
import de.cyvivan.medienhub.ui.model.media.page.PageMedia
import de.cyvivan.medienhub.ui.model.media.page.PageVideo
import de.cyvivan.medienhub.ui.model.media.search.SearchMedia
import de.cyvivan.medienhub.ui.model.media.search.SearchMediaRecyclerItem
import de.cyvivan.medienhub.ui.model.settings.Settings
import de.cyvivan.medienhub.ui.presenters.events.ISearchRecyclerEvents
import de.cyvivan.medienhub.ui.presenters.items.search.ItemSearchMediaHeaderPresenter
import de.cyvivan.medienhub.ui.presenters.items.search.ItemSearchMediaPresenter
import de.cyvivan.medienhub.utils.ResourceProvider
import de.cyvivan.videos.R

import org.koin.core.inject
import de.cyvivan.medienhub.ui.model.media.page.PageMedia.Companion.mapToContentTypeEnum

class SearchPresenter(
    private val events: SearchPresenter.ISearchEvents,
    private val originScreenEnum: OriginScreenEnum
) : ABasePresenter(), ISearchRecyclerEvents,
    ItemSearchMediaHeaderPresenter.ISearchQueryEvents, ItemSearchMediaPresenter.ISearchMediaEvents {
    private val resourceProvider: ResourceProvider by inject()
    private val interfaceSoundLogic: InterfaceSoundLogic by inject()
    private val searchLogic: SearchLogic by inject()
    private val userLogic: UserLogic by inject()
    private val analyticsLogic: AnalyticsLogic by inject()
    private val downloadLogic: DownloadLogic by inject()
    private val networkLogic: NetworkLogic by inject()

    interface ISearchEvents {
        fun requestFocus()
        fun showNoInternetDialog()
        fun showNoInternetOfflineDialog()
        fun showPrePayWallDialog()
    }

    companion object {
    }

    /**
     * The adapter gets this presenter for all three of its arguments, so every event from the
     * recycler, the header and the items comes back to this class.
     */
    val pagedAdapter = SearchItemAdapter(this, this, this)
    val pagedItems = ObservableField<PagedList<SearchMediaRecyclerItem>>()
    val isLoading = ObservableBoolean(false)
    private val mainPresenterDelegate = MainPresenterDelegate()
    private val parentAreaTabletDelegate = ParentAreaTabletDelegate()

    val isEmptySearchResult = ObservableBoolean(false)
    /**
     * Only set by queries that pass the length check in onSearch, so a reload before any search
     * runs with an empty query.
     */
    private val lastSearchQuery = ObservableString("")

    /**
     * Any property change of offlineMode restarts the termless search from initSearch, not the
     * last query.
     */
    private val offlineObserver = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            initSearch()
        }
    }

    interface SearchDataSourceCallback {
        fun onFailed(exception: Exception)
    }

    /**
     * Load failures are logged and passed to handleException, which shows a dialog only when there
     * is no network.
     */
    private val searchDataSourceCallback = object : SearchDataSourceCallback {
        override fun onFailed(exception: Exception) {
            Logger.d("Failed to load search items due to ${exception.message}")
            handleException()
        }
    }

    private val downloadLogicListener = object : DownloadLogic.DownloadActions {
        override fun onDownloadedItemsChanged() {
            reloadSearchTask()
        }
    }

    override fun onPresenterCreated() {
        super.onPresenterCreated()
        networkLogic.offlineMode.addOnPropertyChangedCallback(offlineObserver)
        initSearch()
        toolbarPresenter.title.set(resourceProvider.getString(R.string.search))
        toolbarPresenter.setInterfaceSoundLogic(interfaceSoundLogic)
        analyticsLogic.trackSearch("allgemein/suche")
        downloadLogic.addListener(downloadLogicListener)
    }

    private fun initSearch() {
        isLoading.set(true)
        // When no list is returned, pagedItems keeps the previous list and isLoading stays true,
        // because only updateState clears it.
        searchLogic.getPagedSearchResults(emptyArray(), searchDataSourceCallback)?.let {
            pagedItems.set(it)
            // The list holds this callback only weakly, so the pagedListCallback field is what
            // keeps it alive.
            it.addWeakCallback(null, pagedListCallback)
        }
    }

    override fun onHostDestroyed() {
        // Listeners are removed only while a context is present; without one they stay registered.
        context?.let {
            downloadLogic.removeListener(downloadLogicListener)
            networkLogic.offlineMode.removeOnPropertyChangedCallback(offlineObserver)
        }
        super.onHostDestroyed()
    }

    private fun onNavigateBack() {
        mainPresenterDelegate.navigateBack()
    }

    fun requestFocus() {
        events.requestFocus()
    }

    /**
     * Handled by the same view callback as requestFocus.
     */
    override fun clearFocusFromSearchField() {
        events.requestFocus()
    }

    override fun onSearch(searchQuery: String) {

        // One- and two-character queries only show an alert and leave results and lastSearchQuery
        // unchanged; an empty query and queries of three or more characters are searched. For
        // example, "ab" shows the dialog and "abc" searches.
        if (searchQuery.length in 1..2) {
            mainPresenterDelegate.navigateToFragmentAndAddToStack(
                DefaultAlertDialogFragment.newInstance(
                    resourceProvider.getString(R.string.search_error_dialog_content),
                    resourceProvider.getString(R.string.default_btn_text)
                ),
                "NAV_ID_DEFAULT_ALERT_DIALOG"
            )
        } else {
            lastSearchQuery.set(searchQuery)
            isLoading.set(true)
            // Splits on single spaces, so "cat  dog" yields the terms "cat", "", "dog", and an
            // empty query yields one empty term, unlike the empty array used by initSearch.
            searchLogic.getPagedSearchResults(
                searchQuery.split(" ").toTypedArray(),
                searchDataSourceCallback
            )?.let {
                pagedItems.set(it)
                it.addWeakCallback(null, pagedListCallback)
                // Uses the same threshold as updateState: a list of size 0 or 1 counts as empty.
                isEmptySearchResult.set(it.size < 2)
                // Reports the list size at this point, before any later loads change it.
                analyticsLogic.trackSearch(
                    "allgemein/suchergebnis",
                    searchQuery,
                    it.size
                )
            }
        }
    }

    override fun onInfoClicked(media: DetailInfo) {
        mainPresenterDelegate.navigateToFragmentAndAddToStack(
            DetailInfoFragment.newInstance(media),
            "NAV_ID_DIALOG_INFO_FRAGMENT"
        )
    }

    override fun startMedia(media: SearchMedia) {
        // An unrecognised media type ends the method without loading settings or navigating.
        val page = when (MediaTypeEnum.mapStringToEnum(media.mediaType)) {
            MediaTypeEnum.AUDIO -> PageAudio(media)
            MediaTypeEnum.VIDEO -> PageVideo(media)
            MediaTypeEnum.GAME -> PageGame(media)
            null -> return
        }
        // Settings are loaded through doInBackground, and the media starts only after they arrive.
        val operation = doInBackground(24000) {
            userLogic.getSettings()
        }
        // Goes back to the root screen first, then starts the media tagged with the search
        // tracking data and this screen's origin; the media id and the mapped content type must
        // not be null or the !! operators throw.
        operation.addOnSuccess { settings: Settings ->
            mainPresenterDelegate.navigateBackUntilRoot()
            mainPresenterDelegate.startMedia(
                PageMedia.StartMediaData(
                    media.id!!,
                    page.mapToContentTypeEnum()!!,
                    trackingMetaData = AnalyticsLogic.TrackingMetaData("suche"),
                    settings = settings
                ),
                originScreenEnum
            )
        }
        // On failure the error is only printed and no navigation happens.
        operation.addOnError {
            it.printStackTrace()
        }
        operation.execute()
    }

    override fun onPremiumClicked() {
        events.showPrePayWallDialog()
    }

    /**
     * Lets the item presenters ask for the subscription state through this presenter.
     */
    override fun requestIsSubscribed(): Boolean =
        userLogic.isSubscribed



    /**
     * When the network is connected, a failure shows nothing. Without network, subscribers get the
     * offline-mode dialog and everyone else the plain no-internet dialog.
     */
    private fun handleException() {
        if (!networkLogic.isNetworkConnected()) {
            val subscribed = userLogic.isSubscribed
            if (subscribed) {
                events.showNoInternetOfflineDialog()
            } else if (!subscribed) {
                events.showNoInternetDialog()
            }
        }
    }

    /**
     * The search field and action button are hidden, and the back arrow is shown for every origin
     * except the main page.
     */
    val toolbarPresenter = ToolbarPresenter().apply {
        isSearchVisible.set(false)
        buttonVisible.set(false)
        isBackArrowVisible.set(originScreenEnum != OriginScreenEnum.MAIN_PAGE)
        setNavigateBack {
            onNavigateBack()
        }
        setClickedOnButtonHandler(SearchPresenterToolbarPresenterClosure1x2)
    }

    /**
     * Any list change clears isLoading. A null list counts as size 1, so it reads as empty: sizes
     * 0 and 1 set the empty flag and size 2 clears it.
     */
    private fun updateState() {
        isLoading.set(false)
        if ((pagedItems.get()?.size ?: 1) < 2) {
            isEmptySearchResult.set(true)
        } else {
            isEmptySearchResult.set(false)
        }
    }

    /**
     * Change, insert and remove events all lead to the same state update.
     */
    private val pagedListCallback = object : PagedList.Callback() {
        override fun onChanged(position: Int, count: Int) {
            updateState()
        }

        override fun onInserted(position: Int, count: Int) {
            updateState()
        }

        override fun onRemoved(position: Int, count: Int) {
            updateState()
        }
    }

    /**
     * Switching the mode may also fire offlineObserver and restart the termless search. Navigation
     * then depends on the origin: from the main page it goes back one step, from the parents or
     * downloads area it uses the tablet or phone route, and any other origin stays here.
     */
    fun switchToOffline() {
        networkLogic.switchToOfflineMode()
        when (originScreenEnum) {
            OriginScreenEnum.MAIN_PAGE -> {
                mainPresenterDelegate.navigateBack()
            }
            OriginScreenEnum.PARENTS_AREA, OriginScreenEnum.DOWNLOADS_AREA -> {
                // Without a context this check is false, so the phone route is taken.
                if (context?.resources?.getBoolean(R.bool.isTablet) == true) {
                    parentAreaTabletDelegate.navigateBack()
                } else {
                    mainPresenterDelegate.navigateBackUntilParentArea()
                }
            }
            else -> Unit
        }
    }

    /**
     * Clears the adapter first so old results are not shown while the last query runs again.
     */
    fun reloadSearchTask() {
        pagedAdapter.submitList(null)
        pagedAdapter.notifyDataSetChanged()
        onSearch(lastSearchQuery.get() ?: "")
    }

    /**
     * From the main page the pay wall is reached through the PIN screen; from the parents area it
     * opens directly, via the tablet delegate on tablets. The downloads area and any other origin
     * do nothing.
     */
    fun showPayWallScreen() {
        val isTablet = resourceProvider.getBoolean(R.bool.isTablet)
        when (originScreenEnum) {
            OriginScreenEnum.MAIN_PAGE -> {
                mainPresenterDelegate.navigateToFragmentAndAddToStack(
                    PinFragment.newInstance(RedirectScreenEnum.PAY_WALL, false),
                    "NAV_ID_PIN"
                )
            }

            OriginScreenEnum.PARENTS_AREA -> {
                if (isTablet) {
                    parentAreaTabletDelegate.startPayWallScreen(RedirectScreenEnum.PARENT_AREA)
                } else {
                    mainPresenterDelegate.navigateToFragmentAndAddToStack(
                        PayWallFragment.newInstance(RedirectScreenEnum.PARENT_AREA),
                        "NAV_ID_PAY_WALL"
                    )
                }
            }
            else -> Unit
        }
    }
}
