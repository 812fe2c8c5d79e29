/*
 * Holds the reply to a blacklist post as Gson reads it from JSON: request id, status code, error
 * text, an error flag and a list of strings under model.
 */
package de.cyvivan.medienhub.networking.model.result.childProfile

import com.google.gson.annotations.SerializedName

class BlackListPostResponse {

    /**
     * All five fields are private and have no accessors, so code outside this class can see them
     * only through toString.
     */
    @SerializedName("requestId") private var requestId : String? = null
    @SerializedName("status") private var status : Int? = null
    @SerializedName("errorMessage") private var errorMessage : String? = null
    @SerializedName("didError") private var didError : Boolean? = null
    @SerializedName("model") private var model : List<String>? = null

    override fun toString(): String {
        return "BaseResponse(requestId=$requestId, status=$status, errorMessage=$errorMessage, didError=$didError, model=$model)"
    }
}
