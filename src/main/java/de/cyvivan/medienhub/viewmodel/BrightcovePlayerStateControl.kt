/*
 * Holds the state of one media player screen for data binding and passes all view work to an
 * IBrightcovePlayerStateActions callback. onPlayerStateCreated starts loadPageMedia, which fetches
 * the content on a background coroutine. handleMediaPlayerContent then checks the player config
 * and video id, fills the observable fields and asks the view to play. The fields pageMedia,
 * pageBaseMedia and downloadedMediaWithResult are set during that load. Chapters, recommendations,
 * history, favorites and tracking all read them afterwards, so those features only work once
 * loading has succeeded. The view must pair onResume with onPause; together they manage the
 * network error listener and the repeating child usage time check.
 */
package de.cyvivan.medienhub.viewmodel

import android.content.Context
import android.os.Handler

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.orhanobut.logger.Logger

import de.renvivex.mvplib.util.ObservableString
import de.cyvivan.common.utils.CoroutineUtil
import de.cyvivan.medienhub.enums.BrightcoveError
import de.cyvivan.medienhub.enums.ContentTypeEnum
import de.cyvivan.medienhub.enums.MediaTypeEnum
import de.cyvivan.medienhub.events.INetworkErrorListener
import de.cyvivan.medienhub.logic.AnalyticsLogic
import de.cyvivan.medienhub.logic.ChildProfileLogic
import de.cyvivan.medienhub.logic.ConfigLogic
import de.cyvivan.medienhub.logic.DownloadLogic
import de.cyvivan.medienhub.logic.FavoritesLogic
import de.cyvivan.medienhub.logic.MediaLogic
import de.cyvivan.medienhub.logic.NetworkLogic
import de.cyvivan.medienhub.logic.RecommendationsLogic
import de.cyvivan.medienhub.logic.UserLogic
import de.cyvivan.medienhub.logic.model.media.MediaException
import de.cyvivan.medienhub.logic.model.media.brightcove.BrightcoveMediaException
import de.cyvivan.medienhub.logic.model.media.brightcove.IBrightcovePlayerConfig
import de.cyvivan.medienhub.ui.activities.MediaActivity
import de.cyvivan.medienhub.ui.model.downloads.DownloadedMedia
import de.cyvivan.medienhub.ui.model.downloads.DownloadedMediaWithResult
import de.cyvivan.medienhub.ui.model.media.MediaPlayerContent
import de.cyvivan.medienhub.ui.model.media.brightcove.Audio
import de.cyvivan.medienhub.ui.model.media.brightcove.base.ABaseMedia
import de.cyvivan.medienhub.ui.model.media.page.PageAudio
import de.cyvivan.medienhub.ui.model.media.page.PageMedia
import de.cyvivan.medienhub.ui.model.media.page.WatchableMedia
import de.cyvivan.medienhub.ui.presenters.MediaChaptersPresenter
import de.cyvivan.medienhub.ui.presenters.RecommendationsBottomSheetPresenter
import de.cyvivan.medienhub.ui.presenters.events.IBottomSheetEvents
import de.cyvivan.medienhub.ui.presenters.events.IRecommendationsEvents
import de.cyvivan.medienhub.utils.EventBus
import de.cyvivan.medienhub.utils.ResourceProvider
import de.cyvivan.medienhub.utils.extensions.formatMilliSecToHHMMSSForPlayer
import de.cyvivan.videos.R

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext

import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * The two presenters are built during construction with this instance as their callback, and most
 * presenter callbacks come back here and are forwarded to actions.
 */
