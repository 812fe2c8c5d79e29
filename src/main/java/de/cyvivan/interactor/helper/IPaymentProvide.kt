/*
 * Declares the payment contract: start a purchase flow for a subscription type, listen for
 * purchase updates within a lifecycle scope, and fetch a token and the active subscriptions.
 */
package de.cyvivan.interactor.helper

import androidx.lifecycle.LifecycleCoroutineScope
import de.cyvivan.entity.payment.Subscription
import de.cyvivan.entity.payment.SubscriptionToken
import de.cyvivan.entity.payment.SubscriptionType

interface IPaymentProvide {

    fun requestPaymentFlow(subscription: SubscriptionType)

    /**
     * The listener receives no data, so callers learn what changed by querying again.
     */
    fun observePurchaseUpdates(
        lifecycleScope: LifecycleCoroutineScope,
        listener: () -> Unit,
    )

    suspend fun getSubscriptionToken(): SubscriptionToken

    suspend fun getActiveSubscriptions(): List<Subscription.ActiveSubscription>
}
