/*
 * Drives an ExoPlayer for ad playback through AbsVideoPlayerWrapper, with loading delegated to an
 * IExoVideoLoader. update() copies the player's state, position and duration into the wrapper. An
 * UpdateJob on a main-thread coroutine scope calls update() every 100 ms while playback runs.
 * loadAd and the playWhenReady control start it, and a pause or release() stops it. The player
 * listener is added at construction and removed in release(), which then releases the player and
 * cancels the scope.
 */
package tv.zenvotor.smartclientandroid.lib.video_player

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import dev.ixbelio.utils.coroutines.builder.launchEx
import dev.ixbelio.utils.coroutines.scope.MainCoroutineScope
import dev.ixbelio.utils.time.base.TimeUnit
import dev.ixbelio.utils.time.duration.toDuration
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

/**
 * [SxVideoPlayerWrapper] on an ExoPlayer: loads the ad clips into the player and mirrors the
 * player's state, position and duration (refreshed while playing).
 */
open class ExoWrapper(
    playerHolder: IExoHolder,
    videoLoader: IExoVideoLoader = IExoVideoLoader.ExoVideoLoader(playerHolder)
) : AbsVideoPlayerWrapper(), IExoVideoLoader by videoLoader {

    override val player: ExoPlayer = playerHolder.player
    override val playerView: PlayerView = playerHolder.playerView

    /**
     * Falls back to the PlayerView itself when it has no video surface view.
     */
    override val surfaceView: View
        get() = playerView.videoSurfaceView ?: playerView

    override val overlayContainer: ViewGroup
        get() = playerView.adViewGroup

    internal val mainScope = MainCoroutineScope("ExoWrapper")

    /**
     * Refreshes the wrapper's state periodically while the player plays.
     */
    inner class UpdateJob {
        private var job: Job? = null

        // Cancels any earlier job first, so at most one periodic refresh runs, and passing false
        // leaves none running.
        fun setActive(playing: Boolean) {
            job?.cancel()
            job = if (playing) mainScope.launchEx(interval = UPDATE_INTERVAL_MS.toDuration(TimeUnit.MILLI)) { update() } else null
        }
    }

    internal val updateJob = UpdateJob()

    private val exoListener = ExoWrapperExoListenerClosure(this)

    init {
        player.addListener(exoListener)
        // Each new playWhenReady value goes to the player and starts or stops the periodic refresh
        // with it.
        playWhenReadyControllable.control { playWhenReady ->
            player.playWhenReady = playWhenReady
            updateJob.setActive(playWhenReady)
        }
    }

    override fun update() {
        playbackState = when (player.playbackState) {
            Player.STATE_BUFFERING -> PlaybackState.BUFFERING
            // READY counts as PLAYING only while playWhenReady is set, and as PAUSED otherwise.
            // Any state not listed here, such as idle, maps to IDLE.
            Player.STATE_READY -> if (player.playWhenReady) PlaybackState.PLAYING else PlaybackState.PAUSED
            Player.STATE_ENDED -> PlaybackState.ENDED
            else -> PlaybackState.IDLE
        }
        position = player.currentPosition
        // C.TIME_UNSET, meaning the duration is not yet known, is stored as -1.
        duration = player.duration.takeIf { it != C.TIME_UNSET } ?: -1L
        super.update()
    }

    override fun loadAd(url: String) {
        super.loadAd(url)
        // Refresh starts here whether or not playWhenReady is set, so the state is tracked while
        // the clip loads.
        updateJob.setActive(playing = true)
        loadMedia(mediaUrl = url, autoPlay = playWhenReady, disableSeeking = true)
    }

    override fun seek(offset: Long) {
        player.seekTo(offset)
    }

    override fun release() {
        updateJob.setActive(false)
        player.removeListener(exoListener)
        player.release()
        mainScope.cancel()
    }

    companion object {
        private const val UPDATE_INTERVAL_MS = 100L

        fun createDefaultPlayer(context: Context): ExoPlayer = ExoPlayer.Builder(context).build()
    }
}
