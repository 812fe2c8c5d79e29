/*
 * Gson target for one item in a list of downloadable media, exposed through IDownloadableListMedia
 * with a type, thumbnail, title, duration, size, short description and id. All fields are nullable
 * except the age recommendation.
 */
package de.cyvivan.medienhub.networking.model.result.downloads

import com.google.gson.annotations.SerializedName

import de.cyvivan.medienhub.logic.model.downloads.IDownloadableListMedia
import de.cyvivan.medienhub.networking.model.result.Result

class NDownloadableListMedia: Result(), IDownloadableListMedia {

    @SerializedName("mediaType")
    override val mediaType: String? = null

    @SerializedName("thumbnailUrl")
    override val thumbnailUrl: String? = null

    @SerializedName("title")
    override val title: String? = null

    @SerializedName("duration")
    override val duration: Int? = null

    /**
     * The size is held as a Long, so values above the Int range still fit.
     */
    @SerializedName("sizeInBytes")
    override val sizeInBytes: Long? = null

    @SerializedName("shortDescription")
    override val shortDescription: String? = null

    @SerializedName("id")
    override val id: String? = null

    /**
     * Unlike the other fields this one is a non-null Int that defaults to 0 when the key is
     * absent.
     */
    @SerializedName("ageRecommendation")
    override val ageRecommendation: Int = 0

    /**
     * The age recommendation is not part of this text.
     */
    override fun toString(): String {
        return "NDownloadableListMedia(mediaType=$mediaType, thumbnailUrl=$thumbnailUrl, title=$title, duration=$duration, sizeInBytes=$sizeInBytes, shortDescription=$shortDescription, id=$id)"
    }
}
