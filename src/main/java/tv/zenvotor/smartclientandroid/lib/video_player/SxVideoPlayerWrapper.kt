/*
 * Declares a releasable video player contract: events, duration, position and playback state each
 * come as a current value plus an observable stream, with views for video and overlays and
 * controls for playback, seeking, media URL and ads.
 */
package tv.zenvotor.smartclientandroid.lib.video_player

import android.view.View
import android.view.ViewGroup
import dev.ixbelio.utils.observable.IControllable
import dev.ixbelio.utils.observable.IObservable
import tv.zenvotor.smartclientandroid.lib.smartcorefacade.Releasable

interface SxVideoPlayerWrapper : Releasable {
    val eventsObservable: IObservable<SxVideoPlayerEvent>
    val event: SxVideoPlayerEvent

    val durationObservable: IObservable<Long>
    val duration: Long

    val positionObservable: IObservable<Long>
    val position: Long

    val surfaceView: View

    val overlayContainer: ViewGroup

    val playbackStateObservable: IObservable<PlaybackState>
    val playbackState: PlaybackState

    /**
     * Exposed both as a plain property and through a controllable; the interface alone does not
     * bind the two.
     */
    var playWhenReady: Boolean
    val playWhenReadyControllable: IControllable<Boolean>

    fun seek(offset: Long)
    var mediaUrl: String?
    fun loadAd(url: String)

}
