/*
 * Snapshot of one player event.
 */
package tv.zenvotor.smartclientandroid.lib.video_player

data class SxVideoPlayerEvent(
    val playbackState: PlaybackState = PlaybackState.IDLE,
    val position: Long = 0,
    val duration: Long = -1,
    val contentUrl: String? = null
) {
    /**
     * Position 0 with duration 1000 is valid, but the default duration of -1 never is.
     */
    private val isTimeValid = position >= 0 && duration > 0 && position < duration
    val isValidPlaying = playbackState == PlaybackState.PLAYING && isTimeValid
}
