package tv.zenvotor.smartclientandroid.lib.smartcorefacade

import dev.ixbelio.utils.observable.Observable

/**
 * Represents the global volume settings.
 *
 * @param initialVolume The volume to be initially set.
 */
internal class GlobalVolumeState(
    initialVolume: Float
) : IVolumeState {

    override val volumeObservable: Observable<Float> = Observable(initialVolume)
    override var volume: Float by volumeObservable
    override val muteObservable: Observable<Boolean> = Observable(volume == 0f)
    override var mute: Boolean by muteObservable
}
