/*
 * Base class for the decoded page entries; it holds the fields that every subclass shares and
 * extends Result.
 */
package de.cyvivan.medienhub.networking.model.result.media.page

import com.google.gson.annotations.SerializedName

import de.cyvivan.medienhub.networking.model.result.Result

abstract class NPageMedia: Result() {

    /**
     * The JSON key is assetType, exposed here under the name entityType.
     */
    @SerializedName("assetType")
    val entityType: String? = null

    @SerializedName("thumbnailUrl")
    val thumbnailUrl: String? = null

    /**
     * Declared non-null with a default of 0, unlike the nullable fields beside it; isNew likewise
     * defaults to false.
     */
    @SerializedName("ageRecommendation")
    val ageRecommendation: Int = 0

    @SerializedName("isAdvertisement")
    val isAdvertisement: Boolean? = null

    @SerializedName("isPremium")
    val isPremium: Boolean? = null

    @SerializedName("id")
    val id: String? = null

    @SerializedName("isNew")
    val isNew: Boolean = false

    /**
     * Labels itself StartPageItem and omits ageRecommendation; subclasses that don't override
     * toString print only these values.
     */
    override fun toString(): String {
        return "StartPageItem(entityType=$entityType, thumbnailUrl=$thumbnailUrl, isAdvertisement=$isAdvertisement, isPremium=$isPremium, id=$id, isNew=$isNew)"
    }
}