class BrightcovePlayerStateControl(internal val context: Context,
                                   private val pageMediaId: String?,
                                   collectionId: String?,
                                   private var actions: IBrightcovePlayerStateActions) : BaseObservable(),
    IRecommendationsEvents, IBottomSheetEvents,
    INetworkErrorListener, MediaChaptersPresenter.MediaChaptersActions, KoinComponent {

    companion object

    /**
     * Callbacks into the hosting view. Most are called from the main dispatcher or from
     * view-triggered methods, but trackMediaFavoriteChange is called inside a GlobalScope
     * coroutine, so it runs off the main thread.
     */
    interface IBrightcovePlayerStateActions {
        fun playMedia(mediaPlayerConfig: IBrightcovePlayerConfig, videoCloudId: String, downloadedMediaWithResult: DownloadedMediaWithResult)
        fun closePlayer()
        fun showErrorDialog(mediaTypeEnum: MediaTypeEnum, brightcoveMediaException: BrightcoveMediaException)
        fun showNoInternetDialog(isUserSubscribed: Boolean)
        fun showAssetIsExpiredDialog(dialogText: String)
        fun showPreGigyaWall()
        fun setUpChaptersLayout()
        fun setUpRecommendationsBottomSheet()
        fun setPlayerControlsPositions()
        fun onPremiumClicked()
        fun hideBottomSheet()
        fun seekTo(time: Int)
        fun onLastChapterReached()
        fun onLastChapterRolledBack()
        fun noChaptersAvailable()
        fun showLogoutDialog()
        fun onRecommendationItemClicked(mediaItem: PageMedia)
        fun playMedia()
        fun pauseMedia()
        fun stopPlayback()
        fun fireOutOfUsageTimeDialog()
        fun trackMediaPaused()
        fun trackMediaResumed()
        fun trackMediaFavoriteChange(action: String)
        fun toggleCollapseExpandChapters(isCollapsed: Boolean)
    }

    val pageBaseMedia: ObservableField<ABaseMedia> = ObservableField()
    val pageMedia: ObservableField<WatchableMedia> = ObservableField()
    val mediaName: ObservableString = ObservableString("")
    /**
     * Play head in milliseconds; only setCurrentPlayTime changes it, and updateLastUsedMedia
     * compares it against 60000 for one minute.
     */
    var currentPlayHead: ObservableInt = ObservableInt(0)
        private set
    /**
     * Keeps the "00:00" placeholder until the view reports a duration through setVideoDuration.
     */
    val mediaDuration: ObservableString = ObservableString("00:00")
    val isMediaLoading: ObservableBoolean = ObservableBoolean(false)
    val isMediaPlaying: ObservableBoolean = ObservableBoolean(false)
    val isPlayerVisible: ObservableBoolean = ObservableBoolean(false)
    val showFavoriteButton: ObservableBoolean = ObservableBoolean(false)
    /**
     * Starts as the favorite icon; updateFavoriteButtonIcon replaces it once the real favorite
     * state has been read.
     */
    val favoriteButtonIcon: ObservableInt = ObservableInt(R.drawable.ic_player_favorite)
    val ageRecommendation: ObservableString = ObservableString()
    val isCurrentPlayHeadTimerVisible: ObservableBoolean = ObservableBoolean(false)
    val formatName = ObservableString("")
    /**
     * This instance is passed for both callback parameters of the recommendations presenter.
     */
    val recommendationsPresenter = RecommendationsBottomSheetPresenter(
        collectionId, this, this)
    val chaptersPresenter = MediaChaptersPresenter(this)
    /**
     * One-shot guard so the watched time is saved and the player closed only once per instance.
     */
    private var didSaveWatchedTime = false
    /**
     * True only after the user paused through playPauseMedia; a later resume through the same
     * method sets it back to false.
     */
    var isPausedByUser = false
        private set

    /**
     * Kept so that a new loadPageMedia call can cancel a load that is still running.
     */
    private var loadMediaJob: Job? = null
    private var updateHistoryJob: Job? = null
    /**
     * Result of the downloaded-media lookup; it is the fallback source for chapters, tracking id
     * and the "downloaded" analytics flag.
     */
    private val downloadedMediaWithResult: ObservableField<DownloadedMediaWithResult> = ObservableField()

    private val userLogic: UserLogic by inject()
    private val recommendationsLogic: RecommendationsLogic by inject()
    private val favoritesLogic: FavoritesLogic by inject()
    private val childLogic: ChildProfileLogic by inject()
    private val networkLogic: NetworkLogic by inject()
    private val mediaLogic: MediaLogic by inject()
    private val downloadLogic: DownloadLogic by inject()
    private val analyticsLogic: AnalyticsLogic by inject()
    private val configLogic: ConfigLogic by inject()
    private val resourceProvider: ResourceProvider by inject()

    fun isMediaAudio(): Boolean {
        // While pageMedia is still null this returns false, so anything that depends on the media
        // type treats the media as video.
        return pageMedia.get() is PageAudio
    }

    fun getCurrentPlayTime(): String {
        return currentPlayHead.get().toLong().formatMilliSecToHHMMSSForPlayer()
    }

    val thumbnailUrl: String
        get() = pageMedia.get()?.thumbnailUrl ?: ""

    /////////////////////////////////////////////////////////////////
    // Playback Logic
    /////////////////////////////////////////////////////////////////

    fun onPlayerStateCreated() {
        loadPageMedia()
    }

    /**
     * Cancels any earlier load first, so only the latest request can reach
     * handleMediaPlayerContent. A blank or null id fails at once with a generic Brightcove error
     * and starts no coroutine.
     */
    fun loadPageMedia() {
        loadMediaJob?.cancel()
        loadMediaJob = null

        showLoadingSpinner()
        hidePlayer()

        if (pageMediaId.isNullOrBlank()) {
            handleError(BrightcoveMediaException())
            return
        }

        // Runs on playerStateControlScope, so an exception thrown here is routed to that scope's
        // handler, which shows a generic error on the main thread.
        loadMediaJob = playerStateControlScope.launch {
            val mediaPlayerContent = mediaLogic.getMediaPlayerContent(pageMediaId)
            // The page media is marked as opened before mediaLogic.mediaWasOpened receives it.
            mediaPlayerContent.pageMedia.apply {
                wasOpened = true
            }

            mediaLogic.mediaWasOpened(mediaPlayerContent.pageMedia)

            withContext(Dispatchers.Main) {
                handleMediaPlayerContent(mediaPlayerContent)
            }
        }
    }

    /**
     * When streamed media is missing, the download result decides what happens: OK continues with
     * the downloaded copy, while NOT_FOUND and EXPIRED end in an error. When media is present, the
     * download result type is not checked.
     */
    internal suspend fun handleMediaPlayerContent(mediaPlayerContent: MediaPlayerContent) {
        pageMedia.set(mediaPlayerContent.pageMedia)

        if (mediaPlayerContent.media == null) {
            when(mediaPlayerContent.downloadedMediaWithResult.resultType) {
                DownloadedMedia.ResultType.OK -> {}
                DownloadedMedia.ResultType.NOT_FOUND -> {
                    handleError(MediaException.NoMediaToPlay(pageMediaId))
                    return
                }
                DownloadedMedia.ResultType.EXPIRED -> {
                    handleError(MediaException.DownloadedMediaExpired(pageMediaId))
                    return
                }
            }
        }

        // no media - no config
        val mediaPlayerConfig = mediaPlayerContent.media?.mediaPlayerConfig  ?: configLogic.getBrightcovePlayerConfig()
        val downloadedMedia = mediaPlayerContent.downloadedMediaWithResult

        downloadedMediaWithResult.set(downloadedMedia)

        // A missing config, account id or policy key stops here with InvalidPolicyKey, before any
        // player field is filled.
        if (mediaPlayerConfig == null || mediaPlayerConfig.accountId.isNullOrEmpty() || mediaPlayerConfig.policyKey.isNullOrEmpty()) {
            Logger.d("BrightcovePlayerConfig or AccountId or PolicyKey for media with ID=$pageMediaId is null")
            handleError(BrightcoveMediaException(BrightcoveError.InvalidPolicyKey))
            return
        }

        // The streamed asset's video id wins; the downloaded copy's id is used only when the
        // streamed media or its asset is missing.
        val videoCloudId = mediaPlayerContent.media?.mediaAsset?.videoCloudId ?: downloadedMedia.downloadedMedia?.videoCloudId
        if (videoCloudId.isNullOrEmpty()) {
            handleError(BrightcoveMediaException())
            return
        }

        pageBaseMedia.set(mediaPlayerContent.media)
        // The name falls back from the streamed display name to the download title and then to an
        // empty string.
        mediaName.set(mediaPlayerContent.media?.mediaAsset?.displayName ?: downloadedMedia.downloadedMedia?.title ?: "")
        formatName.set(mediaPlayerContent.formatName)
        // The button is hidden in offline mode and for advertisements. Because the comparison is
        // with false, a null pageMedia or a null isAdvertisement also hides it.
        showFavoriteButton.set(!networkLogic.offlineMode.get() && pageMedia.get()?.isAdvertisement == false)
        pageMedia.get()?.getAgeRecommendationText()?.let {
            // Appends the fixed suffix " Jahren" to the age text; nothing is set when the media
            // has no age text.
            ageRecommendation.set(it + " Jahren")
        }

        updateFavoriteButtonIcon()

        // Playback is requested first, then chapters and recommendations are set up, and the
        // spinner is hidden last; only this success path hides it.
        withContext(Dispatchers.Main) {
            actions.playMedia(mediaPlayerConfig, videoCloudId, downloadedMedia)

            setUpChaptersPresenter()
            setUpRecommendations()

            hideLoadingSpinner()
        }
    }

    /**
     * Fire-and-forget on the app scope, so the call does not depend on this screen staying alive.
     */
    fun onDownloadedMediaPlayed(downloadedMedia: DownloadedMedia) {
        CoroutineUtil.appScope.launch {
            downloadLogic.onDownloadedMediaPlayed(downloadedMedia)
        }
    }

    private fun hidePlayer() {
        isPlayerVisible.set(false)
    }

    fun showPlayer() {
        isPlayerVisible.set(true)
    }

    /**
     * Every error first stops playback and hides the player. MediaException types other than the
     * two handled below cause nothing more.
     */
    fun handleError(exception: Exception) {
        Logger.d(exception)

        stopPlayback()
        hidePlayer()

        when(exception) {
            is MediaException -> when (exception) {
                is MediaException.DownloadedMediaExpired -> {
                    showAssetIsExpiredDialog()
                }
                is MediaException.NoMediaToPlay -> {
                    // Goes through handleError again, so the Brightcove branch below picks the
                    // dialog; playback is stopped a second time as a result.
                    handleError(BrightcoveMediaException(BrightcoveError.VideoNotFound))
                }
                else -> {}
            }
            is BrightcoveMediaException -> {
                // Example: reason VideoNotFound in offline mode with no network shows the error
                // dialog. Reason InternetConnectionError always shows the no-internet dialog, and
                // so does any reason when the network is down and offline mode is off.
                if (exception.reason != BrightcoveError.InternetConnectionError
                    && (networkLogic.isNetworkConnected() || networkLogic.offlineMode.get())) {
                    actions.showErrorDialog(getMediaTypeEnum(), exception)
                } else {
                    handleNoInternetConnectionError()
                }
            }
        }
    }

    private fun stopPlayback() {
        actions.stopPlayback()
    }

    private fun showAssetIsExpiredDialog() {
        // Picks the title by media type; for any other type no dialog is shown.
        val key = when (getMediaTypeEnum()) {
            MediaTypeEnum.VIDEO -> R.string.download_deleted_invalid_video_dialog_title
            MediaTypeEnum.AUDIO -> R.string.download_deleted_invalid_audio_dialog_title
            else -> return
        }
        val message = resourceProvider.getString(key)
        actions.showAssetIsExpiredDialog(message)
    }

    private fun handleNoInternetConnectionError() {
        val isUserSubscribed = userLogic.isSubscribed
        actions.showNoInternetDialog(isUserSubscribed)
    }

    /**
     * Chapters exist only for audio. Time codes come from the streamed Audio asset or else from
     * the downloaded copy. When the list is null or empty, neither the chapter layout nor the
     * presenter is set up.
     */
    private fun setUpChaptersPresenter() {
        if (!isMediaAudio()) {
            return
        }

        val audio = pageBaseMedia.get() as? Audio
        var chapters = audio?.asset?.timeCodes
        if (chapters == null) {
            chapters = downloadedMediaWithResult.get()?.downloadedMedia?.timeCodes
        }

        if (chapters.isNullOrEmpty()) {
            return
        }

        actions.setUpChaptersLayout()
        chaptersPresenter.setChapters(chapters)
    }

    /**
     * Example: a play head of 60001 starts the update, while 60000 does not. The flag is set
     * inside the coroutine, so calls that come before it is set cancel and relaunch the job. After
     * that, the update never runs again for this instance, even when pageMedia was null.
     */
    fun updateLastUsedMedia() {
        val playTime = currentPlayHead.get()
        // history is updated once, after one minute of playback
        if (!wasHistoryUpdated.get() && playTime > 60000L) {
            updateHistoryJob?.cancel()
            updateHistoryJob = CoroutineUtil.appScope.launch {
                wasHistoryUpdated.set(true)

                val media = pageMedia.get() ?: return@launch
                downloadLogic.insertOrUpdateLastUsedMedia(media.id,
                    pageBaseMedia.get()?.mediaAsset?.formatId, getMediaTypeEnum(),
                    media.isPremium)
            }
        }
    }

    private fun getMediaTypeEnum(): MediaTypeEnum {
        return if (isMediaAudio()) {
            MediaTypeEnum.AUDIO
        } else {
            MediaTypeEnum.VIDEO
        }
    }

    /**
     * Non-audio media never reach the chapters presenter, which matches setUpChaptersPresenter.
     */
    fun updateAudioChapters() {
        if (!isMediaAudio()) {
            return
        }

        chaptersPresenter.checkForNewChapter()
    }

    /**
     * Reports the same value as currentPlayHead, in milliseconds.
     */
    override val playHeadTime: Int get() {
        return currentPlayHead.get()
    }

    /////////////////////////////////////////////////////////////////
    // Player state
    /////////////////////////////////////////////////////////////////

    fun setVideoDuration(duration: Int) {
        mediaDuration.set(duration.toLong().formatMilliSecToHHMMSSForPlayer())
    }

    fun setCurrentPlayTime(currentPosition: Int) {
        currentPlayHead.set(currentPosition)
    }

    fun mediaIsPlaying() {
        isMediaPlaying.set(true)
    }

    fun mediaIsNotPlaying() {
        isMediaPlaying.set(false)
    }

    override fun seekToChapterTime(chapterTime: Int) {
        actions.seekTo(chapterTime)
    }

    /////////////////////////////////////////////////////////////////
    // RecommendationsBottomSheet
    /////////////////////////////////////////////////////////////////

    private fun setUpRecommendations() {
        // Skipped entirely in offline mode or when pageMedia is null. collectionWidth is null when
        // the context has no resources, and formatId falls back to an empty string.
        CoroutineUtil.appScope.launch {
            if (networkLogic.offlineMode.get()) {
                return@launch
            }

            val media = pageMedia.get() ?: return@launch
            val collectionWidth: Int? = context.resources?.getDimensionPixelSize(
                R.dimen.media_card_width)
            val formatId: String = pageBaseMedia.get()?.mediaAsset?.formatId ?: ""

            actions.setUpRecommendationsBottomSheet()

            // The presenter gets the recommendations 500 ms after the view was asked to set up the
            // bottom sheet.
            delay(500L)

            recommendationsPresenter.setUpRecommendations(media, formatId, collectionWidth,
                recommendationsLogic)
        }
    }

    override fun onRecommendationItemClicked(mediaItem: PageMedia) {
        actions.onRecommendationItemClicked(mediaItem)
    }

    override fun isUserSubscribed(): Boolean {
        return userLogic.isSubscribed
    }

    /**
     * Playback is paused before the premium action is handed to the view.
     */
    override fun onPremiumClicked() {
        actions.pauseMedia()
        actions.onPremiumClicked()
    }

    override fun animateControls() {
        actions.setPlayerControlsPositions()
    }

    override fun onHideBottomSheet() {
        actions.hideBottomSheet()
    }

    override fun expandBottomSheet() {}

    /**
     * Online, a failed recommendations load is treated like a player error: playback stops and an
     * error dialog is shown. In offline mode the failure is ignored.
     */
    override fun onLoadRecommendationsFailed() {
        if (!networkLogic.offlineMode.get()) {
            handleError(BrightcoveMediaException())
        }
    }

    /////////////////////////////////////////////////////////////////
    // MediaChaptersActions
    /////////////////////////////////////////////////////////////////

    override fun onLastChapterReached() {
        actions.onLastChapterReached()
    }

    override fun onLastChapterRolledBack() {
        actions.onLastChapterRolledBack()
    }

    override fun noChaptersAvailable() {
        actions.noChaptersAvailable()
    }

    override fun toggleCollapseExpandChapters(isCollapsed: Boolean) {
        actions.toggleCollapseExpandChapters(isCollapsed)
    }

    /////////////////////////////////////////////////////////////////
    // Loading
    /////////////////////////////////////////////////////////////////

    fun showLoadingSpinner() {
        isMediaLoading.set(true)
    }

    fun hideLoadingSpinner() {
        isMediaLoading.set(false)
    }

    /////////////////////////////////////////////////////////////////
    // Actions from the View
    /////////////////////////////////////////////////////////////////

    fun onClosePlayerButtonClicked() {
        saveWatchedTimeAndClosePlayer()
    }

    internal fun closePlayer() {
        actions.closePlayer()
    }

    /**
     * The guard is set before the coroutine starts, so any second call returns without saving or
     * closing. Example: with watchedTime null and a play head of 125000, the value 125000L is
     * saved, and then the player closes on the main thread.
     */
    fun saveWatchedTimeAndClosePlayer(watchedTime: Int? = null) {
        if (didSaveWatchedTime) {
            return
        }
        didSaveWatchedTime = true

        CoroutineUtil.appScope.launch {
            val playHeadTime: Long = watchedTime?.toLong() ?: this@BrightcovePlayerStateControl.playHeadTime.toLong()
            mediaLogic.saveWatchedTime(playHeadTime, isMediaAudio(), pageMedia.get(), pageBaseMedia.get())

            withContext(Dispatchers.Main) {
                closePlayer()
            }
        }
    }

    /**
     * A logged-out user gets the pre-login wall, which pauses playback. A logged-in user toggles
     * the current favorite state; nothing happens while pageMedia is null.
     */
    fun onFavoriteButtonClicked() {
        if (!userLogic.isLoggedIn) {
            showPreGigyaWall()
        } else {
            val media = pageMedia.get() ?: return
            val isMediaFavorite = favoritesLogic.isMediaFavorite(media)

            when (isMediaFavorite) {
                true -> deleteMediaFromFavorites()
                false -> addMediaToFavorites(media)
            }
        }
    }

    internal fun updateFavoriteButtonIcon() {
        val media = pageMedia.get() ?: return

        // Reads the favorite state on a GlobalScope coroutine and sets the icon from there: the
        // filled icon means the media is a favorite.
        GlobalScope.launch {
            val isMediaFavorite = favoritesLogic.isMediaFavorite(media)
            val resourceId = when (isMediaFavorite) {
                true -> R.drawable.ic_player_favorite
                false -> R.drawable.ic_no_favorite
            }

            favoriteButtonIcon.set(resourceId)
        }
    }

    private fun addMediaToFavorites(pageMedia: WatchableMedia) {
        // The event is posted before the save runs, so listeners are told even if saving fails;
        // the exception handler then resets the icon from the stored state.
        EventBus.produceEvent(MediaActivity.Events.OnMediaAddedToFavorites)

        GlobalScope.launch(addFavoriteExceptionHandler) {
            val contentType = getMediaContentType()
            favoritesLogic.saveFavorite(pageMedia, contentType)

            actions.trackMediaFavoriteChange("favorite activated")

            withContext(Dispatchers.Main) {
                updateFavoriteButtonIcon()
            }
        }
    }

    /**
     * Initialized during construction, so it already exists whenever the favorite methods run,
     * even though it is declared after them.
     */
    private val addFavoriteExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        throwable.printStackTrace()
        updateFavoriteButtonIcon()
    }

    private fun deleteMediaFromFavorites() {
        EventBus.produceEvent(MediaActivity.Events.OnMediaRemovedFromFavorites)

        GlobalScope.launch(deleteFavoriteExceptionHandler) {
            // If no stored favorite matches pageMediaId, the !! throws. The exception handler
            // catches it, and the icon is refreshed without any deletion.
            val media = favoritesLogic.getFavoriteWithMedia(pageMediaId)!!
            favoritesLogic.deleteFavorite(media)

            actions.trackMediaFavoriteChange("favorite deactivated")

            withContext(Dispatchers.Main) {
                updateFavoriteButtonIcon()
            }
        }
    }

    private val deleteFavoriteExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        throwable.printStackTrace()
        updateFavoriteButtonIcon()
    }

    private fun showPreGigyaWall() {
        actions.pauseMedia()
        actions.showPreGigyaWall()
    }

    /**
     * Same audio or video split as getMediaTypeEnum, mapped to ContentTypeEnum values for the
     * favorites store.
     */
    private fun getMediaContentType() = when (isMediaAudio()) {
        true -> ContentTypeEnum.audio
        false -> ContentTypeEnum.video
    }

    fun playPauseMedia() {
        // The choice depends on isMediaPlaying, which only the view updates through mediaIsPlaying
        // and mediaIsNotPlaying.
        isPausedByUser = if (isMediaPlaying.get()) {
            actions.pauseMedia()
            actions.trackMediaPaused()
            true
        } else {
            actions.playMedia()
            actions.trackMediaResumed()
            false
        }
    }

    /////////////////////////////////////////////////////////////////
    // ToBeDetermined
    /////////////////////////////////////////////////////////////////

    private fun startAppLimitTimer() {
        childLogic.startAppLimitTimer()
    }

    private fun addErrorNetworkListener() {
        networkLogic.networkErrorListeners.add(this)
    }

    /**
     * A Handler built without a Looper binds to the looper of the constructing thread, so this
     * class must be created on a thread that has one, such as the main thread.
     */
    val usageTimeHandler = Handler()
    private val usageTimeRunnable = object : Runnable {
        override fun run() {
            // The dialog fires when either usage check fails. The runnable reposts itself every 60
            // s whatever the result, so the dialog repeats each minute until stopUsageTimeHandler
            // runs.
            if (!childLogic.checkIsInUsageDuration() || !childLogic.isAppInUsageTime()) {
                actions.fireOutOfUsageTimeDialog()
            }

            usageTimeHandler.postDelayed(this, 60000L)
        }

    }

    private fun startUsageTimeHandler() {
        // The first usage check runs 2 s after onResume.
        usageTimeHandler.postDelayed(usageTimeRunnable, 2000L)
    }

    private fun updateElapsedUsageTime() {
        childLogic.updateElapsedUsageTime()
    }

    private fun removeNetworkErrorListener() {
        networkLogic.networkErrorListeners.remove(this)
    }

    private fun stopUsageTimeHandler() {
        usageTimeHandler.removeCallbacks(usageTimeRunnable)
    }

    /**
     * Each step here is undone in onPause. If onResume is called twice without onPause, two
     * posting chains start; removeCallbacks then clears both.
     */
    fun onResume() {
        addErrorNetworkListener()
        startAppLimitTimer()
        startUsageTimeHandler()
    }

    fun onPause() {
        removeNetworkErrorListener()
        updateElapsedUsageTime()
        stopUsageTimeHandler()
    }

    fun showCurrentPlayHeadTimer() {
        isCurrentPlayHeadTimerVisible.set(true)
    }

    /**
     * Never reset, so the history update happens at most once per instance.
     */
    private val wasHistoryUpdated = AtomicBoolean(false)

    /**
     * GlobalScope plus a handler: an uncaught failure in a load is printed, and a generic error is
     * then shown on the main thread. Cancelling loadMediaJob does not reach this handler, because
     * exception handlers ignore cancellation.
     */
    private val playerStateControlScope = GlobalScope + CoroutineExceptionHandler { _, throwable ->
        throwable.printStackTrace()
        GlobalScope.launch(Dispatchers.Main) {
            handleError(BrightcoveMediaException())
        }
    }

    override fun showLogoutAlert() {
        this.actions.showLogoutDialog()
    }

    /////////////////////////////////////////////////////////////////
    // AnalyticsLogic
    /////////////////////////////////////////////////////////////////

    fun trackMediaAction(action: String,
                         trackingMetaData: AnalyticsLogic.TrackingMetaData,
                         percentageViewed: Int,
                         mediaVisibility: String) {
        // Requires a non-null pageMediaId, or the !! below throws. The favorite state is read on
        // the calling thread before the coroutine starts. The tracking id falls back from the
        // streamed asset to the download and then to an empty string. The downloaded flag is true
        // only for an OK download result.
        val mediaType = if (isMediaAudio()) "audiobook" else "video"
        val trackingId: String = pageBaseMedia.get()?.mediaAsset?.trackingId
            ?: downloadedMediaWithResult.get()?.downloadedMedia?.trackingId
            ?: ""

        val isMediaFavorite = favoritesLogic.isMediaFavorite(pageMediaId!!)

        CoroutineUtil.appScope.launch {
            analyticsLogic.trackMedia(
                mediaType, action,
                trackingId, trackingMetaData, percentageViewed.toString(), mediaVisibility,
                formatName.get()?: "",
                isMediaFavorite, downloadedMediaWithResult.get()?.resultType == DownloadedMedia.ResultType.OK,
                AnalyticsLogic.getContentFindingMethod(trackingMetaData)
            )
        }
    }
}
