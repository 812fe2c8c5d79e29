/*
 * Events reach the machine only through setEvent, which launches a coroutine on the main scope
 * under this machine's mutex and returns at once. process then checks each event against the
 * current state and drops it when it does not apply there. Each transition writes state through
 * stateObservable and drives the sequencer's checkJobActive flag, the delegate's ad-break
 * bookkeeping and the player wrapper. Playback reports go through onPlaybackState, and
 * continueAfterAdBreak, loadContent and finish are shared by several events.
 */
package tv.zenvotor.smartclientandroid.lib.instream

import dev.ixbelio.utils.coroutines.builder.launchEx
import dev.ixbelio.utils.coroutines.scope.MainCoroutineScope
import dev.ixbelio.utils.log.log
import dev.ixbelio.utils.observable.Observable
import kotlinx.coroutines.sync.Mutex
import tv.zenvotor.smartclientandroid.lib.SxSequencer
import tv.zenvotor.smartclientandroid.lib.di.IKoinDi
import tv.zenvotor.smartclientandroid.lib.di.koin
import tv.zenvotor.smartclientandroid.lib.dto.sequencer.InstreamEvent
import tv.zenvotor.smartclientandroid.lib.dto.sequencer.InstreamState
import tv.zenvotor.smartclientandroid.lib.dto.sequencer.SxSequencerPlaybackState
import tv.zenvotor.smartclientandroid.lib.smartcorefacade.Releasable
import tv.zenvotor.smartclientandroid.lib.utils.asUnit
import tv.zenvotor.smartclientandroid.lib.video_player.SxInstreamVideoPlayerWrapper

/**
 * The instream sequence: content and ad breaks in one player.
 *
 * Inactive -(play)-> Initializing -(ad slot due)-> ProcessAdTag -(tag parsed)-> LoadingAd
 * -(clip requested, clip plays)-> ShowingAd -(ad slot complete)-> LoadingContent
 * -(content plays)-> ShowingContent -(next ad slot due)-> ProcessAdTag ... -(content ended)-> Inactive.
 * An error during an ad break leads to AdLoadingFailed and on to the content; no ad slot due
 * at the start leads to the content at once. Events are handled one after the other on the
 * main scope.
 */
internal class InstreamStateMachine(di: IKoinDi) : IKoinDi by di, Releasable {

    /**
     * These three are resolved from the slot's container on first use, while mainScope is resolved
     * when the machine is constructed.
     */
    private val sequencer: SxSequencer by lazy { koin.get<SxSequencer>() }
    private val delegate: InstreamPlayerDelegate by lazy { koin.get<InstreamPlayerDelegate>() }
    private val playerWrapper: SxInstreamVideoPlayerWrapper by lazy { koin.get<SxInstreamVideoPlayerWrapper>() }
    private val mainScope: MainCoroutineScope = koin.get()

    private val mutex = Mutex()

    /**
     * Starts at Inactive; the setter is private, so only process and its helpers change state.
     */
    val stateObservable: Observable<InstreamState> = Observable(InstreamState.Inactive)
    var state: InstreamState by stateObservable
        private set

    /** Whether the content played to its end (an ad break after it ends the sequence). */
    private var contentEnded = false

    /**
     * Holds ShowingAdPaused but not AdLoadingFailed, so ad events that arrive after an error has
     * been handled are ignored.
     */
    private val adStates = listOf(
        InstreamState.ProcessAdTag,
        InstreamState.LoadingAd,
        InstreamState.ShowingAd,
        InstreamState.ShowingAdPaused
    )

    /**
     * Also true while the click-through dialog covers an ad state:
     * ClickThroughDialogIsActive(ShowingAd) counts as inside the break,
     * ClickThroughDialogIsActive(ShowingContent) does not.
     */
    private val isInAdBreak: Boolean
        get() = state in adStates || (state as? InstreamState.ClickThroughDialogIsActive)?.prevState in adStates

    /**
     * The event is handled later in the launched coroutine, so state can still hold the old value
     * right after this call returns.
     */
    fun setEvent(event: InstreamEvent) {
        mainScope.launchEx(mutex = mutex) {
            process(event)
        }.asUnit()
    }

