/*
 * Holds a player's media URL, playback state, play-when-ready flag, position and duration as
 * observable properties, and a change to any of them rebuilds one combined event snapshot through
 * update. Subclasses write these values and may override update, and consumers watch
 * eventsObservable for the snapshots.
 */
package tv.zenvotor.smartclientandroid.lib.video_player

import dev.ixbelio.utils.delegates.OnChanged
import dev.ixbelio.utils.observable.Controllable
import dev.ixbelio.utils.observable.Observable

abstract class AbsVideoPlayerWrapper : SxVideoPlayerWrapper {

    var playWhenReadyVeto: Boolean = false

    override var mediaUrl: String? by OnChanged<String?>(null) {
        update()
    }

    /**
     * Assigning event does not call update again, because eventsObservable is built without a
     * change callback.
     */
    open fun update() {
        event = SxVideoPlayerEvent(
            playbackState,
            position,
            duration,
            mediaUrl
        )
    }

    override val playbackStateObservable: Observable<PlaybackState> = Observable(PlaybackState.IDLE) { update() }

    override var playbackState: PlaybackState by playbackStateObservable

    // changes are vetoed while playWhenReadyVeto is set
    override val playWhenReadyControllable: Controllable<Boolean> = Controllable(
        false,
        veto = { playWhenReadyVeto }
    ) { update() }

    override var playWhenReady: Boolean by playWhenReadyControllable

    override val positionObservable = Observable(0L) { update() }

    override var position: Long by positionObservable

    override val durationObservable = Observable(-1L) { update() }

    override var duration: Long by durationObservable

    override val eventsObservable: Observable<SxVideoPlayerEvent> =
        Observable(SxVideoPlayerEvent())

    override var event: SxVideoPlayerEvent by eventsObservable

    /**
     * Loading an ad only sets mediaUrl, so its change callback publishes a new event carrying the
     * URL.
     */
    override fun loadAd(url: String) {
        mediaUrl = url
    }
}
