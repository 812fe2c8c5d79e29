/*
 * Holds one collection asset for the UI and can be built from a network NCollectionAsset. Equality
 * and hashing are written by hand over the same seven fields, including the two private flags, so
 * equal assets always hash alike.
 */
package de.cyvivan.medienhub.ui.model.media.search

import de.cyvivan.medienhub.networking.model.result.media.NCollectionAsset

class CollectionAsset(
    val assetId: String? = "",
    val assetType: String = "",
    val thumbnailUrl: String = "",
    private val isPremium: Boolean = false,
    private val isAdvertisement: Boolean = false,
    val id: String?,
    val ageRecommendation : Int = 0
) {

    /**
     * Each nullable network field falls back to "" or false. Through this path assetId and id are
     * therefore never null, even though the primary constructor accepts null for both.
     */
    constructor(asset: NCollectionAsset): this(
        assetId = asset.assetId ?: "",
        assetType = asset.assetType ?: "",
        thumbnailUrl = asset.thumbnailUrl ?: "",
        isPremium = asset.isPremium ?: false,
        isAdvertisement = asset.isAdvertisement ?: false,
        id = asset.id ?: "",
        ageRecommendation = asset.ageRecommendation
    )

    fun isPremium(): Boolean = isPremium

    fun isAdvertisement(): Boolean = isAdvertisement

    override fun toString(): String {
        return "CollectionAsset(assetId=$assetId, assetType=$assetType, thumbnailUrl=$thumbnailUrl, isPremium=$isPremium, isAdvertisement=$isAdvertisement, id=$id, ageRecommendation=$ageRecommendation)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CollectionAsset) return false

        if (assetId != other.assetId) return false
        if (assetType != other.assetType) return false
        if (thumbnailUrl != other.thumbnailUrl) return false
        if (isPremium() != other.isPremium()) return false
        if (isAdvertisement() != other.isAdvertisement()) return false
        if (id != other.id) return false
        if (ageRecommendation != other.ageRecommendation) return false

        return true
    }

    /**
     * assetId and id are nullable. Kotlin's Any?.hashCode() gives 0 for null, so no check is
     * needed; the Int ageRecommendation is added as its own hash.
     */
    override fun hashCode(): Int {
        var result = assetId.hashCode()
        result = 31 * result + assetType.hashCode()
        result = 31 * result + thumbnailUrl.hashCode()
        result = 31 * result + isPremium().hashCode()
        result = 31 * result + isAdvertisement().hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + ageRecommendation
        return result
    }
}
