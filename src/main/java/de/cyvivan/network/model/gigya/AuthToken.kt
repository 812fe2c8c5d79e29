package de.cyvivan.network.model.gigya

import com.google.gson.annotations.SerializedName

/**
 * The GigyaAuthenticationTokenModel defines all relevant tokens received after authenticating
 *
 * @property accessToken The authentication token received after authenticating the user via email, password & receipt
 * @property refreshToken The token received to refresh an authentication token to prevent it from being expired.
 * @property expiresIn The expiring date of the given access token
 */
class AuthToken {

    @SerializedName("accessToken")
    lateinit var accessToken: String
        private set

    @SerializedName("refreshToken")
    lateinit var refreshToken: String
        private set

    @SerializedName("expiresIn")
    lateinit var expiresIn: String
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AuthToken) return false
        if (accessToken != other.accessToken) return false
        if (refreshToken != other.refreshToken) return false
        if (expiresIn != other.expiresIn) return false

        return true
    }

    override fun hashCode(): Int {
        var result = accessToken.hashCode()
        result = 31 * result + refreshToken.hashCode()
        result = 31 * result + expiresIn.hashCode()
        return result
    }

    override fun toString(): String {
        return "AuthToken(accessToken=$accessToken, refreshToken=$refreshToken, expiresIn=$expiresIn)"
    }
}
