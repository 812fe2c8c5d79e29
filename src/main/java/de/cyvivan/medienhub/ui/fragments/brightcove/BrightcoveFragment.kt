/*
 * Plays one media item through the Brightcove video view, using a downloaded copy when the
 * download result is OK and otherwise loading the video from the online catalog. When a video
 * arrives, handleVideo seeks to the last watched position, starts playback, routes every
 * PlayerEvent to onPlayerState and, for audio, starts and binds AudioNotificationService.
 * BrightcovePlayerStateControl is the shared state: the fragment feeds it progress, play and
 * pause, duration and errors, and it calls back through the IBrightcovePlayerStateActions
 * overrides to show dialogs over EventBus, close the player or toggle chapters. onActivityCreated
 * must run before any playback callback, because it creates playerStateControl, which the event
 * handlers use. Analytics actions such as "start", "heartbeat", "pause", "resume" and "end" all
 * pass through trackMediaAction, and a main-thread coroutine sends heartbeats while the view is
 * playing.
 */
package de.cyvivan.medienhub.ui.fragments.brightcove

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.brightcove.player.edge.Catalog
import com.brightcove.player.edge.OfflineCallback
import com.brightcove.player.edge.OfflineCatalog
import com.brightcove.player.edge.VideoListener
import com.brightcove.player.event.Event
import com.brightcove.player.event.EventEmitter
import com.brightcove.player.event.EventEmitterImpl
import com.brightcove.player.mediacontroller.BrightcoveMediaController
import com.brightcove.player.model.Video
import com.brightcove.player.network.HttpRequestConfig
import com.brightcove.player.view.BaseVideoView
import com.google.android.material.bottomsheet.BottomSheetBehavior

import de.renvivex.rtl.medienhub.android.R as AppR
import de.renvivex.rtl.medienhub.android.databinding.CustomMediaControllerBinding
import de.renvivex.rtl.medienhub.android.databinding.FragmentBrightcoveBinding
import de.cyvivan.common.utils.CoroutineUtil
import de.cyvivan.medienhub.enums.BrightcoveError
import de.cyvivan.medienhub.enums.MediaTypeEnum
import de.cyvivan.medienhub.logic.AnalyticsLogic
import de.cyvivan.medienhub.logic.model.media.brightcove.BrightcoveMediaException
import de.cyvivan.medienhub.logic.model.media.brightcove.IBrightcovePlayerConfig
import de.cyvivan.medienhub.services.AudioNotificationService
import de.cyvivan.medienhub.ui.activities.MediaActivity
import de.cyvivan.medienhub.ui.fragments.brightcove.base.ABaseBrightcoveFragment
import de.cyvivan.medienhub.ui.fragments.brightcove.base.ABaseBrightcoveFragment.PlayerEvent
import de.cyvivan.medienhub.ui.model.downloads.DownloadedMedia
import de.cyvivan.medienhub.ui.model.downloads.DownloadedMediaWithResult
import de.cyvivan.medienhub.ui.model.media.page.PageMedia
import de.cyvivan.medienhub.ui.model.media.page.WatchableMedia
import de.cyvivan.medienhub.utils.EventBus
import de.cyvivan.medienhub.viewmodel.AudioServiceStateControl
import de.cyvivan.medienhub.viewmodel.BrightcovePlayerStateControl
import de.cyvivan.videos.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.coroutines.coroutineContext

class BrightcoveFragment : ABaseBrightcoveFragment(), BrightcovePlayerStateControl.IBrightcovePlayerStateActions, ServiceConnection {

    /**
     * Set only in onServiceConnected when the binder is an AudioServiceBinder, and cleared on
     * disconnect; every call to it is null-safe, so notification updates are skipped for video or
     * before binding.
     */
    private var audioNotificationService: AudioNotificationService? = null
    private lateinit var binding: FragmentBrightcoveBinding
    /**
     * Snapshot of the chapter container's current constraints taken in setUpChaptersLayout;
     * toggleCollapseExpandChapters switches between this set and collapsedLayoutSet, which is
     * loaded from the collapsed drawer layout.
     */
    private val expandedLayoutSet = ConstraintSet()
    /**
     * Created in onActivityCreated; any use before then throws because it is lateinit.
     */
    private lateinit var playerStateControl: BrightcovePlayerStateControl
    private val collapsedLayoutSet = ConstraintSet()
    /**
     * Assigned only by setUpRecommendationsBottomSheet when the recommendations layout exists, yet
     * hideBottomSheet reads it without a check.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    /**
     * Handle of the heartbeat coroutine; it runs in the app-wide scope, so only
     * stopHeartbeatTracking ends it.
     */
    private var trackingHeartBeatJob: Job? = null
    /**
     * Set true only after a binder of the expected type connects, and reset after unbindService,
     * so each bind is unbound at most once.
     */
    private var isServiceBound = false
    /**
     * Keeps "end" from being tracked twice: trackMediaCompletelyWatched sets it, so
     * trackClosePlayer in onDestroy then skips its own "end".
     */
    private var alreadyTracked = false

