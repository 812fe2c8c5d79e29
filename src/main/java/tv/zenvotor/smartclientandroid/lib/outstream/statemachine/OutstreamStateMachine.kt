/*
 * A rule-based machine starting in IDLE, fed by the core (ad info events, public ad), the player,
 * the visibility observer and the overlay's skip and repeat buttons, whose callbacks turn taps
 * into events through fireAndForget. Each rule names an event, optionally with data, and the
 * states it applies in; an execAndSet block returns the next state, an exec block only acts.
 * Fields such as isVisible, autoPlay and adMediaStarted carry what one rule learned to later ones,
 * so that, for example, a clip loads paused when the view is not seen.
 */
package tv.zenvotor.smartclientandroid.lib.outstream.statemachine

import dev.ixbelio.utils.statemachine.IMachineEx
import dev.ixbelio.utils.statemachine.MachineDsl
import dev.ixbelio.utils.statemachine.MachineEx
import dev.ixbelio.utils.statemachine.conditionelements.ComboElement
import dev.ixbelio.utils.statemachine.conditionelements.IState
import dev.ixbelio.utils.statemachine.conditionelements.combo
import tv.zenvotor.smartclientandroid.lib.di.KoinDi
import tv.zenvotor.smartclientandroid.lib.dto.SxClickType
import tv.zenvotor.smartclientandroid.lib.dto.SxEventType
import tv.zenvotor.smartclientandroid.lib.dto.SxOnEndBehaviour
import tv.zenvotor.smartclientandroid.lib.dto.core.SxAdInfoEventType
import tv.zenvotor.smartclientandroid.lib.outstream.statemachine.OutstreamData.StateVisibility
import tv.zenvotor.smartclientandroid.lib.outstream.statemachine.OutstreamState.CLICK_THROUGH_ACTIVE
import tv.zenvotor.smartclientandroid.lib.outstream.statemachine.OutstreamState.MEDIA_ACTIVE
import tv.zenvotor.smartclientandroid.lib.utils.toGone
import tv.zenvotor.smartclientandroid.lib.video_player.PlaybackState

/**
 * The outstream ad slot: requests the ad tag, starts the ad slot once the view is seen,
 * plays the clips the core asks for while the view is seen (pausing while it is not), passes
 * the player's states to the core, handles taps (click-through, with the dialog if configured),
 * skipping and the end of the ad slot (repeat button, collapse or nothing).
 */
class OutstreamStateMachine(di: KoinDi) : BaseOutstreamStateMachine(di) {

    /** Whether the ad slot starts by itself once the ad tag is loaded. */
    private var autoPlay: Boolean = true

    /**
     * Built on first access, starting in IDLE and running on the main scope.
     */
    override val machine: IMachineEx by lazy {
        MachineEx(OutstreamState.IDLE, mainScope) { rules() }
    }

    init {
        // Records the header type of every ad info update; the handle is kept in adInfoUnObserve.
        adInfoUnObserve = adInfoDelegate.observe { adInfo ->
            adInfoEventType = adInfo.header?.type
        }
        // Only ERROR playback states are forwarded from here; they enter the machine as a
        // playback-state event, so the playback rule below handles them only in MEDIA_LOADED or a
        // MEDIA_ACTIVE state.
        playerWrapper.eventsObservable.observe { event ->
            (event.playbackState as? PlaybackState.ERROR)?.let { error ->
                fireAndForget(
                    ComboElement(OutstreamEvent.ON_MEDIA_PLAYBACK_STATE_CHANGED, OutstreamData.MediaPlaybackState(error))
                )
            }
        }
    }

    /**
     * Pairs the visibility event with its value as data, so a rule can name VISIBLE or INVISIBLE;
     * matching then needs both the event and the data to match.
     */
    private fun visibility(state: StateVisibility) =
        ComboElement(OutstreamEvent.ON_VISIBILITY_CHANGED, OutstreamData.Visibility(state))

