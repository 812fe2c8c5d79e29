/*
 * Contract for a pluggable billing backend found through ServiceLoader; PaymentFrameworkHelper
 * calls setup with the application right after loading it, before forwarding token, subscription,
 * payment-flow and purchase-update calls.
 */
package de.af.hh.core.payment

import android.app.Application
import androidx.lifecycle.LifecycleCoroutineScope
import de.cyvivan.entity.payment.Subscription
import de.cyvivan.entity.payment.SubscriptionToken
import de.cyvivan.entity.payment.SubscriptionType

interface IPaymentFramework {

    fun setup(application: Application)

    suspend fun getSubscriptionToken(): SubscriptionToken

    suspend fun getActiveSubscriptions(): List<Subscription.ActiveSubscription>

    fun requestPaymentFlow(subscription: SubscriptionType)

    fun observePurchaseUpdates(lifecycleScope: LifecycleCoroutineScope, listener: () -> Unit)
}
