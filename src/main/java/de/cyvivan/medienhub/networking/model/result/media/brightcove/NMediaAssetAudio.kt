/*
 * Represents one audio asset from the media response. The duration, display name, format, tracking
 * and videoCloudId values implement IMediaAsset, while the description, content, parent, time
 * codes and id are extra fields visible only on this concrete type.
 */
package de.cyvivan.medienhub.networking.model.result.media.brightcove

import com.google.gson.annotations.SerializedName

import de.cyvivan.medienhub.logic.model.media.brightcove.IMediaAsset

class NMediaAssetAudio: IMediaAsset {
    @SerializedName("duration")
    override val duration: Long? = null

    @SerializedName("displayName")
    override val displayName: String? = null

    @SerializedName("formatId")
    override val formatId: String? = null

    @SerializedName("shortDescription")
    val shortDescription: String? = null

    @SerializedName("contentId")
    val contentId: String? = null

    @SerializedName("parentName")
    val parentName: String? = null

    /**
     * Stays null when the key is absent, as distinct from an empty list for an empty JSON array.
     */
    @SerializedName("timeCodes")
    val timeCodes: List<NTimeCode>? = null

    @SerializedName("id")
    val id: String? = null

    @SerializedName("trackingId")
    override val trackingId: String? = null

    @SerializedName("videoCloudId")
    override val videoCloudId: String? = null

    /**
     * Prints formatId under the label formatName and leaves out timeCodes, trackingId and
     * videoCloudId.
     */
    override fun toString(): String {
        return "NAssetAudio(duration=$duration, displayName=$displayName, formatName=$formatId, parentName=$parentName, shortDescription=$shortDescription, contentId=$contentId, id=$id)"
    }
}
