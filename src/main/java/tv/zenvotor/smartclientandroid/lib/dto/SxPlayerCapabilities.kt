package tv.zenvotor.smartclientandroid.lib.dto

import com.squareup.moshi.Json

/**
 * What the player can do (VAST macro PLAYERCAPABILITIES).
 */
enum class SxPlayerCapabilities {
    @Json(name = "skip") SKIP,
    @Json(name = "mute") MUTE,
    @Json(name = "autoplay") AUTOPLAY,
    @Json(name = "mautoplay") MUTED_AUTOPLAY,
    @Json(name = "fullscreen") FULLSCREEN,
    @Json(name = "icon") ICON,
}