    // region lifecycle methods

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_brightcove, container, false)
        // The inflated view is handed to the base-class property before super.onCreateView runs,
        // so it is already set while that code executes.
        brightcoveVideoView = binding.vvBrightCove
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // These keys are the ones newInstance writes; both values are null if the fragment was
        // built without them.
        val pageMediaId = arguments?.getString("extra_page_media_id")
        val collectionId = arguments?.getString("extra_collection_id")
        // The state control must exist before it is bound to the layout here and to the controller
        // layout in setUpMediaControls.
        playerStateControl = BrightcovePlayerStateControl(requireActivity(), pageMediaId, collectionId, this)
        binding.playerState = playerStateControl
        // Forces the binding to apply now, so views reflect the state control before
        // onPlayerStateCreated starts work.
        binding.executePendingBindings()
        playerStateControl.onPlayerStateCreated()
        setUpMediaControls()
    }

    override fun onResume() {
        super.onResume()
        playerStateControl.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // "end" is sent here only if completion did not already send it; the heartbeat job is then
        // cancelled, because otherwise it would keep running in the app scope and keep a reference
        // to this fragment.
        trackClosePlayer()
        stopHeartbeatTracking()
    }

    // endregion

    // region play Media

    override fun playMedia(
        mediaPlayerConfig: IBrightcovePlayerConfig,
        videoCloudId: String,
        downloadedMediaWithResult: DownloadedMediaWithResult
    ) {
        // The view's emitter is passed on so an online catalog reports on the same emitter; the
        // offline catalog gets its own new EventEmitterImpl.
        val eventEmitter: EventEmitter = brightcoveVideoView.eventEmitter
        // Registered before any lookup, so errors emitted during loading reach
        // handleBrightcoveError.
        setErrorEventListener { handleBrightcoveError(it) }
        // Only ResultType.OK plays offline, and it assumes downloadedMedia is non-null in that
        // case; every other result streams by videoCloudId.
        when (downloadedMediaWithResult.resultType) {
            DownloadedMedia.ResultType.OK -> playMediaOffline(
                mediaPlayerConfig,
                downloadedMediaWithResult.downloadedMedia!!,
                eventEmitter
            )
            else -> playMediaOnline(mediaPlayerConfig, videoCloudId, eventEmitter)
        }
    }

    private fun playMediaOffline(mediaPlayerConfig: IBrightcovePlayerConfig, downloadedMedia: DownloadedMedia, eventEmitter: EventEmitter) {
        val context = activity
        // accountId and policyKey are required; a null value throws at the !!.
        OfflineCatalog.Builder(context, EventEmitterImpl(), mediaPlayerConfig.accountId!!)
            .setPolicy(mediaPlayerConfig.policyKey!!)
            .build()
            .findOfflineVideoById(
                downloadedMedia.videoCloudId,
                object : OfflineCallback<Video> {
                    override fun onSuccess(video: Video?) {
                        // Offline playback passes no analytics destination URL, and the state
                        // control is told which download was played.
                        handleVideo(video, brightcoveVideoView, null)
                        playerStateControl.onDownloadedMediaPlayed(downloadedMedia)
                    }

                    // A failed offline lookup falls back to streaming the same id online; it is
                    // reported as VideoNotFound only when the download has no id.
                    override fun onFailure(throwable: Throwable?) {
                        val videoCloudId = downloadedMedia.videoCloudId
                        if (videoCloudId.isNullOrEmpty()) {
                            handleError(BrightcoveError.VideoNotFound)
                        } else {
                            playMediaOnline(mediaPlayerConfig, videoCloudId, eventEmitter)
                        }
                    }
                })
    }

    private fun playMediaOnline(mediaPlayerConfig: IBrightcovePlayerConfig, videoCloudId: String, eventEmitter: EventEmitter) {
        val catalog: Catalog = Catalog.Builder(
            eventEmitter,
            mediaPlayerConfig.accountId!!
        )
            .setPolicy(mediaPlayerConfig.policyKey!!)
            .build()
        // The delivery rule travels as the config_id query parameter built in
        // getHttpRequestConfig.
        catalog.findVideoByID(
            videoCloudId,
            getHttpRequestConfig(mediaPlayerConfig.deliveryRule!!),
            object : VideoListener() {
                // A null video is turned into VideoNotFound by handleVideo.
                override fun onVideo(video: Video?) {
                    handleVideo(video, brightcoveVideoView, mediaPlayerConfig.analyticsDestinationUrl)
                }
            })
    }

    // endregion

    // region PlayerEvents

    private fun setUpEventsListener() {
        // One listener for each PlayerEvent value, each calling onPlayerState with its own event.
        PlayerEvent.values().forEach { setEventListener(it) { eventData -> onPlayerState(it, eventData) } }
        setUpSeekBarProgressListeners()
    }

    /**
     * A null watchedTime leaves it to the state control to decide what to save.
     */
    fun finishBrightcovePlayer(watchedTime: Int? = null) {
        playerStateControl.saveWatchedTimeAndClosePlayer(watchedTime)
    }

    /**
     * Events not listed are ignored here, but every event is still passed on to the audio service
     * when one is bound.
     */
    private fun onPlayerState(event: PlayerEvent, eventData: Event) {
        when (event) {
            PlayerEvent.DID_PLAY -> handleStartPlayingMedia()
            PlayerEvent.BUFFERING_STARTED -> showLoadingSpinner()
            PlayerEvent.BUFFERING_COMPLETED -> hideLoadingSpinner()
            PlayerEvent.FRAGMENT_RESUMED -> handleFragmentResumed()
            PlayerEvent.DID_PAUSE -> handlePauseMedia()
            // On completion the event's duration, when present, is saved as the watched time,
            // which marks the item as fully watched.
            PlayerEvent.COMPLETED -> handleMediaCompleted(eventData.getIntegerProperty("duration"))
            PlayerEvent.SEEKBAR_DRAGGING_START -> showLoadingSpinner()
            PlayerEvent.PROGRESS -> handleProgress()
            // setMediaDuration uses the view's own duration when the event carries none.
            PlayerEvent.VIDEO_DURATION_CHANGED -> setMediaDuration(eventData.getIntegerProperty("duration"))
            PlayerEvent.STOP -> handleStopPlayer(eventData)
            // Once a video is set, the control layout is resized against the root constraint
            // layout.
            PlayerEvent.DID_SET_VIDEO -> overridePlayerControlsLayoutSize(binding.brightcoveCl)
            else -> {}
        }
        audioNotificationService?.onPlayerState(event)
    }

    private fun setUpSeekBarProgressListeners() {
        val seekBar = getSeekBar() ?: return
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Only drags by the user seek; changes with fromUser false are ignored, so updating
            // the bar's progress from code does not call seekTo.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    handleUserSeek(progress)
                }
            }

            // Dragging the thumb is tracked as a pause, and releasing it as a resume.
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                trackMediaAction("pause")
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                trackMediaAction("resume")
            }

        })
    }

    private fun handleUserSeek(progress: Int) {
        //Update PlayHead before seeking
        handleSeekBarPosition(progress)
        // seekTo also writes the target into currentPlayHead before the view seeks.
        seekTo(progress)
    }

    /**
     * Called on every PROGRESS event; with no argument, the playhead comes from the view's current
     * position.
     */
    private fun handleProgress() {
        handleSeekBarPosition()
        playerStateControl.updateAudioChapters()
        playerStateControl.updateLastUsedMedia()
    }

    /**
     * Moves the current-time label so it is centred over the seek bar thumb, capped by a limit
     * taken from the duration label. The work runs in post, so measured widths are valid after
     * layout. Example: thumb left 100, right 140 gives thumbPos 120; seekBar.left 16 and label
     * width 60 give 106; with seekBar.right 1000, duration width 80 and paddingLeft 4, the limit
     * is 1000 − 160 − 16 = 824, so 106 is used.
     */
    private fun handleSeekBarPosition(seekBarPosition: Int? = null) {
        setCurrentPlayTime(seekBarPosition)
        val seekBar = getSeekBar() ?: return
        val bounds = seekBar.thumb.bounds
        val currentPlayHeadTV = getView(R.id.tv_current_play_head) as TextView?
        val totalDuration = getView(R.id.tv_duration) as TextView?
        currentPlayHeadTV?.post {
            val thumbPos = bounds.left + (bounds.right - bounds.left) / 2
            val translationX = (thumbPos + seekBar.left - currentPlayHeadTV.measuredWidth / 2).toFloat()
            val finalTranslation =
                ((seekBar.right - (totalDuration?.measuredWidth ?: 0) * 2 - (totalDuration?.paddingLeft ?: 0) * 4).toFloat())
            currentPlayHeadTV.translationX = if (translationX < finalTranslation) translationX else finalTranslation
            playerStateControl.showCurrentPlayHeadTimer()
        }
    }

    private fun setCurrentPlayTime(seekBarPosition: Int?) {
        // A null position means "read the live position from the view".
        playerStateControl.setCurrentPlayTime(seekBarPosition ?: brightcoveVideoView.currentPosition)
    }

    private fun setMediaDuration(duration: Int?) {
        playerStateControl.setVideoDuration(duration ?: brightcoveVideoView.duration)
    }

    private fun handleStopPlayer(event: Event) {
        // Only audio, and only while the fragment is not resumed, hands playback to ExoPlayer;
        // isPausedByUser is passed along so that a user pause carries over.
        if (playerStateControl.isMediaAudio() && !isResumed) {
            useExoPlayer(event, playerStateControl.isPausedByUser)
        }
    }

    private fun handleStartPlayingMedia() {
        // Starting playback lets the controller auto-hide after 5000 ms and shows it once.
        hideLoadingSpinner()
        enableHidingMediaController()
        brightcoveVideoView.brightcoveMediaController.show()
        playerStateControl.mediaIsPlaying()
    }

    private fun handlePauseMedia() {
        // The hide timeout is set to 0 while paused; starting playback restores 5000 ms.
        disableHidingMediaController()
        playerStateControl.mediaIsNotPlaying()
    }

    private fun handleFragmentResumed() {
        // When audio returns from background playback, ExoPlayer is turned off and the view seeks
        // to the state's playHeadTime. If neither the view nor the state reports playing, both
        // players are paused so they do not resume on their own.
        if (playerStateControl.isMediaAudio() && isPlaybackBackground()) {
            disableExoPlayer()
            seekTo(playerStateControl.playHeadTime)
            if (!brightcoveVideoView.isPlaying && !playerStateControl.isMediaPlaying.get()) {
                brightcoveVideoView.pause()
                pauseExoPlayer()
            }
        }
    }

    private fun handleMediaCompleted(duration: Int?) {
        // "end" is tracked with a fixed 100 percent and alreadyTracked is set before the player
        // closes.
        trackMediaCompletelyWatched()
        if (duration != null) {
            finishBrightcovePlayer(duration)
        } else {
            finishBrightcovePlayer()
        }
    }

    private fun showLoadingSpinner() {
        playerStateControl.showLoadingSpinner()
    }

    private fun hideLoadingSpinner() {
        playerStateControl.hideLoadingSpinner()
    }

    private fun enableHidingMediaController() {
        brightcoveVideoView.brightcoveMediaController.showHideTimeout = 5000
    }

    private fun disableHidingMediaController() {
        brightcoveVideoView.brightcoveMediaController.showHideTimeout = 0
    }

    // endregion

    // region ExoPlayer Handling

    override fun playMedia() {
        // Does nothing if the view is already playing; in background playback, ExoPlayer is
        // started alongside the view.
        if (brightcoveVideoView.isPlaying()) return
        if (!isPlaybackBackground()) {
            brightcoveVideoView.start()
        } else {
            brightcoveVideoView.start()
            playExoPlayer()
        }
    }

    override fun pauseMedia() {
        // Does nothing if the view is not playing; in background playback, ExoPlayer is paused
        // alongside the view.
        if (!brightcoveVideoView.isPlaying()) return
        if (!isPlaybackBackground()) {
            brightcoveVideoView.pause()
        } else {
            brightcoveVideoView.pause()
            pauseExoPlayer()
        }
    }

    // endregion

    // region Recommendations

    override fun setUpRecommendationsBottomSheet() {
        val bottomSheetConstraintLayout = getRecommendationsBottomSheetLayout() ?: return
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetConstraintLayout)
        // With peekHeight 0 and skipCollapsed, the sheet is either expanded or hidden; it starts
        // expanded.
        bottomSheetBehavior.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            peekHeight = 0
            isHideable = true
            skipCollapsed = true
            setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {}

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // While the sheet slides, the controls move by its offset times its measured
                    // height.
                    animateControlsWithBottomSheet(slideOffset, bottomSheetConstraintLayout.measuredHeight)
                }
            })
        }
    }

    override fun setPlayerControlsPositions() {
        val bottomSheetLayout = getRecommendationsBottomSheetLayout() ?: return
        // Posted so the measured height is known after layout; an offset of 1.0 is the fully
        // expanded position.
        bottomSheetLayout.post { animateControlsWithBottomSheet(1.0f, bottomSheetLayout.measuredHeight) }
    }

    override fun onRecommendationItemClicked(mediaItem: PageMedia) {
        EventBus.produceEvent(MediaActivity.Events.OnRecommendationItemClick(mediaItem))
    }

    override fun onServiceConnected(name: ComponentName?, serviceBinder: IBinder?) {
        // A second connection is ignored, so the service is prepared only once per reference.
        if (audioNotificationService != null) return
        val audioServiceStateControl = AudioServiceStateControl(playerStateControl)
        if (serviceBinder is AudioNotificationService.AudioServiceBinder) {
            audioNotificationService = serviceBinder.getService()
            audioNotificationService?.prepareService(audioServiceStateControl)
            isServiceBound = true
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        audioNotificationService = null
    }

    override fun setUpChaptersLayout() {
        // The expanded set copies the container's constraints at the time of the call, so it must
        // run after the container is laid out as expanded.
        expandedLayoutSet.clone(view?.findViewById(AppR.id.cl_audio_chapter_container) as ConstraintLayout?)
        collapsedLayoutSet.clone(activity, R.layout.view_audio_chapter_drawer_collapsed)
    }

    override fun hideBottomSheet() {
        val mediaControls = brightcoveVideoView.brightcoveMediaController
        // Expanded only when the controller exists and is hidden; if it is showing, or the
        // controller is null, the comparison is not true and the sheet is hidden.
        bottomSheetBehavior.state =
            if (mediaControls?.isShowing == false) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_HIDDEN
    }

    override fun toggleCollapseExpandChapters(isCollapsed: Boolean) {
        // Started before the constraint set is applied, so the change between sets is animated.
        TransitionManager.beginDelayedTransition(view?.findViewById(AppR.id.cl_audio_chapter_container) as ViewGroup?)
        if (isCollapsed) {
            collapsedLayoutSet.applyTo(view?.findViewById(AppR.id.cl_audio_chapter_container) as ConstraintLayout?)
        } else {
            expandedLayoutSet.applyTo(view?.findViewById(AppR.id.cl_audio_chapter_container) as ConstraintLayout?)
        }
    }

    override fun closePlayer() {
        // Order: pause ExoPlayer, unbind and stop the service, clear the view, then tell the
        // activity to close.
        pauseExoPlayer()
        stopAudioNotificationService()
        brightcoveVideoView.clear()
        EventBus.produceEvent(MediaActivity.Events.OnClose)
    }

    override fun noChaptersAvailable() {
        audioNotificationService?.noChaptersAvailable()
    }

    override fun onLastChapterReached() {
        audioNotificationService?.onLastChapterReached()
    }

    override fun onLastChapterRolledBack() {
        audioNotificationService?.onLastChapterRolledBack()
    }

    override fun showErrorDialog(mediaTypeEnum: MediaTypeEnum, brightcoveMediaException: BrightcoveMediaException) {
        EventBus.produceEvent(MediaActivity.Events.OnShowBrightcoveErrorDialog(mediaTypeEnum, brightcoveMediaException))
    }

    private fun handleError(brightcoveError: BrightcoveError) {
        // The notification service learns of the error first; the state control then decides how
        // to present the wrapped exception.
        audioNotificationService?.onPlayerError()
        playerStateControl.handleError(BrightcoveMediaException(brightcoveError))
    }

    private fun handleBrightcoveError(eventData: Event) {
        handleError(BrightcoveError.mapToBrightcoveErrorCode(eventData))
    }

    private fun getHttpRequestConfig(deliveryRule: String): HttpRequestConfig? {
        val builder = HttpRequestConfig.Builder()
        // For example, deliveryRule "abc" adds config_id=abc to the catalog request.
        builder.addQueryParameter("config_id", deliveryRule)
        return builder.build()
    }

    private fun setUpMediaControls() {
        val mediaController = BrightcoveMediaController(brightcoveVideoView, R.layout.custom_media_controller)
        val controlBar = mediaController.brightcoveControlBar
        val controlBarBinding = CustomMediaControllerBinding.bind(controlBar)
        // The custom control bar binds to the same state control, which is why this runs after
        // playerStateControl is created.
        controlBarBinding.setPlayerState(playerStateControl)
        // This is the same 5000 ms that enableHidingMediaController sets when playback starts.
        mediaController.showHideTimeout = 5000
        val brightcoveRemoteControlsLayout = controlBar.findViewById<View>(R.id.rv_video_suggestions) as RecyclerView
        brightcoveRemoteControlsLayout.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Keep the controls visible while the recommendations are scrolled
                mediaController.show()
            }
        })
        brightcoveVideoView.setMediaController(mediaController)
    }

    private fun handleVideo(video: Video?, brightCoverPlayerView: BaseVideoView, analyticsDestinationUrl: String?) {
        if (video == null) {
            handleError(BrightcoveError.VideoNotFound)
        } else {
            // The analytics destination is set before the video starts; offline playback passes
            // null.
            setAnalyticsDestinationUrl(analyticsDestinationUrl)
            startVideo(brightCoverPlayerView, video)
            setPlayerControlsPositions()
            setUpEventsListener()
            // Runs last, so the service is started only after listeners exist to forward events to
            // it.
            initAudioNotificationService()
        }
    }

    private fun initAudioNotificationService() {
        val context = activity ?: return
        if (playerStateControl.isMediaAudio()) {
            val intent = Intent(context, AudioNotificationService::class.java)
            if (audioNotificationService == null) {
                // startService is called only when no service is connected yet, while bindService
                // runs every time with BIND_AUTO_CREATE; this path is for audio only.
                context.startService(intent)
            }
            context.bindService(intent, this, Context.BIND_AUTO_CREATE)
        }
    }

    private fun unbindAudioNotificationService() {
        val context = activity ?: return
        // Unbinds only when a service is connected and this fragment marked itself bound.
        if (audioNotificationService != null && isServiceBound) {
            context.unbindService(this)
            isServiceBound = false
        }
    }

    private fun stopAudioNotificationService() {
        val context = activity ?: return
        // Unbinds before stopping, so the stop request is not held back by this fragment's
        // binding.
        unbindAudioNotificationService()
        context.stopService(Intent(context, AudioNotificationService::class.java))
    }

    private fun startVideo(brightCovePlayer: BaseVideoView, video: Video) {
        brightCovePlayer.add(video)
        // The seek happens before start, so playback begins at the resume point.
        seekToLastWatchedTime(video.duration)
        playerStateControl.showPlayer()
        brightCovePlayer.start()
        // Heartbeats start together with playback, followed by a single "start" event.
        startHeartbeatTracking()
        trackMediaAction("start")
    }

    private fun setAnalyticsDestinationUrl(analyticsDestinationUrl: String?) {
        brightcoveVideoView.analytics.destination = analyticsDestinationUrl
    }

    /**
     * Resumes 5 s before the saved position. Example with a 600000 ms duration: saved 120000 seeks
     * to 115000; saved 599900 leaves 100 ms, which is under 200, so it restarts at 0; saved 3000
     * also restarts at 0.
     */
    private fun seekToLastWatchedTime(duration: Int) {
        val mediaItem = playerStateControl.pageMedia.get() as WatchableMedia?
        val watchedTimeInMS = mediaItem?.timeWatchedInMillis?.toInt() ?: 0
        if (duration - watchedTimeInMS < 200) {
            seekTo(0)
        } else if (watchedTimeInMS > 5000) {
            seekTo(watchedTimeInMS - 5000)
        } else {
            seekTo(0)
        }
    }

    override fun seekTo(time: Int) {
        // The state's playhead is updated first, so the label shows the target before the view
        // reports its new position.
        playerStateControl.currentPlayHead.set(time)
        brightcoveVideoView.seekTo(time)
    }

    override fun showLogoutDialog() = EventBus.produceEvent(MediaActivity.Events.OnShowLogoutDialog)

    override fun showPreGigyaWall() = EventBus.produceEvent(MediaActivity.Events.OnShowPreGigyaWallDialog)

    override fun onPremiumClicked() = EventBus.produceEvent(MediaActivity.Events.OnShowPrePayWallDialog)

    override fun fireOutOfUsageTimeDialog() = EventBus.produceEvent(MediaActivity.Events.OnFireOutOfUsageTimeDialog)

    override fun showNoInternetDialog(isUserSubscribed: Boolean) {
        EventBus.produceEvent(MediaActivity.Events.OnFireNoInternetDialog(isUserSubscribed))
    }

    override fun showAssetIsExpiredDialog(dialogText: String) {
        EventBus.produceEvent(MediaActivity.Events.OnShowAssetIsExpiredDialog(dialogText))
    }

    override fun onPause() {
        super.onPause()
        // Only the binding ends on pause; a service started with startService keeps running.
        unbindAudioNotificationService()
        playerStateControl.onPause()
    }

    override fun stopPlayback() {
        // Both players stop: ExoPlayer first, then the view.
        stopExoPlayer()
        brightcoveVideoView.stopPlayback()
    }

    private fun trackClosePlayer() {
        if (!alreadyTracked) {
            trackMediaAction("end")
            alreadyTracked = true
        }
    }

    /**
     * No heartbeat unless the tracking metadata asks for one; missing arguments fall back to a
     * default TrackingMetaData.
     */
    private fun startHeartbeatTracking() {
        val metaData = arguments?.getParcelable<AnalyticsLogic.TrackingMetaData>("extra_tracking_meta_data")
            ?: AnalyticsLogic.TrackingMetaData()
        if (!metaData.hasHeartbeat) {
            return
        }
        // Runs on the main thread in the app-wide scope, so it outlives the fragment unless it is
        // cancelled.
        trackingHeartBeatJob = CoroutineUtil.appScope.launch(Dispatchers.Main) {
            trackHeartbeat(metaData, this@BrightcoveFragment)
        }
    }

    private suspend fun trackHeartbeat(metaData: AnalyticsLogic.TrackingMetaData, fragment: BrightcoveFragment) {
        // Waits one interval, then sends a heartbeat only if the job is still active and the view
        // is playing; paused intervals send nothing, but the loop goes on. A cancel during delay
        // ends the loop.
        while (coroutineContext.isActive) {
            delay(metaData.heartbeatInterval)
            if (coroutineContext.isActive && fragment.brightcoveVideoView.isPlaying) {
                fragment.trackMediaAction("heartbeat")
            }
        }
    }

    private fun stopHeartbeatTracking() {
        trackingHeartBeatJob?.cancel()
        trackingHeartBeatJob = null
    }

    override fun trackMediaFavoriteChange(action: String) {
        trackMediaAction(action)
    }

    /**
     * The percentage is the explicit value, else getPercentageViewed, else 0. Mode is "background"
     * only for audio in background playback; everything else, including video in background
     * playback, reports "focused".
     */
    private fun trackMediaAction(action: String, percentageOfWatchedTime: Int? = null) {
        val metaData = arguments?.getParcelable<AnalyticsLogic.TrackingMetaData>("extra_tracking_meta_data")
            ?: AnalyticsLogic.TrackingMetaData()
        val watchedTime = percentageOfWatchedTime ?: getPercentageViewed() ?: 0
        val playbackBg = if (isPlaybackBackground()) {
            if (playerStateControl.isMediaAudio()) "background" else "focused"
        } else {
            "focused"
        }
        playerStateControl.trackMediaAction(action, metaData, watchedTime, playbackBg)
    }

    override fun trackMediaResumed() = trackMediaAction("resume")

    override fun trackMediaPaused() = trackMediaAction("pause")

    private fun trackMediaCompletelyWatched() {
        trackMediaAction("end", 100)
        alreadyTracked = true
    }

    fun reloadMediaTask() = playerStateControl.loadPageMedia()

    companion object {
        val TAG: String = BrightcoveFragment::class.java.simpleName
        // Writes the argument keys that onActivityCreated and the tracking methods read back.
        fun newInstance(pageMediaId: String?, collectionId: String?, trackingMetaData: AnalyticsLogic.TrackingMetaData): BrightcoveFragment {
            return BrightcoveFragment().apply {
                arguments = Bundle().apply {
                    putString("extra_page_media_id", pageMediaId)
                    putString("extra_collection_id", collectionId)
                    putParcelable("extra_tracking_meta_data", trackingMetaData)
                }
            }
        }
    }
}
