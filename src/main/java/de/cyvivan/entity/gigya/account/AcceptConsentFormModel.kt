/*
 * Holds the state of the consent form checkboxes. Both flags start false.
 */
package de.cyvivan.entity.gigya.account

data class AcceptConsentFormModel(
    val areTermsAndConditionsAccepted: Boolean = false,
    val isDataPrivacyRead: Boolean = false
)
