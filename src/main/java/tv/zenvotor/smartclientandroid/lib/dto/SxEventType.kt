/*
 * Names the player events, each paired with its event name string, which toString returns so the
 * constants print as, for example, timeupdate.
 */
package tv.zenvotor.smartclientandroid.lib.dto

enum class SxEventType(val jsType: String) {
    LOADED_DATA("loadeddata"),
    PLAYER_PAUSE("playerPause"),
    PLAYER_PLAY("playerPlay"),
    VOLUME_CHANGED("volumeChanged"),
    ENDED("ended"),
    TIME_UPDATE("timeupdate"),
    ERROR("error"),
    ;
    override fun toString() = jsType
}
