/*
 * Video counterpart of NAudio that holds an NMediaAssetVideo and the shared
 * NBrightcovePlayerConfig, decoded from the asset and playerConfiguration keys.
 */
package de.cyvivan.medienhub.networking.model.result.media.brightcove

import com.google.gson.annotations.SerializedName

class NVideo {
    @SerializedName("asset")
    val asset: NMediaAssetVideo? = null

    @SerializedName("playerConfiguration")
    val playerConfig: NBrightcovePlayerConfig? = null

    override fun toString(): String {
        return "NVideo(asset=$asset, playerConfig=$playerConfig)"
    }
}
