/*
 * Reports the password change screen and its success to Analytics; the success path is the screen
 * path with a trailing success segment.
 */
package de.cyvivan.analytics.interactor

import de.cyvivan.analytics.Analytics

class PasswordChangeAnalyticsInteractor(
    private val analytics: Analytics,
) {

    fun trackPasswordChangeScreenOpened() {
        analytics.trackNavigationChange("elternbereich/account/passwort_aendern")
    }

    fun trackPasswordChangeSuccess() {
        analytics.trackNavigationChange("elternbereich/account/passwort_aendern/success")
    }
}
