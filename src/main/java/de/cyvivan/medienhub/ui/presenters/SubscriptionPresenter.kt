/*
 * Builds a text list of the user's active subscriptions when the presenter is created and
 * publishes it through an observable string that views can bind to. Taps on more subscriptions or
 * back are passed to a main presenter delegate, which replaces the top fragment with the paywall
 * or navigates back. The list comes from a background task, so availableSubscriptions stays unset
 * until that task finishes.
 */
package de.cyvivan.medienhub.ui.presenters

import de.renvivex.mvplib.util.ObservableString
import de.cyvivan.entity.payment.SubscriptionType
import de.cyvivan.interactor.helper.IPaymentProvide
import de.cyvivan.medienhub.delegates.MainPresenterDelegate
import de.cyvivan.medienhub.enums.RedirectScreenEnum
import de.cyvivan.medienhub.ui.fragments.PayWallFragment
import kotlinx.coroutines.runBlocking
import org.koin.core.KoinComponent
import org.koin.core.inject

class SubscriptionPresenter : ABasePresenter(), KoinComponent {

    private val mainPresenterDelegate = MainPresenterDelegate()
    val availableSubscriptions = ObservableString()
    private val paymentProvider: IPaymentProvide by inject()

    override fun onPresenterCreated() {
        super.onPresenterCreated()

        doInBackground(6000) {
            // runBlocking lets the suspending payment call run inside the background block and
            // hand its finished text to set.
            availableSubscriptions.set(runBlocking {
                var text = ""
                paymentProvider.getActiveSubscriptions().forEach {
                    // Each monthly or annual subscription adds one tab-separated line with its
                    // validity, e.g. a valid monthly one gives "Monatliches Abo\ttrue\n". Other
                    // types add nothing, so no matching subscriptions yields an empty string.
                    text += if (it.type == SubscriptionType.MONTHLY) {
                        "Monatliches Abo\t${it.isValid}\n"
                    } else if (it.type == SubscriptionType.ANNUAL) {
                        "Jährliches Abo\t${it.isValid}\n"
                    } else ""
                }
                text
            })
        }.addOnError {
            it.printStackTrace()
        }.execute()



    }

    fun onMoreSubscriptionsClicked() {
        mainPresenterDelegate.replaceTopFragmentOnStack(
            PayWallFragment.newInstance(RedirectScreenEnum.PARENT_AREA),
            "NAV_ID_PAY_WALL"
        )
    }

    fun onNavigateBack() {
        mainPresenterDelegate.navigateBack()
    }

}
