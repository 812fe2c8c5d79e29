/*
 * Logout outcome, where errorCode stays null unless a failure kind is given.
 */
package de.cyvivan.entity.gigya.login

data class LogoutResultModel(
        val errorCode: ErrorCode? = null
) {
    enum class ErrorCode {
        Unknown, InternetError
    }
}
