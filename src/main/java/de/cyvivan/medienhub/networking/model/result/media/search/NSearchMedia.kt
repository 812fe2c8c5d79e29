package de.cyvivan.medienhub.networking.model.result.media.search

import com.google.gson.annotations.SerializedName

import de.cyvivan.medienhub.logic.model.media.search.ISearchMedia
import de.cyvivan.medienhub.networking.model.result.Result

class NSearchMedia : Result(), ISearchMedia {

    @SerializedName("assetId")
    private var assetId: String? = null

    @SerializedName("mediaType")
    private var mediaType: String? = null

    @SerializedName("displayName")
    private var displayName: String? = null

    @SerializedName("thumbnail")
    private var thumbnail: String? = null

    @SerializedName("description")
    private var description: String? = null

    @SerializedName("isPremium")
    private var isPremium: Boolean? = null

    @SerializedName("ageRecommendation")
    private var ageRecommendation: Int = 0

    @SerializedName("id")
    private var id: String? = null

    @SerializedName("duration")
    private var duration: Long = 0

    override fun getId(): String? = id

    override fun getAssetId(): String? = assetId

    override fun getMediaType(): String? = mediaType

    override fun getDisplayName(): String? = displayName

    override fun getThumbnail(): String? = thumbnail

    override fun getDescription(): String? = description

    override fun isPremium(): Boolean? = isPremium

    override fun getAgeRecommendation(): Int = ageRecommendation

    override fun getDuration(): Long = duration
}
