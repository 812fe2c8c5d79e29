/*
 * Immutable outcome of a login attempt: a required status, an optional error code, the uid, token
 * values and two flags.
 */
package de.cyvivan.entity.gigya.login

data class LoginResultModel(
        val errorCode: ErrorCode? = null,
        val status: Int,
        val gigyaUid: String? = null,
        val token: AuthToken = AuthToken(),
        val isNew: Boolean = false,
        val isVerified: Boolean = true
) {
    /**
     * Token fields default to empty strings and zero expiry, so a result built without one still
     * holds a non-null AuthToken.
     */
    data class AuthToken(
            val accessToken: String = "",
            val refreshToken: String = "",
            val expiresIn: Long = 0L
    )

    enum class Field {
        Email,
        Password
    }

    enum class ErrorCode {
        OtherGigyaUserAlreadyConnectedToStoreId,
        GigyaAccountUnregisteredOrUnverified,
        GigyaInvalidEmailOrPassword,
        GigyaUserDoesNotExist,
        NoConnection,
        Unknown
    }
}
