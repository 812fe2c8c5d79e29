/*
 * Maps a consent indicator to an accept-consent form, passing both consent flags positionally.
 */
package de.cyvivan.entity.gigya.account

fun ConsentIndicatorModel.toAcceptConsentFormModel(): AcceptConsentFormModel {
    return AcceptConsentFormModel(
        hasConsentedLatestTermsOfService,
        hasConsentedLatestPrivacyPolicy
    )
}
