/*
 * The error part of a deep link response, which can be turned into the app's deep link response
 * type by matching its code.
 */
package de.cyvivan.medienhub.networking.model.result

import com.google.gson.annotations.SerializedName

import de.cyvivan.medienhub.logic.DeepLinkLogic

/**
 * The reason the backend gives why a deep link can't be opened
 */
class NDeepLinkError {

    @SerializedName("code")
    var code: String? = null
        private set

    @SerializedName("message")
    var message: String? = null
        private set

    /**
     * Takes the first type whose backEndName equals code. Types with an empty backEndName never
     * match, so a null, empty or unknown code gives ERROR_UNKNOWN.
     */
    fun getErrorCodeAsResponseType(): DeepLinkLogic.DeepLinkResponseType =
        DeepLinkLogic.DeepLinkResponseType.values().firstOrNull { it.backEndName.isNotEmpty() && it.backEndName == code }
            ?: DeepLinkLogic.DeepLinkResponseType.ERROR_UNKNOWN

    override fun toString(): String {
        return "NDeepLinkError(code=$code, message=$message)"
    }
}
