package tv.zenvotor.smartclientandroid.lib.dto

/**
 * How a tap on the ad is handled.
 */
enum class SxClickType {
    /** Taps are ignored. */
    NOT_CLICKABLE,

    /** A tap opens the click-through url at once. */
    CLICKABLE,

    /** A tap asks the user first. */
    CLICKABLE_WITH_CONFIRMATION_DIALOG,
}
