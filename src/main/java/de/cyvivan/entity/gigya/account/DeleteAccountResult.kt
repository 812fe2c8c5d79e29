/*
 * Carries an account deletion outcome; errorCode stays null unless a failure kind is given.
 */
package de.cyvivan.entity.gigya.account

class DeleteAccountResult(
    val errorCode: ErrorCode? = null
) {
    enum class ErrorCode {
        Unknown,
        InternetError
    }
}
