/*
 * Reports consent screen events to Analytics as navigation changes; opening either legal document
 * sends its own child path, while closing a document sends the same parent path as showing the
 * consent screen.
 */
package de.cyvivan.analytics.interactor

import de.cyvivan.analytics.Analytics

class ConsentManagementAnalyticsInteractor(
    private val analytics: Analytics,
) {
    fun trackOnPrivacyPolicyDocumentClick() {
        analytics.trackNavigationChange("allgemein/login/rechtstexte_bestaetigen/datenschutzerklaerung")
    }

    fun trackOnTermsOfServiceDocumentClick() {
        analytics.trackNavigationChange("allgemein/login/rechtstexte_bestaetigen/allgemeinen_geschaeftsbedingungen")
    }

    fun trackOnDocumentClosed() {
        analytics.trackNavigationChange("allgemein/login/rechtstexte_bestaetigen")
    }

    fun trackConsentScreen() {
        analytics.trackNavigationChange("allgemein/login/rechtstexte_bestaetigen")
    }
}
