/*
 * Loads one collection's media assets in the background, turns each into a recycler item presenter
 * and exposes the list and a loading flag as observable state for data binding. Presenter creation
 * calls loadCollection, which clears the list, raises the flag, fetches assets on the global scope
 * and then fills the list and lowers the flag on the main dispatcher. A failure is logged and
 * handled on the main looper, where a dialog is requested through the actions interface only when
 * the network is down. Item clicks hide the sheet and pass the media, collection id and list
 * position to the same interface.
 */
package de.cyvivan.medienhub.ui.presenters

import android.os.Handler
import android.os.Looper

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean

import com.orhanobut.logger.Logger

import de.renvivex.mvplib.presenter.MVPPresenter
import de.renvivex.mvplib.presenter.MVPRecyclerItem
import de.cyvivan.medienhub.logic.MainLogic
import de.cyvivan.medienhub.logic.NetworkLogic
import de.cyvivan.medienhub.logic.UserLogic
import de.cyvivan.medienhub.ui.model.media.page.PageMedia
import de.cyvivan.medienhub.ui.presenters.events.IBottomSheetEvents
import de.cyvivan.medienhub.ui.presenters.items.ItemMediaPresenter
import de.cyvivan.medienhub.ui.presenters.items.factories.ItemMediaFactory

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext

import org.koin.core.KoinComponent
import org.koin.core.inject

class CollectionBottomSheetPresenter(private val bottomSheetEvents: IBottomSheetEvents, private val collectionId: String, val collectionLabel: String?, private val mediaTypes: List<String>, private val collectionBottomSheetActions: CollectionBottomSheetActions) : MVPPresenter(), KoinComponent {
    val items: ObservableArrayList<MVPRecyclerItem> = ObservableArrayList()

    private val mainLogic by inject<MainLogic>()
    private val userLogic by inject<UserLogic>()
    private val networkLogic by inject<NetworkLogic>()
    private val itemMediaFactory by inject<ItemMediaFactory>()

    val isLoading: ObservableBoolean = ObservableBoolean(false)

    /**
     * GlobalScope runs the launch on Dispatchers.Default, and this handler receives exceptions the
     * coroutine does not catch; it posts handleException to the main looper because that method
     * changes the observable flag and asks for dialogs.
     */
    private val loadCollectionScope: CoroutineScope = GlobalScope + CoroutineExceptionHandler { _, throwable ->
        Logger.e("Failed to load media for ad due to=${throwable.message}", throwable)
        Handler(Looper.getMainLooper()).post { handleException() }
    }

    private val mediaItemActions: ItemMediaPresenter.IMediaItemActions = object : ItemMediaPresenter.IMediaItemActions {
        override fun onMediaItemClicked(pageMedia: PageMedia) {
            bottomSheetEvents.onHideBottomSheet()
            collectionBottomSheetActions.onCollectionMediaItemClicked(pageMedia, collectionId, findPositionOfAsset(pageMedia))
        }

        override fun removeMediaFromFavorites(pageMedia: PageMedia) {
            collectionBottomSheetActions.removeMediaFromFavorites(pageMedia)
        }

        // Linear scan using equality on the item's pageMedia; returns the first matching index, or
        // -1 if none matches. The cast throws if the list holds any item that is not an
        // ItemMediaPresenter.
        private fun findPositionOfAsset(asset: PageMedia): Int {
            items.forEachIndexed { index, mvpRecyclerItem ->
                if ((mvpRecyclerItem as ItemMediaPresenter).itemMediaData.pageMedia == asset) {
                    return index
                }
            }
            return -1
        }
    }

    /**
     * When the network is connected, a failed load only clears the flag and is otherwise just
     * logged; when offline, subscribed users get the offline-capable dialog and others the plain
     * one.
     */
    private fun handleException() {
        isLoading.set(false)
        if (!networkLogic.isNetworkConnected()) {
            val isSubscribed = userLogic.isSubscribed
            if (isSubscribed) {
                collectionBottomSheetActions.showNoInternetOfflineDialog()
            } else if (!isSubscribed) {
                collectionBottomSheetActions.showNoInternetDialog()
            }
        }
    }

    override fun onPresenterCreated() {
        super.onPresenterCreated()
        loadCollection()
    }

    fun loadCollection() {
        isLoading.set(true)
        // The list is emptied before the request starts, so it stays empty until the new results
        // arrive.
        items.clear()
        loadCollectionScope.launch {
            val recentlyPlayedMedia = mainLogic.getCollectionAssets(collectionId, mediaTypes)
            // map keeps the order of the fetched assets, so a list index matches the asset's
            // position in the result; every item shares the same mediaItemActions.
            val medienhubVideoItems = recentlyPlayedMedia.map { itemMediaFactory.build(it, true, mediaItemActions, null) }

            // Observers of items and isLoading are updated on the main thread, so the result is
            // switched there before it is published.
            withContext(Dispatchers.Main) {
                items.addAll(medienhubVideoItems)
                isLoading.set(false)
            }
        }
    }

    /**
     * Returns whatever result networkLogic reports for the switch.
     */
    fun switchToOffline(): Boolean {
        return networkLogic.switchToOfflineMode()
    }

    interface CollectionBottomSheetActions {
        fun onCollectionMediaItemClicked(pageMedia: PageMedia, mediaCollectionId: String, assetPosition: Int)
        fun removeMediaFromFavorites(pageMedia: PageMedia)
        fun showNoInternetOfflineDialog()
        fun showNoInternetDialog()
    }
}
