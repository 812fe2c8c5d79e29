/*
 * The outcome of a password change, with an optional error code. FieldErrorViewModel ties a code,
 * which may be null, to one of the three password inputs.
 */
package de.cyvivan.entity.gigya.account

data class ChangePasswordResult(val errorCode: ErrorCode? = null) {

    enum class Field {
        CurrentPassword,
        NewPassword,
        RepeatNewPassword,
    }

    enum class ErrorCode {
        GigyaInvalidEmailOrPassword,
        GigyaInvalidEmail,
        GigyaInvalidOldPassword,
        GigyaInvalidPassword,
        GigyaMisMatchingNewPasswords,
        Unknown,
    }

    data class FieldErrorViewModel(val field: Field, val errorCode: ErrorCode?)

}
