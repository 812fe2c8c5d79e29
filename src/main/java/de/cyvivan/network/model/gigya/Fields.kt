/*
 * Form inputs an InvalidField can name, matched to JSON by exact constant name.
 */
package de.cyvivan.network.model.gigya

enum class Fields {
    Email,
    Password,
    ConfirmPassword,
    IsDataPrivacyRead,
    AreTermsAndConditionsAccepted
}
