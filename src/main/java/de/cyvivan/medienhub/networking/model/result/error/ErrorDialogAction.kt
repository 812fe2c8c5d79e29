/*
 * Holds one action of an error dialog as Gson reads it; the JSON key "actionType" fills action,
 * and absent keys stay null.
 */
package de.cyvivan.medienhub.networking.model.result.error

import com.google.gson.annotations.SerializedName

import de.cyvivan.medienhub.enums.ErrorDialogActionEnum

data class ErrorDialogAction(
    @SerializedName("title") val title: String? = null,
    @SerializedName("actionType") val action: ErrorDialogActionEnum? = null,
    @SerializedName("data") val data: String? = null
)
