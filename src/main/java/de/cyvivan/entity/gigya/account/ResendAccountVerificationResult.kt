/*
 * Carries a verification resend outcome; errorCode stays null unless a failure kind is given.
 */
package de.cyvivan.entity.gigya.account

data class ResendAccountVerificationResult(
    val errorCode: ErrorCode? = null
) {
    enum class ErrorCode {
        Unknown,
        GigyaResendVerificationEmailFailed
    }
}
