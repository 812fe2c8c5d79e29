/*
 * Gson target for the details needed to fetch and play one downloaded item, exposed through
 * IDownloadableMedia. It bundles the Brightcove player configuration, a nested rule object for
 * offline viewing, an access token, ids for the format, video and content, the download URL, size
 * and expiry time. Only the age recommendation is non-null, defaulting to 0.
 */
package de.cyvivan.medienhub.networking.model.result.downloads

import com.google.gson.annotations.SerializedName

import de.cyvivan.medienhub.logic.model.downloads.IDownloadableMedia
import de.cyvivan.medienhub.networking.model.result.Result
import de.cyvivan.medienhub.networking.model.result.media.brightcove.NBrightcovePlayerConfig

class NDownloadableMedia: Result(), IDownloadableMedia {

    @SerializedName("playerConfiguration")
    override val playerConfiguration: NBrightcovePlayerConfig? = null

    @SerializedName("description")
    override val description: String? = null

    @SerializedName("dtrRule")
    override val dtrRule: NDtrRule? = null

    @SerializedName("ageRecommendation")
    override val ageRecommendation: Int = 0

    /**
     * The JSON key is sasToken, but the value is exposed under the property name token.
     */
    @SerializedName("sasToken")
    override val token: String? = null

    @SerializedName("formatId")
    override val formatId: String? = null

    @SerializedName("videoCloudId")
    override val videoCloudId: String? = null

    /**
     * The expiry time is a Long of milliseconds, as the key name says.
     */
    @SerializedName("expiryDateInMilliseconds")
    override val expiryDateInMilliseconds: Long? = null

    @SerializedName("id")
    override val id: String? = null

    @SerializedName("url")
    override val url: String? = null

    @SerializedName("contentId")
    override val contentId: String? = null

    @SerializedName("sizeInBytes")
    override val sizeInBytes: Long? = null

    /**
     * The text ends with a line break and leaves out the age recommendation.
     */
    override fun toString(): String {
        return "NDownloadableMedia(playerConfiguration=$playerConfiguration, description=$description, dtrRule=$dtrRule, token=$token, formatId=$formatId, videoCloudId=$videoCloudId, expiryDateInMilliseconds=$expiryDateInMilliseconds, id=$id, url=$url, contentId=$contentId, sizeInBytes=$sizeInBytes)\n"
    }


}
