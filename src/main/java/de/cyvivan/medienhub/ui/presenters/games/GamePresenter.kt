/*
 * Presents one game page: it loads the game's content off the main thread and picks either the
 * online game or a downloaded copy. It then publishes the result through observable fields and
 * EventBus events for the fragment and activity. onPresenterCreated starts the load, and
 * trackGameAction sends nothing until gameDisplayDetails is set. pageGame must also be set before
 * any favorite action, which dereferences it with !!. onResume registers the network listener and
 * starts the heartbeat, app-limit timer and usage-time check, and onPause stops them and arms
 * trackOnResume so the next resume records a fresh "start".
 */
package de.cyvivan.medienhub.ui.presenters.games

import android.os.Handler

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.orhanobut.logger.Logger

import de.cyvivan.common.utils.CoroutineUtil
import de.cyvivan.medienhub.enums.ContentTypeEnum
import de.cyvivan.medienhub.enums.MediaTypeEnum
import de.cyvivan.medienhub.events.INetworkErrorListener
import de.cyvivan.medienhub.logic.AnalyticsLogic
import de.cyvivan.medienhub.logic.ChildProfileLogic
import de.cyvivan.medienhub.logic.DownloadLogic
import de.cyvivan.medienhub.logic.FavoritesLogic
import de.cyvivan.medienhub.logic.MediaLogic
import de.cyvivan.medienhub.logic.NetworkLogic
import de.cyvivan.medienhub.logic.UserLogic
import de.cyvivan.medienhub.logic.model.Task
import de.cyvivan.medienhub.logic.model.media.MediaException
import de.cyvivan.medienhub.ui.activities.MediaActivity
import de.cyvivan.medienhub.ui.fragments.GameFragment
import de.cyvivan.medienhub.ui.model.downloads.DownloadedMedia
import de.cyvivan.medienhub.ui.model.media.GameContent
import de.cyvivan.medienhub.ui.model.media.brightcove.Game
import de.cyvivan.medienhub.ui.model.media.brightcove.GameDisplayDetails
import de.cyvivan.medienhub.ui.model.media.page.PageGame
import de.cyvivan.medienhub.ui.presenters.games.base.GameDevConsolePresenter
import de.cyvivan.medienhub.utils.EventBus
import de.cyvivan.videos.R

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * pageGameId is the key for loading content, looking up and deleting the favorite, and recording
 * last-used media; it is also passed to the base presenter with the dev console actions.
 */
