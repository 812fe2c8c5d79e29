/*
 * Gson fills this page envelope from the backend's JSON: the status fields, the error, one page of
 * models, and the page number, size and item count. The session, the last-page flag and the
 * response time come from APagedResponse. All setters are private, so code outside the class can
 * only read the fields.
 */
package de.cyvivan.medienhub.networking.model.result

import com.google.gson.annotations.SerializedName

import de.cyvivan.medienhub.networking.model.result.error.NErrorResultModel

/**
 * Response envelope of the backend with one page of models
 */
class BasePageResponse<T> : APagedResponse() {

    @SerializedName("requestId")
    var requestId: String? = null
        private set

    @SerializedName("status")
    var status: Int? = null
        private set

    @SerializedName("errorMessage")
    var errorMessage: String? = null
        private set

    @SerializedName("didError")
    var didError: Boolean? = null
        private set

    @SerializedName("error")
    var error: NErrorResultModel? = null
        private set

    /**
     * Null when the body has no model list; RecommendationsLogic turns that into an empty page
     * with orEmpty.
     */
    @SerializedName("model")
    var model: List<T>? = null
        private set

    @SerializedName("pageNumber")
    var pageNumber: Int? = null
        private set

    @SerializedName("pageSize")
    var pageSize: Int? = null
        private set

    @SerializedName("itemsCount")
    var itemsCount: Int? = null
        private set

    /**
     * Includes the inherited session and isLastPage, but not responseTime.
     */
    override fun toString(): String {
        return "BasePageResponse(requestId=$requestId, status=$status, errorMessage=$errorMessage, didError=$didError, error=$error, model=$model, pageNumber=$pageNumber, pageSize=$pageSize, itemsCount=$itemsCount, session=$session, isLastPage=$isLastPage)"
    }
}
