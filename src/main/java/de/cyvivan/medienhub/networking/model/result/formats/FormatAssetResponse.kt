/*
 * Holds one page of format assets that Gson reads from JSON: three Boolean flags (hasVideos,
 * hasAudios, hasGames) and the page's items in model, all null when their key is missing. Gson
 * writes the fields by reflection, and the private setters stop Kotlin callers from changing them
 * afterwards.
 */
package de.cyvivan.medienhub.networking.model.result.formats

import com.google.gson.annotations.SerializedName

import de.cyvivan.medienhub.networking.model.result.APagedResponse
import de.cyvivan.medienhub.networking.model.result.media.page.NPageMedia

class FormatAssetResponse : APagedResponse() {
    @SerializedName("hasVideos")
    var hasVideos: Boolean? = null
        private set
    @SerializedName("hasAudios")
    var hasAudios: Boolean? = null
        private set
    @SerializedName("hasGames")
    var hasGames: Boolean? = null
        private set
    /**
     * requestId through itemsCount are private properties with no public getter, so outside this
     * class they show up only in the toString output.
     */
    @SerializedName("requestId")
    private var requestId: String? = null
    @SerializedName("status")
    private var status: Int? = null
    @SerializedName("errorMessage")
    private var errorMessage: String? = null
    @SerializedName("didError")
    private var didError: Boolean? = null
    @SerializedName("model")
    var model: ArrayList<NPageMedia>? = null
        private set
    @SerializedName("pageSize")
    private var pageSize: Int? = null
    @SerializedName("itemsCount")
    private var itemsCount: Int? = null

    override fun toString(): String {
        // session and isLastPage are not declared here, so they are inherited from APagedResponse.
        return "FormatAssetResponse(hasVideos=$hasVideos, hasAudios=$hasAudios, hasGames=$hasGames, session=$session, requestId=$requestId, status=$status, errorMessage=$errorMessage, didError=$didError, model=$model, pageSize=$pageSize, itemsCount=$itemsCount, isLastPage=$isLastPage)"
    }
}
