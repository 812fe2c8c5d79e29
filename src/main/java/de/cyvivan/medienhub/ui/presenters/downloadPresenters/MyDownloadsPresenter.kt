/*
 * Shows the user's downloaded media, grouped as videos, games and audios, as recycler item
 * presenters in an observable list that a bound view can display. Loading runs in the app-wide
 * coroutine scope, while the list and the empty flag are changed on the main dispatcher. A
 * DownloadLogic listener triggers a full reload on each change, and every reload cancels the
 * previous job first. Header and item events come back here, either to open a detail screen or to
 * confirm and delete every download of one media type.
 */
package de.cyvivan.medienhub.ui.presenters.downloadPresenters

import com.orhanobut.logger.Logger
import de.renvivex.mvplib.presenter.MVPRecyclerItem
import de.cyvivan.common.utils.CoroutineUtil
import de.cyvivan.medienhub.delegates.MainPresenterDelegate
import de.cyvivan.medienhub.delegates.ParentAreaTabletDelegate
import de.cyvivan.medienhub.enums.DownloadModeEnum
import de.cyvivan.medienhub.enums.MediaTypeEnum
import de.cyvivan.medienhub.logic.AnalyticsLogic
import de.cyvivan.medienhub.logic.DownloadLogic
import de.cyvivan.medienhub.ui.fragments.download.DownloadContentDetailFragment
import de.cyvivan.medienhub.ui.model.downloads.MyDownloadsFormatContainer
import de.cyvivan.medienhub.ui.model.downloads.MyDownloadsItemContainer
import de.cyvivan.medienhub.ui.presenters.ABasePresenter
import de.cyvivan.medienhub.ui.presenters.items.downloads.ItemMyDownloadsContentPresenter
import de.cyvivan.medienhub.ui.presenters.items.downloads.ItemMyDownloadsHeaderPresenter
import de.cyvivan.medienhub.utils.ResourceProvider
import de.cyvivan.videos.R
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.inject

