package de.cyvivan.medienhub.networking.model.result

import com.google.gson.annotations.SerializedName

/**
 * Response of the backend to a deep link: the media it opens, or the reason why it can't be opened
 */
class DeepLinkResponse {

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
    var error: NDeepLinkError? = null
        private set

    @SerializedName("model")
    var model: NPageDeepLink? = null
        private set

    override fun toString(): String {
        return "DeepLinkResponse(requestId=$requestId, status=$status, errorMessage=$errorMessage, didError=$didError, error=$error, model=$model)"
    }
}
