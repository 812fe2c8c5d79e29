/*
 * Holds the single error code parsed from a Gigya error body.
 */
package de.cyvivan.network.model.gigya

import com.google.gson.annotations.SerializedName

data class GigyaError(
    @SerializedName("code")
    val code: ErrorCodes = ErrorCodes.Unknown
)
