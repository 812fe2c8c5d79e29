package de.cyvivan.network.model.gigya

import com.google.gson.annotations.SerializedName

/**
 * The GigyaChangePasswordRequestModel defines the necessary information
 * to change a user's password via gigya
 *
 * @property email The account's email address
 * @property password The account's current password
 * @property newPassword The account's new password
 * @property confirmNewPassword The account's new password that has to match its new password
 */
class ChangePasswordRequest(
        @SerializedName("email") val email: String,
        @SerializedName("password") val password: String,
        @SerializedName("newPassword") val newPassword: String,
        @SerializedName("confirmNewPassword") val confirmNewPassword: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChangePasswordRequest) return false

        if (email != other.email) return false
        if (password != other.password) return false
        if (newPassword != other.newPassword) return false
        if (confirmNewPassword != other.confirmNewPassword) return false

        return true
    }

    override fun hashCode(): Int {
        var result = email.hashCode()
        result = 31 * result + password.hashCode()
        result = 31 * result + newPassword.hashCode()
        result = 31 * result + confirmNewPassword.hashCode()
        return result
    }

    override fun toString(): String {
        return "ChangePasswordRequest(email=$email, password=$password, newPassword=$newPassword, confirmNewPassword=$confirmNewPassword)"
    }
}
