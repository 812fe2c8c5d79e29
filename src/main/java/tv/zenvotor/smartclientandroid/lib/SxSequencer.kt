/*
 * Coordinates instream ad slots around a content video by feeding the player wrapper's
 * play-when-ready flag and playback state into an InstreamStateMachine as events. A periodic check
 * (checkAdSlots) requests loading of the first pending ad slot whose position matches the
 * playhead. Pending slots live in a mutable list that shrinks as slots are requested or dropped
 * after a seek. Seeks are detected by comparing the playhead with the values remembered at the
 * previous check, guarded by a mutex. Instances come from the companion's invoke operators, which
 * build an SxAdSlotController graph and take the sequencer from its Koin container.
 */
package tv.zenvotor.smartclientandroid.lib

import android.view.View
import android.view.ViewGroup

import dev.ixbelio.utils.coroutines.builder.launchEx
import dev.ixbelio.utils.coroutines.scope.DefaultCoroutineScope
import dev.ixbelio.utils.coroutines.scope.MainCoroutineScope
import dev.ixbelio.utils.observable.Observable

import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import org.koin.core.inject

import tv.zenvotor.smartclientandroid.lib.di.IKoinDi
import tv.zenvotor.smartclientandroid.lib.di.koin
import tv.zenvotor.smartclientandroid.lib.di.modules.InstreamParams
import tv.zenvotor.smartclientandroid.lib.dto.SxConfiguration
import tv.zenvotor.smartclientandroid.lib.dto.sequencer.InstreamEvent
import tv.zenvotor.smartclientandroid.lib.dto.sequencer.InstreamState
import tv.zenvotor.smartclientandroid.lib.dto.sequencer.SxSequencerAdSlot
import tv.zenvotor.smartclientandroid.lib.dto.sequencer.SxSequencerPlaybackState
import tv.zenvotor.smartclientandroid.lib.instream.InstreamPlayerDelegate
import tv.zenvotor.smartclientandroid.lib.instream.InstreamStateMachine
import tv.zenvotor.smartclientandroid.lib.instream.SxInstreamPlayerDelegate
import tv.zenvotor.smartclientandroid.lib.smartcorefacade.SxEventProvider
import tv.zenvotor.smartclientandroid.lib.utils.Constants
import tv.zenvotor.smartclientandroid.lib.utils.Log
import tv.zenvotor.smartclientandroid.lib.utils.asUnit
import tv.zenvotor.smartclientandroid.lib.utils.getName
import tv.zenvotor.smartclientandroid.lib.video_player.PlaybackState
import tv.zenvotor.smartclientandroid.lib.video_player.SxInstreamVideoPlayerWrapper

/**
 * Main class of sdk
 */
