/*
 * Decodes a game entry into five nullable strings. The class declares no constructor parameters,
 * so Gson sets each field reflectively, and a field stays null when its key is absent.
 */
package de.cyvivan.medienhub.networking.model.result.media.brightcove

import com.google.gson.annotations.SerializedName

class NGame {
    @SerializedName("onlineUrl")
    val onlineUrl: String? = null

    @SerializedName("formatId")
    val formatId: String? = null

    @SerializedName("displayName")
    val displayName: String? = null

    @SerializedName("assetId")
    val assetId: String? = null

    @SerializedName("id")
    val id: String? = null

    override fun toString(): String {
        return "NGame(onlineUrl=$onlineUrl, formatId=$formatId, displayName=$displayName, assetId=$assetId, id=$id)"
    }
}
