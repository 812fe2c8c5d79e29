/*
 * Gson-mapped error payload with an optional title, body text and list of actions, each null when
 * its JSON key is absent.
 */
package de.cyvivan.medienhub.networking.model.result.error

import com.google.gson.annotations.SerializedName

import de.cyvivan.medienhub.networking.model.result.Result

data class ErrorDialog(
    @SerializedName("title") val title: String? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("actions") val actions: List<ErrorDialogAction>? = null
) : Result()
