/*
 * Keeps ad volume and mute in a GlobalVolumeState whose volume starts at the device's media
 * volume. Each change of either value applies the volume to the ad player and reports
 * VOLUME_CHANGED to the core.
 */
package tv.zenvotor.smartclientandroid.lib.smartcorefacade

import android.media.AudioManager
import tv.zenvotor.smartclientandroid.lib.di.IKoinDi
import tv.zenvotor.smartclientandroid.lib.di.koin
import tv.zenvotor.smartclientandroid.lib.dto.SxEventType
import tv.zenvotor.smartclientandroid.lib.video_player.IExoHolder

/**
 * Volume and mute of the ad: starts at the media volume of the device, tells the core about
 * each change and sets the ad player's volume (0 while muted).
 */
class MediaVolumeController private constructor(
    di: IKoinDi,
    private val state: GlobalVolumeState
) : IMuteToggle, IVolumeState by state, Releasable, IKoinDi by di {

    private val unObserveVolume = state.volumeObservable.observe { onChanged() }
    private val unObserveMute = state.muteObservable.observe { onChanged() }

    private fun onChanged() {
        // The player and the dispatcher are optional in the container, and a missing one is
        // skipped. Muted gives 0f; otherwise the stored volume is used.
        koin.getOrNull<IExoHolder>()?.player?.volume = if (mute) 0f else volume
        koin.getOrNull<EventDispatcher>()?.eventType = SxEventType.VOLUME_CHANGED
    }

    override fun release() {
        unObserveVolume()
        unObserveMute()
    }

    companion object {
        /**
         * This is the only way to build one, since the constructor is private.
         */
        fun create(di: IKoinDi): MediaVolumeController {
            val audioManager = di.koin.get<AudioManager>()
            val max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            val current = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
            // Scales the device volume to 0..1; for example, 6 of 15 gives 0.4. A max of 0 gives
            // full volume instead of dividing by zero.
            val initial = if (max > 0) current.toFloat() / max else 1f
            return MediaVolumeController(di, GlobalVolumeState(initial))
        }
    }
}
