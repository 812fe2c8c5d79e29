/*
 * Adapts GooglePaymentProvider to the payment framework interface. Setup must run first: until it
 * creates the provider, each call does nothing or returns a default (SubscriptionToken.None or an
 * empty list).
 */
package de.af.hh.google.payment

import android.app.Application

import androidx.lifecycle.LifecycleCoroutineScope

import de.af.hh.core.payment.IPaymentFramework
import de.cyvivan.entity.payment.Subscription
import de.cyvivan.entity.payment.SubscriptionToken
import de.cyvivan.entity.payment.SubscriptionType

class GooglePaymentFramework : IPaymentFramework {

    private var paymentProvider: GooglePaymentProvider? = null

    override fun setup(application: Application) {
        // Only the first application passed is used; later setup calls keep the existing provider.
        if (paymentProvider == null) {
            paymentProvider = GooglePaymentProvider(application)
        }
    }

    override suspend fun getSubscriptionToken(): SubscriptionToken {
        return paymentProvider?.getSubscriptionToken() ?: SubscriptionToken.None
    }

    override suspend fun getActiveSubscriptions(): List<Subscription.ActiveSubscription> {
        return paymentProvider?.getActiveSubscriptions() ?: emptyList()
    }

    override fun requestPaymentFlow(subscription: SubscriptionType) {
        paymentProvider?.requestPaymentFlow(subscription)
    }

    override fun observePurchaseUpdates(
        lifecycleScope: LifecycleCoroutineScope,
        listener: () -> Unit
    ) {
        // Without setup, the listener is never registered and so never fires.
        paymentProvider?.observePurchaseUpdates(
            lifecycleScope, listener
        )
    }


}
