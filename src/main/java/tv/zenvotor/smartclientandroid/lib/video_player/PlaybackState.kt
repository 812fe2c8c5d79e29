/*
 * Lists the player states. Each name comes from its class, and toString returns that name, ERROR
 * included.
 */
package tv.zenvotor.smartclientandroid.lib.video_player

import tv.zenvotor.smartclientandroid.lib.utils.getName

sealed class PlaybackState {
    object IDLE : PlaybackState()
    object BUFFERING : PlaybackState()
    object PLAYING : PlaybackState()
    object PAUSED : PlaybackState()
    object ENDED : PlaybackState()
    data class ERROR(
        val throwable: Throwable
    ) : PlaybackState()

    val name: String
        get() = this::class.getName()

    override fun toString() = name
}
