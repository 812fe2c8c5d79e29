/*
 * Loads a media URL into the holder's player as a progressive source, can seek to a start
 * position, and sets autoplay and controller visibility. ExoVideoLoader takes player and
 * playerView from the holder it is given. It builds one data source factory from the view's
 * context when it is constructed.
 */
package tv.zenvotor.smartclientandroid.lib.video_player

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import dev.ixbelio.utils.log.log

interface IExoVideoLoader : IExoHolder {
    fun loadMedia(
        mediaUrl: String,
        initPosition: Long? = null,
        initWindowIndex: Int? = null,
        autoPlay: Boolean = true,
        disableSeeking: Boolean = true
    )

    class ExoVideoLoader(
        playerHolder: IExoHolder
    ) : IExoVideoLoader, IExoHolder by playerHolder {

        // Built once per loader and reused for every loadMedia call.
        private val dataSourceFactory: DataSource.Factory = createDataSourceFactory(
            context = playerHolder.playerView.context
        )

        override fun loadMedia(
            mediaUrl: String,
            initPosition: Long?,
            initWindowIndex: Int?,
            autoPlay: Boolean,
            disableSeeking: Boolean
        ) {
            log.i("videoUri=$mediaUrl; disableSeeking=$disableSeeking; initPosition=$initPosition; initWindowIndex=$initWindowIndex; player#=${player.hashCode()}")
            ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(Uri.parse(mediaUrl)))
                .let { player.prepare(it, initPosition == null, true) }
            // With a window index, the seek targets that window, e.g. seekTo(1, 5000). Without
            // one, it seeks within the current window.
            initPosition?.let { pos ->
                initWindowIndex?.let {
                    player.seekTo(initWindowIndex, pos)
                } ?: player.seekTo(pos)
            }
            player.playWhenReady = autoPlay
            // Seeking is blocked only by hiding the controller. Because disableSeeking defaults to
            // true, callers must pass false to show it.
            playerView.useController = !disableSeeking
        }

        companion object {
            private fun createDataSourceFactory(
                context: Context,
                userAgent: String = "somePublishersUserAgent"
            ): DefaultDataSourceFactory {
                val bandwidth = DefaultBandwidthMeter.Builder(context).build()
                val ua = Util.getUserAgent(context, userAgent)
                return DefaultDataSourceFactory(
                    context,
                    ua,
                    bandwidth
                )
            }
        }
    }
}
