/*
 * Reports registration events to Analytics as navigation changes; closing a legal document sends
 * the form path.
 */
package de.cyvivan.analytics.interactor

import de.cyvivan.analytics.Analytics

class RegistrationAnalyticsInteractor(
    private val analytics: Analytics,
) {
    fun trackOnPrivacyPolicyDocumentClick() {
        analytics.trackNavigationChange("allgemein/registrierung/datenschutzerklaerung")
    }

    fun trackOnTermsOfServiceDocumentClick() {
        analytics.trackNavigationChange("allgemein/registrierung/allgemeinen_geschaeftsbedingungen")
    }

    fun trackOnDocumentClosed() {
        analytics.trackNavigationChange("allgemein/registrierung/formular")
    }

    /**
     * Shares its path with the login interactor's verification-sent event, so both count as one
     * screen.
     */
    fun trackRegistrationSuccess() {
        analytics.trackNavigationChange("allgemein/login/registrierung_bestaetigen_absenden")
    }
}
