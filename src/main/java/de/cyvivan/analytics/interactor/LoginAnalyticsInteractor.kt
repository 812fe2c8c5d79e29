/*
 * Reports email confirmation steps of the login flow to Analytics as navigation changes with fixed
 * paths.
 */
package de.cyvivan.analytics.interactor

import de.cyvivan.analytics.Analytics

class LoginAnalyticsInteractor(
    private val analytics: Analytics,
) {

    fun trackEmailIsNotConfirmed() {
        analytics.trackNavigationChange("allgemein/login/registrierung_bestaetigen")
    }

    /**
     * Rejection and dialog close send the identical path, so Analytics cannot tell these two
     * apart.
     */
    fun trackEmailConfirmationRejected() {
        analytics.trackNavigationChange("allgemein/login/index")
    }

    fun trackEmailConfirmationDialogClosed() {
        analytics.trackNavigationChange("allgemein/login/index")
    }

    fun trackEmailVerificationSent() {
        analytics.trackNavigationChange("allgemein/login/registrierung_bestaetigen_absenden")
    }
}
