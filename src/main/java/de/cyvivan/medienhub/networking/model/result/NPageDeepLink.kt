/*
 * The model of a DeepLinkResponse as Gson fills it. Its fields can only be read from outside and
 * stay null when the JSON lacks them; the exception is ageRecommendation, which stays 0.
 */
package de.cyvivan.medienhub.networking.model.result

import com.google.gson.annotations.SerializedName

/**
 * The media a deep link opens
 */
class NPageDeepLink : Result() {

    @SerializedName("mediaType")
    val mediaType: String? = null

    @SerializedName("assetId")
    val assetId: String? = null

    @SerializedName("id")
    val id: String? = null

    @SerializedName("isAdvertisement")
    val isAdvertisement: Boolean? = null

    @SerializedName("thumbnailUrl")
    val thumbnailUrl: String? = null

    @SerializedName("duration")
    val duration: Long? = null

    /**
     * Not nullable, so a missing value can't be told apart from an explicit 0.
     */
    @SerializedName("ageRecommendation")
    val ageRecommendation: Int = 0

    override fun toString(): String {
        return "NPageDeepLink(mediaType=$mediaType, assetId=$assetId, id=$id, isAdvertisement=$isAdvertisement, thumbnailUrl=$thumbnailUrl, duration=$duration, ageRecommendation=$ageRecommendation)"
    }
}
