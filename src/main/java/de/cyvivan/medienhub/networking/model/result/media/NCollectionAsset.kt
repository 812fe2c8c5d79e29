/*
 * Gson target for one asset inside a collection: its type, thumbnail, age recommendation, premium
 * and advertisement flags, and two ids.
 */
package de.cyvivan.medienhub.networking.model.result.media

import com.google.gson.annotations.SerializedName

class NCollectionAsset {
    @SerializedName("assetType")
    var assetType: String? = null
        private set
    @SerializedName("thumbnailUrl")
    var thumbnailUrl: String? = null
        private set
    /**
     * This is a non-null Int initialised to 0, so a response without this key yields 0 rather than
     * null.
     */
    @SerializedName("ageRecommendation")
    var ageRecommendation: Int = 0
        private set
    @SerializedName("isPremium")
    var isPremium: Boolean? = null
        private set
    @SerializedName("isAdvertisement")
    var isAdvertisement: Boolean? = null
        private set
    @SerializedName("assetId")
    var assetId: String? = null
        private set
    @SerializedName("id")
    var id: String? = null
        private set

    override fun toString(): String {
        // The text leaves out ageRecommendation and assetId.
        return "NCollectionAsset(assetType=$assetType, thumbnailUrl=$thumbnailUrl, isPremium=$isPremium, isAdvertisement=$isAdvertisement, id=$id)"
    }
}
