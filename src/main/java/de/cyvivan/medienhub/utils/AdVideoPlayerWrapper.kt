/*
 * Plays ad videos through an ExoPlayer shown in the given PlayerView and reports its state to the
 * ad sequencer through the inherited wrapper contract. loadAd prepares a progressive media source
 * and starts playback. Player callbacks and a 20 ms polling coroutine copy the play state,
 * position and duration into inherited fields, then call the base update. All coroutines share one
 * main-dispatcher scope. release cancels that scope, which stops polling and any pending work.
 * Errors caught inside these coroutines, other than cancellation, are published as ERROR events.
 */
package de.cyvivan.medienhub.utils

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.orhanobut.logger.Logger
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import tv.zenvotor.smartclientandroid.lib.dto.sequencer.SxSequencerAdSlot
import tv.zenvotor.smartclientandroid.lib.utils.asUnit
import tv.zenvotor.smartclientandroid.lib.utils.toGone
import tv.zenvotor.smartclientandroid.lib.video_player.AbsVideoPlayerWrapper
import tv.zenvotor.smartclientandroid.lib.video_player.PlaybackState
import tv.zenvotor.smartclientandroid.lib.video_player.SxInstreamVideoPlayerWrapper
import tv.zenvotor.smartclientandroid.lib.video_player.SxVideoPlayerEvent

