package tv.zenvotor.smartclientandroid.lib.outstream.statemachine

import dev.ixbelio.utils.statemachine.conditionelements.State
import dev.ixbelio.utils.statemachine.conditionelements.StateGroup

/**
 * States of the outstream state machine.
 */
sealed class OutstreamState: State() {

    /**
     * Entry state.
     */
    object IDLE: OutstreamState()

    /**
     * Requested ad tag.
     */
    object AD_TAG_REQUESTED: OutstreamState()

    /**
     * Ad tag loaded successfully.
     */
    object AD_TAG_LOADED: OutstreamState()

    /**
     * Ad slot playback started.
     */
    object AD_SLOT_STARTED: OutstreamState()

    /**
     * Ready for media URL.
     */
    object MEDIA_LOADED: OutstreamState()

    sealed class MEDIA_ACTIVE: OutstreamState() {
        companion object: StateGroup<MEDIA_ACTIVE>(MEDIA_ACTIVE::class)

        /**
         * Media started.
         */
        object MEDIA_STARTED: MEDIA_ACTIVE()

        /**
         * Buffering state.
         */
        object MEDIA_BUFFERING: MEDIA_ACTIVE()

        /**
         * Actively playing.
         */
        object MEDIA_PLAYING: MEDIA_ACTIVE()

        /**
         * Paused playback.
         */
        object MEDIA_PAUSED: MEDIA_ACTIVE()
    }

    /**
     * Playback/ad completed successfully.
     */
    object MEDIA_ENDED: OutstreamState()

    /**
     * User skipped ad.
     */
    object AD_SKIPPED: OutstreamState()

    /**
     * Ad slot completed successfully.
     */
    object AD_SLOT_COMPLETED: OutstreamState()

    /**
     * Clickthrough workflow active.
     */
    sealed class CLICK_THROUGH_ACTIVE: OutstreamState() {
        companion object: StateGroup<CLICK_THROUGH_ACTIVE>(CLICK_THROUGH_ACTIVE::class)

        object CLICK_THROUGH_DIALOG_OPENED: CLICK_THROUGH_ACTIVE()
        object CLICK_THROUGH_EXPECT_BROWSER_OPEN: CLICK_THROUGH_ACTIVE()
        object CLICK_THROUGH_EXPECT_APP_RETURN: CLICK_THROUGH_ACTIVE()
    }

    /**
     * Ad slot failed.
     */
    object AD_SLOT_FAILED: OutstreamState()
}