class SxSequencer(
    di: IKoinDi
) : IKoinDi by di, SxEventProvider by di.koin.get<SxEventProvider>() {

    /**
     * Starts at IDLE; playbackState below delegates to this observable, so each assignment reaches
     * its observers.
     */
    internal val playbackStateObservable: Observable<PlaybackState> =
        Observable(PlaybackState.IDLE)
    internal var playbackState: PlaybackState by playbackStateObservable
        private set

    private val adSlotController by inject<SxAdSlotController>()

    private val defScope by inject<DefaultCoroutineScope>()
    internal val mainScope by inject<MainCoroutineScope>()

    /**
     * Copied into a mutable list so consumed or skipped slots can be removed without touching the
     * injected list.
     */
    private var adSlots: MutableList<SxSequencerAdSlot> =
        koin.get<List<SxSequencerAdSlot>>().toMutableList()
    private val playerWrapper by inject<SxInstreamVideoPlayerWrapper>()
    internal val instreamPlayerDelegate by inject<InstreamPlayerDelegate>()

    /**
     * Serializes the jobs launched by the checkJobActive setter, so successive toggles are applied
     * in the order they were made.
     */
    private val checkJobMutex = Mutex()
    internal val checkJobCounterObservable = Observable(0)
    internal var checkJobCounter: Int by checkJobCounterObservable
    internal val stateMachine by inject<InstreamStateMachine>()

    /**
     * The seek test only runs when the current duration equals this value, so -1 acts as the
     * starting marker before any content check has stored a real duration.
     */
    internal var previousDuration: Long = -1
    internal var previousPosition: Long = 0
    internal var previousDataMutex = Mutex()

    /**
     * The state machine is told about the new state before playbackState observers see it.
     */
    var latestPlaybackState: SxSequencerPlaybackState = SxSequencerPlaybackState.NONE
        set(value) {
            field = value
            stateMachine.setEvent(InstreamEvent.PlaybackStateChanged(value))
            playbackState = value.playbackState
        }

    internal var checkJob: Job? = null

    var playWhenReady: Boolean = false
        set(value) {
            field = value
            stateMachine.setEvent(InstreamEvent.PlayWhenReadyChanged(playWhenReady))
        }

    init {
        Log.v("${SxSequencer::class.getName()} init")

        // Mirrors the wrapper's flag and playback state into this class, so every player change
        // becomes a state machine event through the setters above.
        playerWrapper.playWhenReadyControllable.control { _, playWhenReady ->
            this.playWhenReady = playWhenReady
        }
        playerWrapper.playbackStateObservable.observe { _, playerPlaybackState ->
            latestPlaybackState = playerPlaybackState.sequencerPlaybackState
        }
    }

    private val position get() = playerWrapper.position
    private val duration get() = playerWrapper.duration

    /**
     * The getter reads checkJob directly, but the setter only launches work on the default scope,
     * so reading right after a set may still return the old value.
     */
    internal var checkJobActive: Boolean
        get() = checkJob != null
        set(value) {
            defScope.launchEx(mutex = checkJobMutex, block = SxSequencerCheckJobActiveClosure(this, value)).asUnit()
        }

    fun release() {
        instreamPlayerDelegate.release()
        adSlotController.release()
    }

    internal suspend fun checkAdSlots() {
        // Checks are skipped in every state except Initializing and ShowingContent.
        if (listOf(InstreamState.Initializing, InstreamState.ShowingContent).contains(stateMachine.state).not()) {
            return
        }

        processPossibleContentVideoSeek()

        if (!loadPossibleAdSlot()) {
            // With no matching slot while still initializing and an unknown (-1) duration, content
            // loading is requested instead.
            if (stateMachine.state == InstreamState.Initializing && duration == -1L) {
                stateMachine.setEvent(InstreamEvent.RequestContentLoading)
            }
        }
    }

    internal fun loadPossibleAdSlot(): Boolean {
        // Takes the first match in list order; removing it before sending the event keeps later
        // checks from requesting the same slot again.
        val nextAdSlot = adSlots.firstOrNull {
            it.position.match(position, duration)
        } ?: return false

        adSlots.remove(nextAdSlot)

        stateMachine.setEvent(InstreamEvent.RequestAdLoading(nextAdSlot))

        return true
    }

    /**
     * While content is shown, treats a position outside the expected progress range as a seek
     * and remembers the current duration and position for the next check.
     */
    internal suspend fun processPossibleContentVideoSeek() = previousDataMutex.withLock {
        if (stateMachine.state == InstreamState.ShowingContent) {
            // A seek is only assumed when the duration is unchanged. For example, with a 500 ms
            // check interval and a previous position of 10000, any position outside 10000..11000
            // counts as a seek.
            if (duration == previousDuration &&
                position !in previousPosition..previousPosition + Constants.SEQUENCER_CHECK_INTERVAL.millis * 2
            ) {
                processSeekOfContentVideo()
            }
            // Set again on every check while content is shown.
            instreamPlayerDelegate.keepScreenOn = true
            previousDuration = duration
            previousPosition = position
        }
    }

    /**
     * If the user seeks the video, we gotta update the instream ad slots list.
     */
    internal suspend fun processSeekOfContentVideo() {
        val removeAds = mutableListOf<SxSequencerAdSlot>()

        // After a seek, every slot matching the new position is removed and collected, so those
        // ads are not played for the skipped-over point.
        adSlots.removeAll { adSlot ->
            if (adSlot.position.match(position, duration)) {
                removeAds.add(adSlot)

                Log.d("removing $adSlot after seek")
                return@removeAll true
            }
            false
        }

        Log.i("removed ${removeAds.size} ad slot(s) after seek")

        // The wrapper receives both the remaining and the removed slots, and its returned list
        // becomes the new pending list.
        val tempAdSlots = playerWrapper.onContentVideoSought(adSlots, removeAds)

        adSlots = tempAdSlots.toMutableList()
    }

    /**
     * Stored on the delegate only; nothing in this class reads it.
     */
    fun reportPlaybackException(error: Exception?) {
        instreamPlayerDelegate.latestError = error
    }

    /**
     * Implementing both function types lets callers write SxSequencer(...) with either argument
     * set, as if calling a constructor.
     */
    companion object :
            (SxInstreamPlayerDelegate, View, ViewGroup, List<SxSequencerAdSlot>, SxConfiguration) -> SxSequencer,
            (SxInstreamVideoPlayerWrapper, List<SxSequencerAdSlot>, SxConfiguration) -> SxSequencer {

        override fun invoke(
            playerDelegate: SxInstreamPlayerDelegate,
            surfaceView: View,
            overlayContainer: ViewGroup,
            adSlots: List<SxSequencerAdSlot>,
            config: SxConfiguration
        ): SxSequencer = SxAdSlotController.create(
            InstreamParams(playerDelegate, surfaceView, overlayContainer, config, adSlots)
        ).koin.get()

        override fun invoke(
            wrapper: SxInstreamVideoPlayerWrapper,
            adSlots: List<SxSequencerAdSlot>,
            config: SxConfiguration
        ): SxSequencer = SxAdSlotController.create(InstreamParams(wrapper, config, adSlots)).koin.get()
    }
}
