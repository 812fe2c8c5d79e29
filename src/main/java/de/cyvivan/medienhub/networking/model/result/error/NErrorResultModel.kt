/*
 * Carries a server error as a Result subtype, with Gson mapping the "code" and "dialog" keys into
 * nullable fields.
 */
package de.cyvivan.medienhub.networking.model.result.error

import com.google.gson.annotations.SerializedName

import de.cyvivan.medienhub.enums.ErrorCodeEnum
import de.cyvivan.medienhub.networking.model.result.Result

data class NErrorResultModel(
    @SerializedName("code") val code: ErrorCodeEnum? = null,
    @SerializedName("dialog") val dialog: ErrorDialog? = null
) : Result()
