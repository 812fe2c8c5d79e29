/*
 * Links the instream state machine to the core and to the app's content player. Core calls (clip
 * load, ad tag parsed, slot complete) and ad info reports become InstreamStateMachine events. Ad
 * player states from onAdPlaybackState become event types sent to the core. A content player error
 * counts only while adActive is true, and any non-null latestError raises an ErrorEvent. adActive
 * switches event requests, time updates and keepScreenOn together.
 */
package tv.zenvotor.smartclientandroid.lib.instream

import dev.ixbelio.utils.coroutines.builder.launchEx
import dev.ixbelio.utils.observable.IObservable
import org.koin.core.inject
import org.koin.core.qualifier.TypeQualifier
import tv.zenvotor.smartclientandroid.lib.di.IKoinDi
import tv.zenvotor.smartclientandroid.lib.di.koin
import tv.zenvotor.smartclientandroid.lib.dto.SxEventType
import tv.zenvotor.smartclientandroid.lib.dto.core.SxAdInfoEventType
import tv.zenvotor.smartclientandroid.lib.dto.sequencer.InstreamEvent
import tv.zenvotor.smartclientandroid.lib.dto.sequencer.SxSequencerPlaybackState
import tv.zenvotor.smartclientandroid.lib.smartcorefacade.EventRequester
import tv.zenvotor.smartclientandroid.lib.smartcorefacade.SxAdSlotDelegate
import tv.zenvotor.smartclientandroid.lib.smartcorefacade.TimeUpdateDispatcher
import tv.zenvotor.smartclientandroid.lib.utils.asUnit
import tv.zenvotor.smartclientandroid.lib.video_player.PlaybackState
import tv.zenvotor.smartclientandroid.lib.video_player.SxInstreamVideoPlayerWrapper
import tv.zenvotor.smartclientandroid.lib.video_player.SxVideoPlayerEvent
import tv.zenvotor.smartclientandroid.lib.video_player.SxVideoPlayerWrapper

/**
 * Ad slot delegate of the instream use case: turns the core's calls and reports into events
 * of the [InstreamStateMachine] and passes the ad player's states on to the core.
 */
class InstreamPlayerDelegate(di: IKoinDi) : SxAdSlotDelegate(di) {

    override val playerWrapper: SxVideoPlayerWrapper by inject()

    /**
     * These are lazy, so each is looked up in the slot's container on first use rather than while
     * the delegate is built.
     */
    private val stateMachine: InstreamStateMachine by lazy { koin.get<InstreamStateMachine>() }
    private val eventRequester: EventRequester by lazy { koin.get<EventRequester>() }
    private val timeUpdateDispatcher: TimeUpdateDispatcher by lazy { koin.get<TimeUpdateDispatcher>() }

    private val contentPlayerEvents: IObservable<SxVideoPlayerEvent> by inject(
        TypeQualifier(SxInstreamVideoPlayerWrapper::class)
    )

    /** Whether an ad (not the content) is in the player. */
    internal var adActive: Boolean = false
        set(value) {
            field = value
            // One flag drives event requests, time updates and keep-screen-on, so all three follow
            // whether an ad is in the player.
            eventRequester.active = value
            timeUpdateDispatcher.active = value
            keepScreenOn = value
        }

    /**
     * Observing starts at construction, and the returned function is called in release to stop it.
     * Content errors arriving while no ad is active are ignored.
     */
    private val unObservePlayerEvents: () -> Unit = contentPlayerEvents.observe { event ->
        (event.playbackState as? PlaybackState.ERROR)?.let { error ->
            if (adActive) latestError = error.throwable
        }
    }

    init {
        // A report whose header equals the previous one is skipped, so each core event is handled
        // once.
        adInfoUnObserve = adInfoDelegate.observe { adInfo ->
            if (adInfo.header == previousValue?.header) return@observe
            when (adInfo.header?.type) {
                // Slot completion is acted on only if the last non-time-update event sent was
                // ENDED; otherwise this report is ignored.
                SxAdInfoEventType.ON_AD_SLOT_COMPLETE ->
                    if (lastNonTimeUpdateEventType == SxEventType.ENDED) onAdSlotComplete()
                SxAdInfoEventType.ON_AD_ERROR ->
                    latestError = IllegalStateException("ad error ${adInfo.errorCode}")
                else -> Unit
            }
        }
    }

    /**
     * Any non-null error also sends the state machine an ErrorEvent, while setting null only
     * clears the stored error.
     */
    override var latestError: Throwable?
        get() = super.latestError
        set(value) {
            super.latestError = value
            if (value != null) stateMachine.setEvent(InstreamEvent.ErrorEvent)
        }

    override suspend fun onAdRequested(url: String) {
        super.onAdRequested(url)
        // The skip button is bound once the ad is requested, and each click launches the core's
        // skip on the main scope.
        adOverlayContainer.onSkipClicked = {
            mainScope.launchEx { facade.skipCurrentAd() }.asUnit()
        }
    }

    override suspend fun load(url: String, autoPlay: Boolean, disableSeeking: Boolean) {
        super.load(url, autoPlay, disableSeeking)
        // The base load runs first, then the state machine gets the clip with the same url and
        // flags.
        stateMachine.setEvent(InstreamEvent.AdClipRequested(url, autoPlay, disableSeeking))
    }

    override fun onAdTagLoaded(usesAutoPlay: Boolean) {
        stateMachine.setEvent(InstreamEvent.AdTagParsed)
    }

    override fun onAdSlotComplete() {
        super.onAdSlotComplete()
        // The base completion work finishes before the state machine hears that playback ended.
        stateMachine.setEvent(InstreamEvent.AdFinishedPlayback)
    }

    /**
     * Passes a playback state of the ad player on to the core.
     */
    internal fun onAdPlaybackState(state: SxSequencerPlaybackState) {
        // The buffering flag follows every state. Only PLAY, PAUSE and END set an event type for
        // the core; other states such as BUFFERING send nothing.
        isBuffering = state == SxSequencerPlaybackState.BUFFERING
        when (state) {
            SxSequencerPlaybackState.PLAY -> eventType = SxEventType.PLAYER_PLAY
            SxSequencerPlaybackState.PAUSE -> eventType = SxEventType.PLAYER_PAUSE
            SxSequencerPlaybackState.END -> eventType = SxEventType.ENDED
            else -> Unit
        }
    }

    /**
     * The ad slot is over (ended or failed): hides the ad controls.
     */
    internal fun onAdBreakOver() {
        // Through its setter this also stops event requests, time updates and keep-screen-on.
        adActive = false
        adOverlayContainer.isSkipVisible = false
        adOverlayContainer.isVisible = false
    }

    override suspend fun seek(offset: Long) {
        // Seeks the ad player wrapper directly.
        playerWrapper.seek(offset)
    }

    override fun release() {
        // Stops content error observing and both dispatchers before the state machine and the base
        // class are released.
        unObservePlayerEvents()
        eventRequester.active = false
        timeUpdateDispatcher.active = false
        stateMachine.release()
        super.release()
    }
}
