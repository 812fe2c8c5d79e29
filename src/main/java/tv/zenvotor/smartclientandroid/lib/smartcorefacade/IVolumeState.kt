/*
 * Exposes global volume and mute as settable values, each paired with an observable of the same
 * type.
 */
package tv.zenvotor.smartclientandroid.lib.smartcorefacade

import dev.ixbelio.utils.observable.IObservable

interface IVolumeState {

    /**
     * The global volume.
     */
    val volumeObservable: IObservable<Float>
    var volume: Float

    /**
     * The global mute.
     */
    val muteObservable: IObservable<Boolean>
    var mute: Boolean
}