class AdVideoPlayerWrapper(private val playerView: PlayerView) : AbsVideoPlayerWrapper(),
        SxInstreamVideoPlayerWrapper {

    override val overlayContainer: ViewGroup = playerView.adViewGroup
    /**
     * Construction fails here if the PlayerView has no video surface, so the wrapper cannot be
     * built for such a view.
     */
    override val surfaceView: View = playerView.videoSurfaceView ?: throw IllegalArgumentException("VideoSurfaceView can not be null")
    private val context = overlayContainer.context
    private val dataSourceFactory = DefaultDataSourceFactory(
            context, Util.getUserAgent(context, "de.cyvivan.videos"), DefaultBandwidthMeter.Builder(context).build()
    )

    internal val player: SimpleExoPlayer = SimpleExoPlayer.Builder(context).build()
    /**
     * This scope has its own Job, not tied to any lifecycle, so it lives until release cancels it.
     * Each launch below catches its own Throwables, so a failing child does not reach this Job.
     */
    internal val mainScope = object : CoroutineScope {
        override val coroutineContext: CoroutineContext = Dispatchers.Main + Job()
    }

    override suspend fun onContentVideoSought(
            slots: List<SxSequencerAdSlot>,
            otherSlots: List<SxSequencerAdSlot>
    ): List<SxSequencerAdSlot> {
        // The super<...> qualifier selects the SxInstreamVideoPlayerWrapper implementation by
        // name.
        return super<SxInstreamVideoPlayerWrapper>.onContentVideoSought(slots, otherSlots)
    }

    override fun update() {
        // The fields are filled before super.update, so the base class sees fresh values. For
        // example, playWhenReady=false with STATE_READY is stored as PAUSED.
        mainScope.launch {
            try {
                playbackState = buildPlaybackState(player.playWhenReady, player.playbackState)
                position = player.currentPosition
                duration = player.duration
                super.update()
            } catch (e: Throwable) {
                // On the JVM, coroutine cancellation throws
                // java.util.concurrent.CancellationException, so a coroutine cut short by release
                // ends silently instead of emitting an error.
                if (e !is CancellationException)
                    event = SxVideoPlayerEvent(PlaybackState.ERROR(e), position, duration, mediaUrl)
            }
        }.asUnit()
    }

    // While active, refreshes the playback state every 20 ms.
    private var updateJobActive: Boolean by Delegates.observable(false) { _, _, newValue ->
        updateJob?.cancel()
        // Any earlier job is cancelled on every assignment, even when the value is unchanged. This
        // keeps at most one polling loop alive, and setting true again restarts it.
        if (newValue) {
            updateJob = mainScope.launch {
                try {
                    while (isActive) {
                        update()
                        // The loop runs about 50 times a second, and each update launches a
                        // further short coroutine on the same scope.
                        delay(20L)
                    }
                } catch (e: Throwable) {
                    if (e !is CancellationException)
                        event = SxVideoPlayerEvent(
                                        PlaybackState.ERROR(e),
                                        position,
                                        duration,
                                        mediaUrl
                                )
                }
            }
        }
    }

    internal var updateJob: Job? = null

    private val exoListener = object : Player.Listener {
        override fun onLoadingChanged(isLoading: Boolean) {

        }

        override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {

        }

        fun onSeekProcessed() {

        }

        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            // Polling follows playWhenReady, so a pause or stop ends the loop. The explicit update
            // still records the final state, such as ENDED.
            updateJobActive = playWhenReady
            update()
        }

        fun onTracksChanged(
                trackGroups: TrackGroupArray,
                trackSelections: TrackSelectionArray
        ) {

        }

        override fun onPlayerError(error: PlaybackException) {
            mainScope.launch {
                try {
                    Logger.d("AdPlayerError= $error")
                    // Position and duration are read directly from the player rather than from the
                    // cached fields, which may lag by up to one polling tick.
                    event = SxVideoPlayerEvent(
                                    PlaybackState.ERROR(error),
                                    player.currentPosition,
                                    player.duration,
                                    mediaUrl
                            )
                } catch (e: Throwable) {
                    if (e !is CancellationException)
                        event = SxVideoPlayerEvent(
                                        PlaybackState.ERROR(e),
                                        position,
                                        duration,
                                        mediaUrl
                                )
                }
            }.asUnit()
        }

        override fun onRepeatModeChanged(repeatMode: Int) {

        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {

        }

        fun onTimelineChanged(timeline: Timeline, manifest: Any?, reason: Int) {
        }

        override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
        }

        override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {
        }

        override fun onPositionDiscontinuity(reason: Int) {
        }
    }

    init {
        playerView.useController = false
        playerView.player = player
        player.addListener(exoListener)
        // Play or pause requests from the base class are applied on the main scope. The request
        // sets both the player flag and the polling state, so the loop runs only while playback is
        // wanted.
        playWhenReadyControllable.control { shouldPlay ->
            mainScope.launch {
                try {
                    player.playWhenReady = shouldPlay
                    updateJobActive = shouldPlay
                } catch (e: Throwable) {
                    if (e !is CancellationException)
                        event = SxVideoPlayerEvent(PlaybackState.ERROR(e), position, duration, mediaUrl)
                }
            }
        }
    }

    /**
     * Only STATE_READY depends on playWhenReady. Any state value other than the three listed falls
     * back to IDLE.
     */
    internal fun buildPlaybackState(playWhenReady: Boolean, playbackState: Int): PlaybackState = when (playbackState) {
        Player.STATE_ENDED     -> PlaybackState.ENDED
        Player.STATE_BUFFERING -> PlaybackState.BUFFERING
        Player.STATE_READY -> if (playWhenReady) PlaybackState.PLAYING else PlaybackState.PAUSED
        else -> PlaybackState.IDLE
    }

    override fun loadAd(url: String) {
        super.loadAd(url)
        // Polling starts before the media is prepared, so the buffering phase is reported as well.
        updateJobActive = true
        loadMedia(url)
    }

    override suspend fun loadContent() {
    }

    private fun loadMedia(mediaUrl: String) {
        val mediaSource =
                ProgressiveMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(MediaItem.fromUri(Uri.parse(mediaUrl)))
        // Both reset flags are true, so a new ad starts at position 0 and any previously prepared
        // media is dropped.
        player.prepare(mediaSource, true, true)
        player.playWhenReady = true
        playerView.useController = false
    }

    override suspend fun sequenceFinished() {
        playerView.toGone()
    }

    override fun release() {
        // The listener is removed first so that no state callbacks arrive while the player shuts
        // down. The scope is cancelled last, which ends polling and pending updates.
        player.removeListener(exoListener)
        player.release()
        mainScope.cancel()
    }

    override fun seek(offset: Long) {
    }
}
