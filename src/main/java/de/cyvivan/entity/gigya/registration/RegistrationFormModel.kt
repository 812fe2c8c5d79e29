/*
 * Mutable registration form state, where text fields start empty and all three consent flags start
 * false until set.
 */
package de.cyvivan.entity.gigya.registration

data class RegistrationFormModel(
        var email: String = "",
        var password: String = "",
        var confirmPassword: String = "",
        var firstName: String = "",
        var lastName: String = "",
        var isTermsOfUseAccepted: Boolean = false,
        var isDataPrivacyAccepted: Boolean = false,
        var isNewsSubscribed: Boolean = false
)
