package tv.zenvotor.smartclientandroid.lib.outstream.statemachine

import dev.ixbelio.utils.statemachine.conditionelements.Event

/**
 * Events used by the outstream state machine.
 */
sealed class OutstreamEvent(noLogging: Boolean = false) : Event(noLogging) {
    object ON_AD_REQUEST: OutstreamEvent()

    object ON_AD_TAG_LOADED: OutstreamEvent()

    /**
     * Signals that media URL should be loaded.
     */
    object ON_MEDIA_LOAD_REQUEST: OutstreamEvent()

    /**
     * Triggered by playback state changes.
     */
    object ON_MEDIA_PLAYBACK_STATE_CHANGED: OutstreamEvent()

    /**
     * Triggered by visibility updates.
     */
    object ON_VISIBILITY_CHANGED: OutstreamEvent()

    /**
     * Sent without logging.
     */
    object ON_PUBLIC_AD_CHANGED: OutstreamEvent(true)

    object ON_VARIANT_CHANGED: OutstreamEvent()

    object ON_USER_TAP_ON_AD: OutstreamEvent()

    object ON_USER_CLICK_THROUGH_DECISION: OutstreamEvent()

    /**
     * Play the ad once more
     */
    object ON_REPEAT_AD_SELECTED: OutstreamEvent()

    object ON_SKIP_AD_TAPPED: OutstreamEvent()
}
