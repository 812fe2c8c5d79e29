/*
 * Maps the video player's playback states onto the sequencer's own state enum, one to one, except
 * that idle and every error both map to NONE.
 */
package tv.zenvotor.smartclientandroid.lib

import tv.zenvotor.smartclientandroid.lib.dto.sequencer.SxSequencerPlaybackState
import tv.zenvotor.smartclientandroid.lib.video_player.PlaybackState

/**
 * Calculates the equivalent [SxSequencerPlaybackState] for current [PlaybackState].
 *
 * @return equivalent [SxSequencerPlaybackState].
 */
internal val PlaybackState.sequencerPlaybackState
    get() = when (this) {
        // IDLE and ERROR share NONE, so this value alone cannot tell an error from idle.
        PlaybackState.IDLE -> SxSequencerPlaybackState.NONE
        PlaybackState.BUFFERING -> SxSequencerPlaybackState.BUFFERING
        PlaybackState.PLAYING -> SxSequencerPlaybackState.PLAY
        PlaybackState.PAUSED -> SxSequencerPlaybackState.PAUSE
        PlaybackState.ENDED -> SxSequencerPlaybackState.END
        is PlaybackState.ERROR -> SxSequencerPlaybackState.NONE
    }