class GamePresenter(
    internal val pageGameId: String,
    private val trackingMetaData: AnalyticsLogic.TrackingMetaData,
    gameDevConsoleActions: GameDevConsolePresenter.GameDevConsoleActions
) :
    GameDevConsolePresenter(gameDevConsoleActions, pageGameId), INetworkErrorListener {

    /**
     * When non-null, trackGameAction sends this value directly; when null, each tracking call
     * computes the format name on Dispatchers.Default.
     */
    internal var formatName: String? = null
    /**
     * Each dependency below is built on first access by its closure object, with
     * LazyThreadSafetyMode.NONE so no lock guards the first creation.
     */
    private val childLogic: ChildProfileLogic by lazy(
        LazyThreadSafetyMode.NONE,
        GamePresenterSpecialInlinedInjectDefaultClosure(this, null, null)
    )
    private val favoritesLogic: FavoritesLogic by lazy(
        LazyThreadSafetyMode.NONE,
        GamePresenterSpecialInlinedInjectDefaultClosure2(this, null, null)
    )
    private val downloadLogic: DownloadLogic by lazy(
        LazyThreadSafetyMode.NONE,
        GamePresenterSpecialInlinedInjectDefaultClosure3(this, null, null)
    )
    internal val mediaLogic: MediaLogic by lazy(
        LazyThreadSafetyMode.NONE,
        GamePresenterSpecialInlinedInjectDefaultClosure4(this, null, null)
    )
    private val userLogic: UserLogic by lazy(
        LazyThreadSafetyMode.NONE,
        GamePresenterSpecialInlinedInjectDefaultClosure5(this, null, null)
    )
    private val networkLogic: NetworkLogic by lazy(
        LazyThreadSafetyMode.NONE,
        GamePresenterSpecialInlinedInjectDefaultClosure6(this, null, null)
    )
    private val analyticsLogic: AnalyticsLogic by lazy(
        LazyThreadSafetyMode.NONE,
        GamePresenterSpecialInlinedInjectDefaultClosure7(this, null, null)
    )

    /**
     * Starts as the favorite icon until updateFavoriteButtonIcon finishes and sets the real state.
     */
    val favoriteButton = ObservableInt(R.drawable.ic_player_favorite)
    /**
     * Set true by handleError for any exception; it is reset to false only when the retry task
     * from the media error dialog runs.
     */
    var isErrorViewVisible = ObservableBoolean(false)
        private set
    val gameIsLoading = ObservableBoolean(true)
    val gameDisplayDetails = ObservableField<GameDisplayDetails>()

    val showFavoriteButton = ObservableBoolean(false)

    /**
     * Null until initGame has loaded content; the favorite methods read it with !!.
     */
    private val pageGame = ObservableField<PageGame>()

    /**
     * False for the first resume, because initGame tracks "start" itself once loading finishes;
     * onPause sets it so every later resume tracks "start" again.
     */
    private var trackOnResume = false
    private var heartbeatJob: Job? = null

    /**
     * A Handler created without a looper argument uses the looper of the thread that builds the
     * presenter.
     */
    val usageTimeHandler = Handler()

    // Checks the allowed usage time once a minute
    private val usageTimeRunnable = object : Runnable {
        override fun run() {
            // Fires the dialog event if either check fails; the runnable reschedules itself
            // regardless, so the event repeats every minute until onPause removes it.
            if (!childLogic.checkIsInUsageDuration() || !childLogic.isAppInUsageTime()) {
                EventBus.produceEvent(MediaActivity.Events.OnFireOutOfUsageTimeDialog)
            }
            usageTimeHandler.postDelayed(this, 60000L)
        }
    }

    override fun onPresenterCreated() {
        super.onPresenterCreated()
        initGame()
    }

    override fun onResume() {
        super.onResume()
        networkLogic.networkErrorListeners.add(this)

        if (trackOnResume) {
            trackGameAction("start")
        }
        trackHeartbeat()

        childLogic.startAppLimitTimer()

        // The first usage check runs 2000 ms after resume, and later checks follow every 60000 ms.
        usageTimeHandler.postDelayed(usageTimeRunnable, 2000L)
    }

    override fun onPause() {
        networkLogic.networkErrorListeners.remove(this)

        // Elapsed usage is saved before the periodic check is removed, so the time spent up to the
        // pause is counted.
        childLogic.updateElapsedUsageTime()

        usageTimeHandler.removeCallbacks(usageTimeRunnable)

        trackOnResume = true
        // Passing null cancels the running heartbeat without starting a new one.
        setHeartbeatJob(null)

        super.onPause()
    }

    private val initGameExceptionHandler: CoroutineExceptionHandler =
        GamePresenterSpecialInlinedCoroutineExceptionHandlerClosure(CoroutineExceptionHandler.Key, this)

    fun initGame() {
        // Runs in GlobalScope, so the load is not cancelled with the presenter; failures go to
        // initGameExceptionHandler.
        GlobalScope.launch(initGameExceptionHandler) {
            val gameContent = mediaLogic.getGameContent(pageGameId)

            mediaLogic.mediaWasOpened(gameContent.pageGame)
            pageGame.set(gameContent.pageGame)

            showFavoriteButton.set(!networkLogic.offlineMode.get())

            // The main-thread closure receives the loaded content; "start" is tracked only after
            // it returns, and is dropped if gameDisplayDetails is still null then.
            withContext(Dispatchers.Main, GamePresenterInitGameClosure1x1(this@GamePresenter, gameContent))

            trackGameAction("start")
        }
    }

    /**
     * Chooses the game source: an online game sets isGameAvailableOffline to false, and a
     * downloaded copy sets it to true, which later becomes isDownloaded in tracking.
     */
    internal fun handleGameContent(gameContent: GameContent) {
        if (gameContent.game == null) {

            // No game object available, so fall back to the downloaded media
            when (gameContent.downloadedMediaWithResult.resultType) {
                // NOT_FOUND and EXPIRED become MediaExceptions so handleError shows the matching
                // dialog; other result types do nothing.
                DownloadedMedia.ResultType.NOT_FOUND -> handleError(MediaException.NoMediaToPlay(pageGameId))
                DownloadedMedia.ResultType.EXPIRED -> handleError(MediaException.DownloadedMediaExpired(pageGameId))
                DownloadedMedia.ResultType.OK -> {
                    // An OK result is expected to carry non-null downloaded media.
                    val downloadedMedia = gameContent.downloadedMediaWithResult.downloadedMedia!!
                    gameDisplayDetails.set(
                        GameDisplayDetails(
                            gameId = downloadedMedia.id,
                            gameFormatId = downloadedMedia.formatId,
                            isGameAvailableOffline = true
                        )
                    )

                    // The downloaded media is wrapped in a Game so the fragment receives the same
                    // GameContent shape as in the online case.
                    val newGame = Game(gameContent.downloadedMediaWithResult.downloadedMedia)
                    val newGameContent =
                        GameContent(newGame, gameContent.downloadedMediaWithResult, gameContent.pageGame)

                    EventBus.produceEvent(GameFragment.Events.OnInitGame(newGameContent))
                }
                else -> {
                }
            }
        } else {
            gameDisplayDetails.set(
                GameDisplayDetails(
                    gameId = gameContent.game.id,
                    gameFormatId = gameContent.game.formatId,
                    isGameAvailableOffline = false
                )
            )
            EventBus.produceEvent(GameFragment.Events.OnInitGame(gameContent))
        }
    }

    private val updateFavoriteButtonIconExceptionHandler: CoroutineExceptionHandler =
        GamePresenterSpecialInlinedCoroutineExceptionHandlerClosure2(CoroutineExceptionHandler.Key, this)

    internal fun updateFavoriteButtonIcon() {
        GlobalScope.launch(updateFavoriteButtonIconExceptionHandler) {
            val isFavorite = favoritesLogic.isMediaFavorite(pageGame.get()!!)

            val drawableResource =
                if (isFavorite) R.drawable.ic_player_favorite
                else R.drawable.ic_no_favorite

            favoriteButton.set(drawableResource)
        }
    }

    private fun showAssetIsExpiredDialog() {
        EventBus.produceEvent(
            MediaActivity.Events.OnShowAssetIsExpiredDialog(
                resourceProvider.getString(R.string.download_deleted_invalid_game_dialog_title)
            )
        )
    }

    /**
     * Every exception is logged and shows the error view, but dialogs appear only for the three
     * MediaException types handled below.
     */
    internal fun handleError(exception: Exception) {
        Logger.d(exception)
        isErrorViewVisible.set(true)
        when (exception) {
            is MediaException.DownloadedMediaExpired -> {
                showAssetIsExpiredDialog()
            }

            is MediaException.NoMediaToPlay, is MediaException.GeneralMediaException -> {
                // The no-internet dialog appears only when the device is disconnected and offline
                // mode is off; otherwise the error is treated as a media failure.
                if (!networkLogic.isNetworkConnected() && !networkLogic.offlineMode.get()) {
                    handleNoInternetConnectionError()
                } else {
                    // If dialogHandler is null, no dialog appears; the retry task hides the error
                    // view and runs initGame again.
                    dialogHandler?.fireMediaErrorDialog(Task.MediaTask(MediaTypeEnum.GAME) {
                        isErrorViewVisible.set(false)
                        initGame()
                    })
                }
            }
        }
    }

    private fun handleNoInternetConnectionError() {
        EventBus.produceEvent(MediaActivity.Events.OnFireNoInternetDialog(userLogic.isSubscribed))
    }

    fun onFavoriteClicked() {
        // A user who is not logged in gets the wall dialog and the favorite state is left
        // unchanged.
        if (!userLogic.isLoggedIn) {
            EventBus.produceEvent(MediaActivity.Events.OnShowPreGigyaWallDialog)
        } else {
            // Toggles the current state: an existing favorite is deleted, otherwise the game is
            // added.
            val isCurrentMediaFavorite: Boolean = favoritesLogic.isMediaFavorite(pageGame.get()!!)
            if (isCurrentMediaFavorite) {
                deleteMediaFromFavorites()
            } else if (isCurrentMediaFavorite.not()) {
                addMediaToFavorites()
            }
        }
    }

    fun onCloseClicked() {
        EventBus.produceEvent(MediaActivity.Events.OnClose)
    }

    private val addFavoriteExceptionHandler: CoroutineExceptionHandler =
        GamePresenterSpecialInlinedCoroutineExceptionHandlerClosure4(CoroutineExceptionHandler.Key, this)

    private fun addMediaToFavorites() {
        // The UI event is sent before the save coroutine runs, so it does not wait for storage or
        // for success.
        EventBus.produceEvent(MediaActivity.Events.OnMediaAddedToFavorites)

        GlobalScope.launch(addFavoriteExceptionHandler) {
            favoritesLogic.saveFavorite(pageGame.get()!!, ContentTypeEnum.game)

            trackGameAction("favorite activated")

            withContext(Dispatchers.Main, GamePresenterAddMediaToFavoritesClosure1x1(this@GamePresenter))
        }
    }

    private val deleteFavoriteExceptionHandler: CoroutineExceptionHandler =
        GamePresenterSpecialInlinedCoroutineExceptionHandlerClosure3(CoroutineExceptionHandler.Key, this)

    private fun deleteMediaFromFavorites() {
        EventBus.produceEvent(MediaActivity.Events.OnMediaRemovedFromFavorites)

        GlobalScope.launch(deleteFavoriteExceptionHandler) {
            // The favorite is looked up by pageGameId; a null result throws inside the coroutine
            // and reaches deleteFavoriteExceptionHandler.
            val favoriteWithMedia = favoritesLogic.getFavoriteWithMedia(pageGameId)!!

            favoritesLogic.deleteFavorite(favoriteWithMedia)

            trackGameAction("favorite deactivated")

            withContext(Dispatchers.Main, GamePresenterDeleteMediaFromFavoritesClosure1x1(this@GamePresenter))
        }
    }

    /**
     * Clears the loading flag that started as true.
     */
    fun onPageFinished() {
        gameIsLoading.set(false)
    }

    override fun showLogoutAlert() {
        EventBus.produceEvent(MediaActivity.Events.OnShowLogoutDialog)
    }

    /**
     * The old job is cancelled before the field is replaced, so at most one heartbeat loop is
     * referenced at a time.
     */
    private fun setHeartbeatJob(value: Job?) {
        heartbeatJob?.cancel()
        heartbeatJob = value
    }

    /**
     * Does nothing unless the tracking metadata asks for heartbeats; the loop runs in appScope on
     * Main and continues until onPause cancels it.
     */
    private fun trackHeartbeat() {
        if (!trackingMetaData.hasHeartbeat) return

        setHeartbeatJob(CoroutineUtil.appScope.launch(Dispatchers.Main) {
            while (isActive) {
                // Each loop waits heartbeatInterval before sending; with an interval of 30000, the
                // first heartbeat goes out 30 s after resume.
                delay(trackingMetaData.heartbeatInterval)
                if (isActive) {
                    trackGameAction("heartbeat")
                }
            }
        })
    }

    fun trackGameAction(action: String) {
        // Returns without tracking while no display details are set, for example when a heartbeat
        // fires before the game has loaded.
        val gameDisplayDetails = this.gameDisplayDetails.get() ?: return

        CoroutineUtil.appScope.launch {
            // Uses the stored formatName if set; otherwise the closure computes it from the
            // display details, and a null result is sent as an empty string.
            val formatName = this@GamePresenter.formatName ?: withContext(
                Dispatchers.Default,
                GamePresenterTrackGameActionFormatNameClosure1x1(this@GamePresenter, gameDisplayDetails)
            )

            analyticsLogic.trackGame(
                mediaType = "game",
                actionName = action,
                mediaId = gameDisplayDetails.gameId!!,
                trackingMetaData = trackingMetaData,
                mediaVisibility = "focused",
                contentWorld = formatName ?: "",
                isFavorite = favoritesLogic.isMediaFavorite(pageGameId),
                isDownloaded = gameDisplayDetails.isGameAvailableOffline,
                contentFindingMethod = AnalyticsLogic.getContentFindingMethod(trackingMetaData)
            )
        }
    }

    /**
     * Records the game as last used, with the format id from gameDisplayDetails, which is null if
     * the details are not yet set.
     */
    fun onGameInitialized(gameContent: GameContent) {
        CoroutineUtil.appScope.launch {
            downloadLogic.insertOrUpdateLastUsedMedia(
                this@GamePresenter.pageGameId,
                this@GamePresenter.gameDisplayDetails.get()?.gameFormatId,
                MediaTypeEnum.GAME,
                gameContent.pageGame.isPremium
            )

            // Only an OK download result is marked as played, and its downloaded media is expected
            // to be non-null.
            if (gameContent.downloadedMediaWithResult.resultType == DownloadedMedia.ResultType.OK) {
                downloadLogic.onDownloadedMediaPlayed(gameContent.downloadedMediaWithResult.downloadedMedia!!)
            }

            // After both storage updates finish, the closure runs on the main thread.
            withContext(Dispatchers.Main, GamePresenterOnGameInitializedClosure1x1(this@GamePresenter))
        }
    }
}
