/*
 * Gson maps a JSON response envelope onto this class. The requestId, status, errorMessage and
 * didError fields are private and only show up through toString, while model exposes the decoded
 * NAudio payload to callers.
 */
package de.cyvivan.medienhub.networking.model.result.media.brightcove

import com.google.gson.annotations.SerializedName

class MediaAudioResponse {

    @SerializedName("requestId")
    private val requestId: String? = null

    @SerializedName("status")
    private val status: Int? = null

    @SerializedName("errorMessage")
    private val errorMessage: String? = null

    @SerializedName("didError")
    private val didError: Boolean? = null

    @SerializedName("model")
    val model: NAudio? = null

    override fun toString(): String {
        return "MediaAudioResponse(requestId=$requestId, status=$status, errorMessage=$errorMessage, didError=$didError, model=$model)"
    }
}
