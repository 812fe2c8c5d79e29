package de.cyvivan.network.model.gigya

import com.google.gson.annotations.SerializedName

/**
 * The GigyaPasswordRecoveryRequestModel defines the necessary information
 * to request a password recovery email via gigya
 *
 * @property email The account's email address
 */
data class PasswordRecoveryRequest(
    @SerializedName("email")
    private val email: String
)
