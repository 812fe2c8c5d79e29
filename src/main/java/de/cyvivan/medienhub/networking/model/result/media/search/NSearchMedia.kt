/*
 * Holds one search hit as deserialized from JSON, with each field bound to its key by a
 * serialized-name annotation, and exposes it through the search media interface so logic code
 * never touches the network type.
 */
package de.cyvivan.medienhub.networking.model.result.media.search

import com.google.gson.annotations.SerializedName

import de.cyvivan.medienhub.logic.model.media.search.ISearchMedia
import de.cyvivan.medienhub.networking.model.result.Result

class NSearchMedia : Result(), ISearchMedia {

    @SerializedName("assetId")
    override var assetId: String? = null

    @SerializedName("mediaType")
    override var mediaType: String? = null

    @SerializedName("displayName")
    override var displayName: String? = null

    @SerializedName("thumbnail")
    override var thumbnail: String? = null

    @SerializedName("description")
    override var description: String? = null

    /**
     * Kept private and read through the function below, so a missing key stays null rather than
     * turning into false.
     */
    @SerializedName("isPremium")
    private var isPremium: Boolean? = null

    @SerializedName("ageRecommendation")
    override var ageRecommendation: Int = 0

    @SerializedName("id")
    override var id: String? = null

    @SerializedName("duration")
    override var duration: Long = 0

    override fun isPremium(): Boolean? = isPremium

}