class MyDownloadsPresenter : ABasePresenter(),
    ItemMyDownloadsContentPresenter.IItemMyDownloadsContentEvents, ItemMyDownloadsHeaderPresenter.IItemMyDownloadsHeaderEvents {
    internal val downloadLogic: DownloadLogic by inject()
    private val resourceProvider: ResourceProvider by inject()
    private val analyticsLogic: AnalyticsLogic by inject()
    private val mainPresenterDelegate: MainPresenterDelegate = MainPresenterDelegate()
    private val parentAreaTabletDelegate = ParentAreaTabletDelegate()

    /**
     * Set on each reload by setupEmptyStateScreen; true only when all three groups are empty.
     */
    val isEmptyState = ObservableBoolean(false)
    val downloadedItems = ObservableArrayList<MVPRecyclerItem>()

    /**
     * Handle of the running load, kept so a newer load or onStop can cancel it before it writes to
     * downloadedItems.
     */
    private var updateDownloadedItemsJob: Job? = null

    /**
     * Any change reported by DownloadLogic rebuilds the whole list rather than patching single
     * rows.
     */
    private val downloadLogicActions: DownloadLogic.DownloadActions = object : DownloadLogic.DownloadActions {
        override fun onDownloadedItemsChanged() {
            loadItems()
        }
    }

    override fun onPresenterCreated() {
        super.onPresenterCreated()
        loadItems()
    }

    override fun onStart() {
        super.onStart()
        downloadLogic.addListener(downloadLogicActions)
    }

    override fun onResume() {
        super.onResume()
        trackScreen()
    }

    override fun onStop() {
        super.onStop()
        // Cancels a load still in flight.
        destroyUpdateItemsJob()
    }

    override fun onHostDestroyed() {
        // The listener is removed only when a context is still present.
        if (context != null) {
            downloadLogic.removeListener(downloadLogicActions)
        }
        super.onHostDestroyed()
    }

    private fun destroyUpdateItemsJob() {
        updateDownloadedItemsJob?.cancel()
        updateDownloadedItemsJob = null
    }

    private fun loadItems() {
        // Cancelling the earlier job first stops two loads from both clearing and appending, which
        // could duplicate rows.
        destroyUpdateItemsJob()
        updateDownloadedItemsJob = CoroutineUtil.appScope.launch {
            try {
                // Any exception from the fetch or the list update, cancellation included, is
                // caught and only logged, leaving the list as it was.
                val data: MyDownloadsItemContainer = downloadLogic.getDownloadedMediasAsContainer()

                withContext(Dispatchers.Main) {
                    // The list is cleared before the empty check, so an empty result leaves no
                    // rows and the empty flag set.
                    downloadedItems.clear()
                    if (setupEmptyStateScreen(data)) {
                        return@withContext
                    }

                    setupItems(data)
                }
            } catch (e: Exception) {
                Logger.d(e)
            }
        }
    }

    /**
     * Add items to recycler view
     */
    internal fun setupItems(itemContainer: MyDownloadsItemContainer) {
        // Only appends, so callers must clear the list first, as loadItems does. Every group gets
        // a header even when it is empty: 2 videos, 0 games and 1 audio give 6 rows, namely the
        // video header, 2 videos, the game header, the audio header and 1 audio.
        val contentList = downloadedItems

        // VIDEOS
        contentList.add(
            ItemMyDownloadsHeaderPresenter(
                MediaTypeEnum.VIDEO,
                resourceProvider.getString(R.string.videos),
                itemContainer.videos,
                events = this,
                resourceProvider = resourceProvider
            )
        )

        contentList.addAll(itemContainer.videos.map {
            ItemMyDownloadsContentPresenter(
                it,
                events = this,
                resourceProvider = resourceProvider
            )
        })

        // GAMES
        contentList.add(
            ItemMyDownloadsHeaderPresenter(
                MediaTypeEnum.GAME,
                resourceProvider.getString(R.string.games),
                itemContainer.games,
                events = this,
                resourceProvider = resourceProvider
            )
        )

        contentList.addAll(itemContainer.games.map {
            ItemMyDownloadsContentPresenter(
                it,
                events = this,
                resourceProvider = resourceProvider
            )
        })

        // AUDIOS
        contentList.add(
            ItemMyDownloadsHeaderPresenter(
                MediaTypeEnum.AUDIO,
                resourceProvider.getString(R.string.music),
                itemContainer.audios,
                events = this,
                resourceProvider = resourceProvider
            )
        )

        contentList.addAll(itemContainer.audios.map {
            ItemMyDownloadsContentPresenter(
                it,
                events = this,
                resourceProvider = resourceProvider
            )
        })
    }

    override fun onDeleteAllClicked(mediaTypeEnum: MediaTypeEnum) {
        // Nothing happens if no dialog handler is present. After confirmation, the list of that
        // type is fetched off the main thread and then deleted on Main.
        dialogHandler?.fireConfirmDeleteDialog(true, mediaTypeEnum = mediaTypeEnum) {
            CoroutineUtil.appScope.launch {
                val list = downloadLogic.getDownloadedMediasByType(mediaTypeEnum)

                withContext(Dispatchers.Main) {
                    downloadLogic.deleteDownloadedMedias(list, mediaTypeEnum)
                }
            }
        }
    }

    /**
     * Besides setting the flag, the result tells loadItems whether to skip setupItems.
     */
    internal fun setupEmptyStateScreen(itemContainer: MyDownloadsItemContainer): Boolean {
        return if (itemContainer.audios.isEmpty() && itemContainer.videos.isEmpty() && itemContainer.games.isEmpty()) {
            isEmptyState.set(true)
            true
        } else {
            isEmptyState.set(false)
            false
        }
    }

    override fun onItemClicked(item: MyDownloadsFormatContainer) {
        val mediaTypeEnum = item.mediaTypeEnum
        val format = item.format

        // A missing context counts as a phone, so the fragment path is taken.
        val isTablet = context?.resources?.getBoolean(R.bool.isTablet) == true

        if (isTablet) {
            // On tablets the detail opens through the parent-area delegate, while phones push a
            // new fragment onto the back stack under a fixed tag.
            parentAreaTabletDelegate.showDownloadFormatContentScreen(format, DOWNLOAD_MODE_ENUM, mediaTypeEnum)
        } else {
            mainPresenterDelegate.navigateToFragmentAndAddToStack(
                DownloadContentDetailFragment.newInstance(
                    format,
                    DOWNLOAD_MODE_ENUM,
                    mediaTypeEnum
                ),
                "DOWNLOAD_CONTENT_DETAIL_NAV_ID"
            )
        }
    }

    private fun trackScreen() {
        // Tracking runs in the app scope so onResume does not wait for it, and it fires on every
        // resume.
        CoroutineUtil.appScope.launch {
            analyticsLogic.trackNavigationChange("elternbereich/downloads/meine downloads/index",
                "meine downloads")
        }
    }

    companion object {
        /**
         * Every detail screen opened from here uses the already-downloaded mode.
         */
        private val DOWNLOAD_MODE_ENUM = DownloadModeEnum.ALREADY_DOWNLOADED
    }
}
