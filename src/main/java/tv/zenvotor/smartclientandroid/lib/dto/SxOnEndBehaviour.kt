package tv.zenvotor.smartclientandroid.lib.dto

/**
 * What the ad view does when the ad slot has ended.
 */
enum class SxOnEndBehaviour {
    /** Keeps the last frame. */
    NOTHING,

    /** Hides the player view. */
    COLLAPSE,

    /** Shows a button to play the ad once more. */
    REPEAT_BUTTON,
}
