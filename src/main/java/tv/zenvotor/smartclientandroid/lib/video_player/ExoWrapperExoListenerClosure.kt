/*
 * Forwards ExoPlayer callbacks to an ExoWrapper. A player error becomes an ERROR event stored on
 * the wrapper, and that event is built inside a coroutine launched on the wrapper's main scope. A
 * player-state change sets the wrapper's update job from playWhenReady and then calls update.
 * Every other callback does nothing.
 */
package tv.zenvotor.smartclientandroid.lib.video_player

import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import dev.ixbelio.utils.coroutines.builder.launchEx
import dev.ixbelio.utils.log.log
import tv.zenvotor.smartclientandroid.lib.utils.asUnit

class ExoWrapperExoListenerClosure(private val wrapper: ExoWrapper) : Player.Listener {

    override fun onPlayerError(error: PlaybackException) {
        // The event is built inside the launched coroutine, so the position, duration and URL are
        // read when it runs, not when the callback fired. Failures inside it go to the onCatch
        // handler.
        wrapper.mainScope.launchEx(onCatch = ExoWrapperExoListenerOnPlayerErrorClosure1x1(this)) {
            log.e(error.toString())
            wrapper.event = SxVideoPlayerEvent(
                PlaybackState.ERROR(error),
                wrapper.player.currentPosition,
                wrapper.player.duration,
                wrapper.mediaUrl
            )
        }.asUnit()
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        // The playbackState argument is ignored. Only playWhenReady drives the update job, and
        // update runs on every state change.
        wrapper.updateJob.setActive(playWhenReady)
        wrapper.update()
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) = Unit
    fun onTimelineChanged(
        timeline: Timeline,
        manifest: Any?,
        reason: Int
    ) = Unit

    override fun onLoadingChanged(isLoading: Boolean) = Unit
    override fun onRepeatModeChanged(repeatMode: Int) = Unit
    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) = Unit
    override fun onTimelineChanged(timeline: Timeline, reason: Int) = Unit
    override fun onPositionDiscontinuity(reason: Int) = Unit
    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) = Unit
    fun onSeekProcessed() = Unit
    fun onTracksChanged(
        trackGroups: TrackGroupArray,
        trackSelections: TrackSelectionArray
    ) = Unit

    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) = Unit
}
