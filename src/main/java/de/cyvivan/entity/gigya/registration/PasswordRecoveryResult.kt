/*
 * Password recovery outcome holding a nullable error code, null by default.
 */
package de.cyvivan.entity.gigya.registration

data class PasswordRecoveryResult(val errorCode: ErrorCode? = null) {
    enum class ErrorCode {
        GigyaInvalidEmail, InvalidRequestParameter, Unknown
    }
}
