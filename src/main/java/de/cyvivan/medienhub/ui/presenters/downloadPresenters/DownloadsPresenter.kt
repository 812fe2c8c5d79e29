/*
 * Shows the list of downloadable picture formats and mirrors the network logic's offline flag into
 * isOffline while the presenter is started. On resume it records the screen view and, if online
 * with an empty list, loads the sorted formats on a background dispatcher. It then adds a title
 * item plus one item per format on the main thread. Load failures are logged, and the actions
 * interface shows the no-internet dialog if no network is connected. Format clicks open the
 * content screen either in a tablet pane or as a stacked fragment.
 */
package de.cyvivan.medienhub.ui.presenters.downloadPresenters

import android.os.Handler
import android.os.Looper
import androidx.databinding.Observable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import com.orhanobut.logger.Logger
import de.renvivex.mvplib.presenter.MVPRecyclerItem
import de.cyvivan.common.utils.CoroutineUtil
import de.cyvivan.medienhub.delegates.MainPresenterDelegate
import de.cyvivan.medienhub.delegates.ParentAreaTabletDelegate
import de.cyvivan.medienhub.enums.DownloadModeEnum
import de.cyvivan.medienhub.logic.AnalyticsLogic
import de.cyvivan.medienhub.logic.DataLogic
import de.cyvivan.medienhub.logic.NetworkLogic
import de.cyvivan.medienhub.ui.fragments.download.DownloadContentDetailFragment
import de.cyvivan.medienhub.ui.model.formats.Format
import de.cyvivan.medienhub.ui.presenters.ABasePresenter
import de.cyvivan.medienhub.ui.presenters.events.IItemDownloadFormatEvents
import de.cyvivan.medienhub.ui.presenters.items.downloads.ItemDownloadFormatPresenter
import de.cyvivan.medienhub.ui.presenters.items.downloads.ItemDownloadFormatTitlePresenter
import de.cyvivan.videos.R
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext
import org.koin.core.KoinComponent
import org.koin.core.inject

class DownloadsPresenter(private val actions: DownloadsPresenterActions) : ABasePresenter(), IItemDownloadFormatEvents, KoinComponent {
    interface DownloadsPresenterActions {
        fun showNoInternetOfflineModeDialog()
    }

    /**
     * Holds the title item followed by one item per format, and stays empty until a load succeeds.
     */
    val formats = ObservableArrayList<MVPRecyclerItem>()

    private val mainPresenterDelegate: MainPresenterDelegate = MainPresenterDelegate()
    private val parentAreaTabletDelegate: ParentAreaTabletDelegate = ParentAreaTabletDelegate()
    val isOffline = ObservableBoolean(false)

    private val dataLogic by inject<DataLogic>()
    private val networkLogic by inject<NetworkLogic>()
    private val analyticsLogic by inject<AnalyticsLogic>()

    private val offlineObserver =
        object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(
                sender: Observable,
                propertyId: Int
            ) {
                // Reads the current value rather than the sender, so the same call also serves the
                // initial sync in onStart.
                isOffline.set(networkLogic.offlineMode.get())
            }
        }

    override fun onStart() {
        super.onStart()
        networkLogic.offlineMode.addOnPropertyChangedCallback(offlineObserver)
        // Called once by hand with propertyId -1 so isOffline matches the current mode before any
        // change fires.
        offlineObserver.onPropertyChanged(networkLogic.offlineMode, -1)
    }

    override fun onStop() {
        // The callback is removed before super.onStop, so no offline updates arrive once the
        // presenter is stopped.
        networkLogic.offlineMode.removeOnPropertyChangedCallback(offlineObserver)
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        trackScreen()
        addFormats()
    }

    internal fun addFormats() {
        if (isOffline.get()) return
        // A non-empty list means formats are already loaded, so a repeated resume does not append
        // them twice.
        if (formats.isNotEmpty()) return

        // Connecting and loading run off the main thread, and any exception they throw goes to the
        // scope's handler below.
        downloadsPresenterScope.launch(Dispatchers.Default) {
            networkLogic.tryToConnect()
            val allFormats =
                dataLogic
                    .getAllPictureFormatsSorted()
                    .map { ItemDownloadFormatPresenter(it) }

            // The observable list notifies bound views, so it is only changed on the main thread.
            withContext(Dispatchers.Main) {
                formats.add(ItemDownloadFormatTitlePresenter())
                formats.addAll(allFormats)
            }
        }
    }

    // Failures while loading are logged and then handled on the main thread
    private val downloadsPresenterScope =
        GlobalScope + object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(
                context: CoroutineContext,
                exception: Throwable
            ) {
                Logger.d("Failed to load formats due to $exception")
                // The handler may run on a background thread, so the reaction is posted to the
                // main looper.
                Handler(Looper.getMainLooper()).post { this@DownloadsPresenter.handleException() }
            }
        }

    private fun handleException() {
        // With a network present, the failure is only logged and formats stays empty, so the next
        // resume retries.
        if (!networkLogic.isNetworkConnected()) {
            actions.showNoInternetOfflineModeDialog()
        }
    }

    override fun onDownloadableFormatClicked(format: Format?) {
        // A null context reads as not tablet, so it falls through to phone navigation.
        if (getContext()?.resources?.getBoolean(R.bool.isTablet) == true) {
            parentAreaTabletDelegate.showDownloadFormatContentScreen(format, DOWNLOAD_MODE_ENUM)
        } else {
            mainPresenterDelegate.navigateToFragmentAndAddToStack(
                DownloadContentDetailFragment.newInstance(format, DOWNLOAD_MODE_ENUM),
                "DOWNLOAD_CONTENT_DETAIL_NAV_ID"
            )
        }
    }

    fun switchToOfflineMode() {
        networkLogic.switchToOfflineMode()
        // Phones navigate back to the parent area, while tablets stay on the current screen.
        if (getContext()?.resources?.getBoolean(R.bool.isTablet) != true) {
            mainPresenterDelegate.navigateBackUntilParentArea()
        }
    }

    private fun trackScreen() {
        CoroutineUtil.appScope.launch {
            analyticsLogic.trackNavigationChange(
                "elternbereich/downloads/herunterladen/index",
                "herunterladen"
            )
        }
    }

    companion object {
        /**
         * Every navigation from this screen passes TO_DOWNLOAD as the mode.
         */
        private val DOWNLOAD_MODE_ENUM = DownloadModeEnum.TO_DOWNLOAD
    }
}
