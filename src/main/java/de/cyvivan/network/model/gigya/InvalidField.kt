/*
 * Describes one rejected input, read from the JSON keys fieldName, errorMessage and errorCode.
 */
package de.cyvivan.network.model.gigya

import com.google.gson.annotations.SerializedName

data class InvalidField(
    @SerializedName("fieldName")
    val field: Fields,

    @SerializedName("errorMessage")
    val message: String,

    @SerializedName("errorCode")
    val errorCode: ErrorCodes
)
