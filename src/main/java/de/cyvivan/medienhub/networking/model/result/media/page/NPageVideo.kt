/*
 * Page entry for a video that adds assetId and a nullable Long duration to the shared NPageMedia
 * fields.
 */
package de.cyvivan.medienhub.networking.model.result.media.page

import com.google.gson.annotations.SerializedName

class NPageVideo: NPageMedia() {

    @SerializedName("assetId")
    val assetId: String? = null

    @SerializedName("duration")
    val duration: Long? = null
}
