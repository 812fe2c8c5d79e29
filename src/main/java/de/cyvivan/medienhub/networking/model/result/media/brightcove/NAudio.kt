/*
 * Pairs a decoded audio asset with the player configuration sent beside it; toString nests both
 * objects' own output.
 */
package de.cyvivan.medienhub.networking.model.result.media.brightcove

import com.google.gson.annotations.SerializedName

class NAudio {
    @SerializedName("asset")
    val asset: NMediaAssetAudio? = null

    /**
     * The Kotlin name differs from the JSON key playerConfiguration.
     */
    @SerializedName("playerConfiguration")
    val playerConfig: NBrightcovePlayerConfig? = null

    override fun toString(): String {
        return "NAudio(asset=$asset, playerConfig=$playerConfig)"
    }
}
