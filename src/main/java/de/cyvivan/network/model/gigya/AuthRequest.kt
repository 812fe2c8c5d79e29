package de.cyvivan.network.model.gigya

import com.google.gson.annotations.SerializedName

/**
 * The GigyaAuthenticationRequestModel defines the given parameters
 * needed to authenticate a user via gigya
 *
 * @property email The given email address of the user
 * @property password The given password of the user's account
 * @property googleReceipt An optional receipt token received from google
 * @property amazonReceipt An optional receipt token received from amazon
 * @property huaweiReceipt An optional receipt token received from huawei
 */
class AuthRequest(
        @SerializedName("email") val email: String,
        @SerializedName("password") val password: String,
        @SerializedName("googleReceipt") val googleReceipt: StoreReceipt? = null,
        @SerializedName("amazonReceipt") val amazonReceipt: StoreReceipt? = null,
        @SerializedName("huaweiReceipt") val huaweiReceipt: StoreReceipt? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AuthRequest) return false
        if (email != other.email) return false
        if (password != other.password) return false
        if (googleReceipt != other.googleReceipt) return false
        if (amazonReceipt != other.amazonReceipt) return false
        if (huaweiReceipt != other.huaweiReceipt) return false

        return true
    }

    override fun hashCode(): Int {
        var result = email.hashCode()
        result = 31 * result + password.hashCode()
        result = 31 * result + (googleReceipt?.hashCode() ?: 0)
        result = 31 * result + (amazonReceipt?.hashCode() ?: 0)
        result = 31 * result + (huaweiReceipt?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AuthRequest(email=$email, password=$password, googleReceipt=$googleReceipt, amazonReceipt=$amazonReceipt, huaweiReceipt=$huaweiReceipt)"
    }
}
