package tv.zenvotor.smartclientandroid.lib.outstream

/**
 * Whether the ad view counts as seen by the user.
 */
enum class VisibilityObserverState {
    VISIBLE,
    INVISIBLE,
}