    private suspend fun process(event: InstreamEvent) {
        // Kept so that the log line at the end is written only when the event changed the state.
        val before = state
        when (event) {
            is InstreamEvent.PlayWhenReadyChanged ->
                if (event.play && state == InstreamState.Inactive) {
                    state = InstreamState.Initializing
                    contentEnded = false
                    // checkJobActive is true from here and while content plays, and false during
                    // an ad break, after finish and after release.
                    sequencer.checkJobActive = true
                }
            is InstreamEvent.RequestAdLoading ->
                if (state == InstreamState.Initializing || state == InstreamState.ShowingContent ||
                    state == InstreamState.ShowingContentPaused
                ) {
                    // Accepted only from Initializing or content states, so a request during an ad
                    // break or while Inactive is dropped.
                    state = InstreamState.ProcessAdTag
                    sequencer.checkJobActive = false
                    delegate.adActive = true
                    delegate.facade.loadAd(event.adSlot)
                }
            InstreamEvent.AdTagParsed ->
                if (state == InstreamState.ProcessAdTag) {
                    state = InstreamState.LoadingAd
                    delegate.startAdSlot()
                }
            is InstreamEvent.AdClipRequested ->
                if (isInAdBreak) {
                    // Each clip of a break goes back through LoadingAd, even from ShowingAd, until
                    // the player reports PLAY again.
                    state = InstreamState.LoadingAd
                    playerWrapper.loadAd(event.url)
                }
            is InstreamEvent.PlaybackStateChanged -> onPlaybackState(event.type)
            InstreamEvent.AdFinishedPlayback ->
                if (isInAdBreak) {
                    delegate.onAdBreakOver()
                    continueAfterAdBreak()
                }
            InstreamEvent.ErrorEvent ->
                if (isInAdBreak) {
                    // AdLoadingFailed holds only within this call: continueAfterAdBreak moves on
                    // at once to LoadingContent, or to Inactive if the content had already ended.
                    state = InstreamState.AdLoadingFailed
                    delegate.onAdBreakOver()
                    continueAfterAdBreak()
                }
            InstreamEvent.RequestContentLoading ->
                if (state == InstreamState.Initializing || state == InstreamState.AdLoadingFailed) {
                    loadContent()
                }
            // Handled in any state, including in the middle of an ad break.
            InstreamEvent.ContentFinishedPlayback -> finish()
            InstreamEvent.ClickThroughDialogOpened ->
                if (state !is InstreamState.ClickThroughDialogIsActive) {
                    // The dialog state wraps the state it opened over so it can be restored on
                    // close; a second open while one is shown is ignored.
                    state = InstreamState.ClickThroughDialogIsActive(state)
                    playerWrapper.playWhenReady = false
                }
            is InstreamEvent.ClickThroughDialogClosed ->
                (state as? InstreamState.ClickThroughDialogIsActive)?.let {
                    state = it.prevState
                    // A positive answer leaves the player paused; only a negative one resumes
                    // playback.
                    if (!event.isPositive) playerWrapper.playWhenReady = true
                }
        }
        if (before != state) log.i("$event: $before -> $state")
    }

    private suspend fun onPlaybackState(type: SxSequencerPlaybackState) {
        when (state) {
            // During an ad every report goes to the delegate first; only PLAY and PAUSE change the
            // state, other types leave it as it is.
            InstreamState.LoadingAd, InstreamState.ShowingAd, InstreamState.ShowingAdPaused -> {
                delegate.onAdPlaybackState(type)
                when (type) {
                    SxSequencerPlaybackState.PLAY -> state = InstreamState.ShowingAd
                    SxSequencerPlaybackState.PAUSE -> state = InstreamState.ShowingAdPaused
                    else -> Unit
                }
            }
            // While content loads only PLAY counts, and it turns the sequencer's check back on.
            InstreamState.LoadingContent ->
                if (type == SxSequencerPlaybackState.PLAY) {
                    state = InstreamState.ShowingContent
                    sequencer.checkJobActive = true
                }
            InstreamState.ShowingContent, InstreamState.ShowingContentPaused -> when (type) {
                SxSequencerPlaybackState.PLAY -> state = InstreamState.ShowingContent
                SxSequencerPlaybackState.PAUSE -> state = InstreamState.ShowingContentPaused
                // Example: content ends while ShowingContentPaused; contentEnded becomes true and
                // state returns to ShowingContent so a later RequestAdLoading is accepted; if the
                // sequencer has no slot to load, the sequence finishes at once, and after such a
                // break continueAfterAdBreak finishes instead of reloading content.
                SxSequencerPlaybackState.END -> {
                    contentEnded = true
                    state = InstreamState.ShowingContent
                    if (!sequencer.loadPossibleAdSlot()) finish()
                }
                else -> Unit
            }
            else -> Unit
        }
    }

    private suspend fun continueAfterAdBreak() {
        if (contentEnded) finish() else loadContent()
    }

    private suspend fun loadContent() {
        state = InstreamState.LoadingContent
        playerWrapper.loadContent()
    }

    /**
     * Leaves the machine Inactive, so a later PlayWhenReadyChanged with play set starts a new
     * sequence.
     */
    private suspend fun finish() {
        sequencer.checkJobActive = false
        state = InstreamState.Inactive
        playerWrapper.sequenceFinished()
    }

    /**
     * Stops only the sequencer's check; the state is left unchanged.
     */
    override fun release() {
        sequencer.checkJobActive = false
    }
}
