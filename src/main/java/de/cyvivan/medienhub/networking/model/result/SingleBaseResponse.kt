/*
 * The envelope Gson fills for a backend call that answers with one model: the request id, status,
 * error message and flag, an error object, and the model of type T. Unlike BasePageResponse, it
 * has no paging fields, no session and no response time.
 */
package de.cyvivan.medienhub.networking.model.result

import com.google.gson.annotations.SerializedName

import de.cyvivan.medienhub.networking.model.result.error.NErrorResultModel

/**
 * Response envelope of the backend with a single model
 */
class SingleBaseResponse<T> {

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

    @SerializedName("model")
    var model: T? = null
        private set

    override fun toString(): String {
        return "SingleBaseResponse(requestId=$requestId, status=$status, errorMessage=$errorMessage, didError=$didError, error=$error, model=$model)"
    }
}
