/*
 * Runnable that clears the presenter's subscription loading flag and then fires its subscription
 * error dialog.
 */
package de.cyvivan.medienhub.ui.presenters

internal class PayWallPresenterLoadSubscriptionExceptionHandlerClosure1x1(private val presenter: PayWallPresenter) : Runnable {
    override fun run() {
        presenter.isLoadingSubscription.set(false)
        presenter.mainPresenterDelegate.fireSubscriptionErrorDialog()
    }
}