    private fun MachineDsl.rules() {
        +OutstreamEvent.ON_PUBLIC_AD_CHANGED exec {
            onPublicAd(eventData<OutstreamData.PublicAd>().publicAd)
        }

        +OutstreamEvent.ON_AD_REQUEST + OutstreamState.IDLE + OutstreamState.AD_SLOT_COMPLETED +
                OutstreamState.AD_SLOT_FAILED execAndSet {
            val request = eventData<OutstreamData.AdRequest>()
            adRequest = request
            initializePlayer()
            adOverlayContainer.onSkipClicked = { fireAndForget(OutstreamEvent.ON_SKIP_AD_TAPPED.combo) }
            adOverlayContainer.onRepeatClicked = { fireAndForget(OutstreamEvent.ON_REPEAT_AD_SELECTED.combo) }
            // Setting this runs the observer's check at once, so the isVisible read on the next
            // line already reflects the current view.
            visibilityObserver.observingRequested = true
            isVisible = visibilityObserver.isVisible
            facade.loadAd(request.adSlot)
            OutstreamState.AD_TAG_REQUESTED
        }

        +OutstreamEvent.ON_AD_TAG_LOADED + OutstreamState.AD_TAG_REQUESTED execAndSet {
            // With autoPlay false the slot does not start here, and the visibility rule below
            // leaves it in AD_TAG_LOADED too, since startAdSlotIfSeen checks autoPlay again.
            autoPlay = eventData<OutstreamData.AutoPlay>().autoPlay
            startAdSlotIfSeen()
        }

        +visibility(StateVisibility.VISIBLE) + OutstreamState.AD_TAG_LOADED execAndSet {
            isVisible = true
            startAdSlotIfSeen()
        }

        +OutstreamEvent.ON_MEDIA_LOAD_REQUEST + OutstreamState.AD_TAG_LOADED + OutstreamState.AD_SLOT_STARTED +
                OutstreamState.MEDIA_LOADED + MEDIA_ACTIVE + OutstreamState.MEDIA_ENDED execAndSet {
            val url = eventData<OutstreamData.MediaUrl>().url
            mediaUrl = url
            // Reset so that the first PLAYING of this clip starts tracking again in
            // onPlaybackState.
            adMediaStarted = false
            // A clip requested while the view is unseen loads paused and starts once a visibility
            // change sets playWhenReady.
            playerWrapper.playWhenReady = isVisible
            playerWrapper.loadAd(url)
            OutstreamState.MEDIA_LOADED
        }

        +OutstreamEvent.ON_MEDIA_PLAYBACK_STATE_CHANGED + OutstreamState.MEDIA_LOADED + MEDIA_ACTIVE execAndSet {
            onPlaybackState(eventData<OutstreamData.MediaPlaybackState>().state)
        }

        +visibility(StateVisibility.INVISIBLE) + CLICK_THROUGH_ACTIVE.CLICK_THROUGH_EXPECT_BROWSER_OPEN execAndSet {
            isVisible = false
            playerWrapper.playWhenReady = false
            CLICK_THROUGH_ACTIVE.CLICK_THROUGH_EXPECT_APP_RETURN
        }

        +visibility(StateVisibility.VISIBLE) + CLICK_THROUGH_ACTIVE.CLICK_THROUGH_EXPECT_APP_RETURN execAndSet {
            isVisible = true
            playerWrapper.playWhenReady = true
            MEDIA_ACTIVE.MEDIA_PLAYING
        }

        +OutstreamEvent.ON_VISIBILITY_CHANGED + OutstreamState.MEDIA_LOADED + MEDIA_ACTIVE exec {
            isVisible = eventData<OutstreamData.Visibility>().visibility == StateVisibility.VISIBLE
            playerWrapper.playWhenReady = isVisible
        }

        +OutstreamEvent.ON_VISIBILITY_CHANGED exec {
            isVisible = eventData<OutstreamData.Visibility>().visibility == StateVisibility.VISIBLE
        }

        +OutstreamEvent.ON_USER_TAP_ON_AD + MEDIA_ACTIVE execAndSet {
            // NOT_CLICKABLE yields null; CLICKABLE opens the click-through at once; the dialog
            // variant pauses first and waits for the user's decision.
            when (config.clickType) {
                SxClickType.NOT_CLICKABLE -> null
                SxClickType.CLICKABLE -> {
                    openClickThrough()
                    CLICK_THROUGH_ACTIVE.CLICK_THROUGH_EXPECT_BROWSER_OPEN
                }
                SxClickType.CLICKABLE_WITH_CONFIRMATION_DIALOG -> {
                    playerWrapper.playWhenReady = false
                    showClickThroughDialog()
                    CLICK_THROUGH_ACTIVE.CLICK_THROUGH_DIALOG_OPENED
                }
            }
        }

        +OutstreamEvent.ON_USER_CLICK_THROUGH_DECISION + CLICK_THROUGH_ACTIVE.CLICK_THROUGH_DIALOG_OPENED execAndSet {
            if (eventData<OutstreamData.ClickThroughDecision>().accepted) {
                openClickThrough()
                CLICK_THROUGH_ACTIVE.CLICK_THROUGH_EXPECT_BROWSER_OPEN
            } else {
                // A declined click-through resumes playback and returns MEDIA_PLAYING, whatever
                // the player was doing before the tap.
                playerWrapper.playWhenReady = true
                MEDIA_ACTIVE.MEDIA_PLAYING
            }
        }

        +OutstreamEvent.ON_SKIP_AD_TAPPED + MEDIA_ACTIVE + OutstreamState.MEDIA_LOADED execAndSet {
            skipAd()
            OutstreamState.AD_SKIPPED
        }

        +SxAdInfoEventType.ON_AD_SLOT_COMPLETE + OutstreamState.AD_SLOT_STARTED + OutstreamState.MEDIA_LOADED +
                MEDIA_ACTIVE + OutstreamState.MEDIA_ENDED + OutstreamState.AD_SKIPPED + CLICK_THROUGH_ACTIVE execAndSet {
            onAdSlotEnded()
            OutstreamState.AD_SLOT_COMPLETED
        }

        +SxAdInfoEventType.ON_AD_ERROR + OutstreamState.AD_TAG_REQUESTED + OutstreamState.AD_TAG_LOADED +
                OutstreamState.AD_SLOT_STARTED + OutstreamState.MEDIA_LOADED + MEDIA_ACTIVE +
                OutstreamState.MEDIA_ENDED execAndSet {
            onAdSlotFailed()
            OutstreamState.AD_SLOT_FAILED
        }

        +OutstreamEvent.ON_REPEAT_AD_SELECTED + OutstreamState.AD_SLOT_COMPLETED execAndSet {
            repeatAd()
            OutstreamState.AD_SLOT_STARTED
        }
    }

