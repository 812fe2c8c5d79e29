/*
 * Loads the media of one format for a download detail screen and hands it to the view through
 * DownloadContentDetailActions. Creating the presenter sets up the toolbar and starts
 * loadContentForFormat. That method runs loadFormatContent as a background task, holds isLoading
 * true while it runs and passes the result to loadViewPager. The mode picks the source:
 * ALREADY_DOWNLOADED reads stored media, and any other value, null included, asks the download
 * logic for backend content. When loading fails, the offline dialog is shown only if no network is
 * connected. switchToOfflineModeAndNavigateBack then switches to offline mode and, on non-tablet
 * layouts, returns to the parent area.
 */
package de.cyvivan.medienhub.ui.presenters.downloadPresenters

import androidx.databinding.ObservableBoolean

import com.orhanobut.logger.Logger

import de.cyvivan.medienhub.delegates.MainPresenterDelegate
import de.cyvivan.medienhub.delegates.ParentAreaTabletDelegate
import de.cyvivan.medienhub.enums.DownloadModeEnum
import de.cyvivan.medienhub.enums.MediaTypeEnum
import de.cyvivan.medienhub.logic.DownloadLogic
import de.cyvivan.medienhub.logic.InterfaceSoundLogic
import de.cyvivan.medienhub.logic.NetworkLogic
import de.cyvivan.medienhub.ui.model.downloads.DownloadableListFormatContent
import de.cyvivan.medienhub.ui.model.formats.Format
import de.cyvivan.medienhub.ui.presenters.ABasePresenter
import de.cyvivan.medienhub.ui.presenters.ToolbarPresenter
import de.cyvivan.videos.R

import kotlinx.coroutines.runBlocking

import org.koin.core.KoinComponent
import org.koin.core.inject

class DownloadContentDetailPresenter(val format: Format?,
                                     private val mode: DownloadModeEnum?,
                                     private val actions: DownloadContentDetailActions): ABasePresenter(), KoinComponent {

    private val mMainPresenterDelegate = MainPresenterDelegate()
    private val parentAreaTabletDelegate = ParentAreaTabletDelegate()

    /**
     * Only the back arrow is shown; the save and button handlers do nothing, and back goes to
     * onNavigateBack.
     */
    val toolbarPresenter = ToolbarPresenter().apply {
        this.isSearchVisible.set(false)
        this.buttonVisible.set(false)
        this.isBackArrowVisible.set(true)
        this.isSaveVisible.set(false)

        this.setSave { }
        this.setNavigateBack { onNavigateBack() }
        this.setClickedOnButtonHandler { }
    }

    /**
     * Set true when loadContentForFormat starts and reset on both success and error, so the view
     * sees loading end either way.
     */
    val isLoading = ObservableBoolean(false)

    /**
     * Injected interface sound logic to play interface sounds on ui elements.
     */
    private val interfaceSoundLogic: InterfaceSoundLogic by inject()
    private val downloadsLogic: DownloadLogic by inject()
    private val networkLogic: NetworkLogic by inject()

    interface DownloadContentDetailActions {
        fun loadViewPager(downloadableItems: DownloadableListFormatContent)
        fun fireNoInternetOfflineModeDialog()
    }

    override fun onPresenterCreated() {
        super.onPresenterCreated()

        toolbarPresenter.setInterfaceSoundLogic(interfaceSoundLogic)
        toolbarPresenter.title.set(format?.name)

        loadContentForFormat()
    }

    fun loadContentForFormat() {
        isLoading.set(true)
        // runBlocking lets the suspend loader run inside the background task's plain block,
        // blocking only that worker.
        val load = doInBackground(19002) {
            runBlocking {
                loadFormatContent()
            }
        }
        load.addOnSuccess {
            actions.loadViewPager(it)
            isLoading.set(false)
        }
        load.addOnError {
            isLoading.set(false)
            handleException(it)
        }
        load.execute()
    }

    /**
     * Errors raised while a connection exists are only logged, with no feedback to the view.
     */
    private fun handleException(exception: Exception) {
        Logger.d("Failed to load download content for format due to: ${exception.message}")
        if(!networkLogic.isNetworkConnected()) {
            actions.fireNoInternetOfflineModeDialog()
        }
    }

    suspend fun loadFormatContent(): DownloadableListFormatContent {
        // A null mode falls into the else branch, so it loads from the backend.
        return when(mode) {
            DownloadModeEnum.ALREADY_DOWNLOADED -> {
                loadContentFromDb()
            }
            else -> {
                loadContentFromBackend()
            }
        }
    }

    private suspend fun loadContentFromBackend(): DownloadableListFormatContent {
        return downloadsLogic.getDownloadableContentForFormat(format)
    }

    /**
     * Runs one query per media type, in the same video, audio, game order the
     * DownloadableListFormatContent constructor takes them.
     */
    private fun loadContentFromDb(): DownloadableListFormatContent {
        val downloadedVideos= downloadsLogic.getDownloadedMediasForFormat(format, MediaTypeEnum.VIDEO)
        val downloadedAudios= downloadsLogic.getDownloadedMediasForFormat(format, MediaTypeEnum.AUDIO)
        val downloadedGames = downloadsLogic.getDownloadedMediasForFormat(format, MediaTypeEnum.GAME)
        return DownloadableListFormatContent(downloadedVideos, downloadedAudios, downloadedGames)
    }



    fun onNavigateBack() {
        // A null context or resources gives null, which is not true, so phone navigation is used.
        if (context?.resources?.getBoolean(R.bool.isTablet) == true) {
            parentAreaTabletDelegate.navigateBack()
        }
        else {
            mMainPresenterDelegate.navigateBack()
        }
    }

    fun switchToOfflineModeAndNavigateBack() {
        networkLogic.switchToOfflineMode()
        // On tablets only the offline switch happens, with no navigation.
        if (context?.resources?.getBoolean(R.bool.isTablet) != true) {
            mMainPresenterDelegate.navigateBackUntilParentArea()
        }
    }

}
