/*
 * Reports the account settings screen opening and the delete button click to Analytics as
 * navigation changes with fixed path strings.
 */
package de.cyvivan.analytics.interactor

import de.cyvivan.analytics.Analytics

class AccountSettingsAnalyticsInteractor(
    private val analytics: Analytics,
) {

    fun trackAccountSettingsScreenOpened() {
        analytics.trackNavigationChange("elternbereich/account")
    }

    fun trackAccountDeleteButtonClicked() {
        analytics.trackNavigationChange("elternbereich/account/account_loeschen")
    }
}
