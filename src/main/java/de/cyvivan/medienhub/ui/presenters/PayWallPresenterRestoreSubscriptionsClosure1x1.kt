/*
 * Finishes a subscription restore as a suspending block: it clears the presenter's loading flag,
 * then sends a subscribed user to the thank-you page and anyone else to the error dialog.
 */
package de.cyvivan.medienhub.ui.presenters

import kotlinx.coroutines.CoroutineScope

internal class PayWallPresenterRestoreSubscriptionsClosure1x1(
	private val presenter : PayWallPresenter,
	private val isUserSubscribed : Boolean
) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope : CoroutineScope) {
		presenter.isLoadingSubscription.set(false)

		when {
			isUserSubscribed -> {
				// A logged-in subscriber gets the logout dialog first and still moves on to the
				// thank-you page.
				if (presenter.userLogic.isLoggedIn) {
					presenter.showLogoutDialog()
				}
				presenter.navigateToThankYouPage()
			}
			isUserSubscribed.not() -> presenter.mainPresenterDelegate.fireSubscriptionErrorDialog()
		}
	}
}
