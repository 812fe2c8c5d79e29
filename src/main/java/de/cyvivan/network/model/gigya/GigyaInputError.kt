/*
 * Error body for rejected form input: one overall code plus a list of InvalidField entries, one
 * per failing input.
 */
package de.cyvivan.network.model.gigya

import com.google.gson.annotations.SerializedName

data class GigyaInputError(
    @SerializedName("code")
    val code: ErrorCodes = ErrorCodes.Unknown,
    @SerializedName("invalidFields")
    val invalidFields: List<InvalidField> = emptyList()
)
