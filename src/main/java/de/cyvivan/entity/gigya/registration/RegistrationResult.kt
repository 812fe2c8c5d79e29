/*
 * Registration outcome with an optional overall error code plus per-field failures, an empty list
 * by default.
 */
package de.cyvivan.entity.gigya.registration

data class RegistrationResult(
        val errorCode: RegistrationErrorCode? = null,
        val invalidFields: List<InvalidField> = emptyList()
) {
    /**
     * The message is private, so outside code reads only field and errorCode, yet it still takes
     * part in equals and toString.
     */
    data class InvalidField(
            val field: Field,
            private val message: String,
            val errorCode: FieldErrorCode
    )

    enum class RegistrationErrorCode {
        InvalidRequestParameter, GigyaAlreadyExistingEmail, Unknown
    }

    enum class FieldErrorCode {
        GigyaInvalidEmail,
        NotReadDataPrivacy,
        GigyaInvalidPassword,
        GigyaAlreadyExistingEmail,
        GigyaMisMatchingNewPasswords,
        NotAcceptedTermsAndConditions,
        Unknown
    }

    enum class Field {
        Email, Password, FirstName, LastName, ConfirmPassword, DataPrivacy, TermsAndConditions, EmailSubscription
    }

    /**
     * Unlike InvalidField, this pair has a nullable errorCode and no message.
     */
    data class FieldErrorViewModel(
            val field: Field,
            val errorCode: FieldErrorCode?
    )
}
