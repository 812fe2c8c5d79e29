/*
 * Flips the shared mute flag and returns its new value.
 */
package tv.zenvotor.smartclientandroid.lib.smartcorefacade

interface IMuteToggle : IVolumeState {

    fun toggleMute(): Boolean {
        mute = !mute
        return mute
    }
}
