package tv.zenvotor.smartclientandroid.lib.dto.sequencer

import tv.zenvotor.smartclientandroid.lib.video_player.PlaybackState

/**
 * Representing the current playback state of the content.
 */
enum class SxSequencerPlaybackState (
    val playbackState: PlaybackState
) {
    /**
     * No value.
     */
    NONE(PlaybackState.IDLE),

    /**
     * Content not yet ready (loading or buffering).
     */
    BUFFERING(PlaybackState.BUFFERING),

    /**
     * Content is paused (or not started).
     */
    PAUSE(PlaybackState.PAUSED),

    /**
     * Content is currently playing.
     */
    PLAY(PlaybackState.PLAYING),

    /**
     * The content ended.
     */
    END(PlaybackState.ENDED)
}