    /**
     * Starts the slot only when autoPlay is on and the view is seen; otherwise it returns
     * AD_TAG_LOADED so a later VISIBLE event can start it.
     */
    private suspend fun startAdSlotIfSeen(): IState =
        if (autoPlay && isVisible) {
            startAdSlot()
            OutstreamState.AD_SLOT_STARTED
        } else {
            OutstreamState.AD_TAG_LOADED
        }

    private suspend fun onPlaybackState(state: PlaybackState): IState? {
        playbackState = state
        return when (state) {
            PlaybackState.PLAYING -> {
                eventType = SxEventType.PLAYER_PLAY
                // Tracking starts only on the first PLAYING after a media load; a PLAYING after a
                // pause only sets the event type.
                if (!adMediaStarted) {
                    adMediaStarted = true
                    eventRequester.active = true
                    timeUpdateDispatcher.active = true
                    syncClickThroughActive()
                }
                MEDIA_ACTIVE.MEDIA_PLAYING
            }
            PlaybackState.PAUSED -> {
                // A pause before the clip has first played, such as a clip loaded while unseen, is
                // not reported as PLAYER_PAUSE.
                if (adMediaStarted) eventType = SxEventType.PLAYER_PAUSE
                MEDIA_ACTIVE.MEDIA_PAUSED
            }
            PlaybackState.BUFFERING -> {
                isBuffering = true
                MEDIA_ACTIVE.MEDIA_BUFFERING
            }
            PlaybackState.ENDED -> {
                // Time updates stop here, but eventRequester stays active until stopTracking runs
                // at the end of the slot.
                timeUpdateDispatcher.active = false
                eventType = SxEventType.ENDED
                OutstreamState.MEDIA_ENDED
            }
            is PlaybackState.ERROR -> {
                latestError = state.throwable
                onAdSlotFailed()
                OutstreamState.AD_SLOT_FAILED
            }
            // The also block clears isBuffering for every state other than BUFFERING, so it is
            // true only while the latest state is BUFFERING.
            PlaybackState.IDLE -> null
        }.also { if (state != PlaybackState.BUFFERING) isBuffering = false }
    }

    private fun onPublicAd(ad: tv.zenvotor.smartclientandroid.lib.dto.core.SxPublicAd) {
        publicAd = ad
        skipOffset = ad.skipOffset
        // Example: a skippable ad with skipOffset 5 hides the button at currentTime 3 and shows it
        // from currentTime 5 on, unless the ad was already skipped.
        adOverlayContainer.isSkipVisible = ad.isSkippable && !wasSkipped && ad.currentTime >= ad.skipOffset
    }

    private suspend fun openClickThrough() {
        // When the facade yields no url, no browser is opened.
        facade.clickThrough()?.let { openWebBrowser(it) }
    }

    private fun onAdSlotEnded() {
        // Chosen from wasSkipped before tracking stops, so a skipped slot can end differently from
        // one that played out.
        val behaviour = if (wasSkipped) config.onEndBehaviourWhenSkipped else config.onEndBehaviour
        stopTracking()
        onAdSlotComplete()
        when (behaviour) {
            SxOnEndBehaviour.REPEAT_BUTTON -> showRepeatButton()
            SxOnEndBehaviour.COLLAPSE -> playerView.toGone()
            SxOnEndBehaviour.NOTHING -> Unit
        }
    }

    /**
     * Used both by the core's ad error rule and by a player ERROR in onPlaybackState; it pauses
     * the player and hides the overlay and the player view.
     */
    private fun onAdSlotFailed() {
        stopTracking()
        playerWrapper.playWhenReady = false
        adOverlayContainer.isVisible = false
        playerView.toGone()
    }

    /**
     * Turns off both repeating jobs and keepScreenOn.
     */
    private fun stopTracking() {
        eventRequester.active = false
        timeUpdateDispatcher.active = false
        keepScreenOn = false
    }
}
