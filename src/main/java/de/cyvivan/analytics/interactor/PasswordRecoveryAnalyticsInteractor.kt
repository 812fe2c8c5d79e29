/*
 * Reports password recovery events to Analytics as navigation changes; returning to login sends
 * the same login path as the login interactor's confirmation events.
 */
package de.cyvivan.analytics.interactor

import de.cyvivan.analytics.Analytics

class PasswordRecoveryAnalyticsInteractor(
    private val analytics: Analytics,
) {

    fun trackPasswordRecoveryScreenOpened() {
        analytics.trackNavigationChange("allgemein/passwort_vergessen/index")
    }

    fun trackPasswordRecoveryEmailSent() {
        analytics.trackNavigationChange("allgemein/passwort_vergessen/email_send")
    }

    fun trackReturnToLogin() {
        analytics.trackNavigationChange("allgemein/login/index")
    }
}
