/*
 * Reports the consent logout screen to Analytics as one navigation change with a fixed path.
 */
package de.cyvivan.analytics.interactor

import de.cyvivan.analytics.Analytics

class ConsentLogoutAnalyticsInteractor(
    private val analytics: Analytics,
) {
    fun trackLogoutScreen() {
        analytics.trackNavigationChange("allgemein/login/rechtstexte_bestaetigen/zum_logout")
    }
}
