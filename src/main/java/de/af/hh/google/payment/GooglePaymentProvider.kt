/*
 * Wraps the Play Billing client so that subscriptions can be bought, acknowledged and queried
 * through suspend functions. Each query passes a callback to the client and resumes a cancellable
 * coroutine from it. A purchase flow looks up the SKU's details and then launches billing on the
 * current activity. Purchase updates come back through the listener, which acknowledges completed
 * purchases and then re-queries the token. Validity checks also acknowledge purchases as a side
 * effect, so querying can change purchase state.
 */
package de.af.hh.google.payment

import android.app.Application

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams

import de.af.hh.core.payment.PaymentProvider
import de.cyvivan.common.utils.CoroutineUtil
import de.cyvivan.interactor.helper.IPaymentProvide
import de.cyvivan.entity.payment.Subscription
import de.cyvivan.entity.payment.SubscriptionToken
import de.cyvivan.entity.payment.SubscriptionType

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class GooglePaymentProvider(application: Application) : PaymentProvider(application), IPaymentProvide {

    /**
     * This must be lazy because the listener is declared below it. An eager initializer would run
     * first and pass a not-yet-initialized listener to the client.
     */
    private val paymentClient: GooglePaymentClient by lazy {
        GooglePaymentClient(application.applicationContext, purchasesUpdatedListener)
    }

    private val purchasesUpdatedListener = PurchasesUpdatedListener { _, purchaseList ->
        purchaseList?.forEach { purchase ->
            if (!purchase.isAcknowledged && purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                // Only unacknowledged purchases in the PURCHASED state are acknowledged and
                // reported here; pending ones are skipped.
                paymentClient.acknowledgePurchase(purchase)
                purchaseUpdateListener?.invoke()
            }
        }
        // The token is fetched only for its side effects: isValidSubscription acknowledges
        // whatever it sees. The result is discarded, and runCatching drops any failure.
        CoroutineUtil.appScope.launch {
            runCatching { getSubscriptionToken() }
        }
    }

    /**
     * This is our main entry point into the whole payment flow.
     * Here, we will kick off the payment flow with the selected [subscription] type.
     */
    override fun requestPaymentFlow(subscription: SubscriptionType) {
        CoroutineUtil.appScope.launch {
            runCatching {
                // We query the possible sku to get more datail information and throw the user through the BillingFlow to the purchase
                val skuDetails = getSkuDetails(subscription.sku) ?: return@launch
                val activity = currentActivity ?: return@launch
                val billingParams = BillingFlowParams.newBuilder()
                    .setSkuDetails(skuDetails)
                    .build()

                paymentClient.launchPaymentFlow(activity, billingParams)
            }
        }
    }

    /**
     * This function returns the latest subscriptionToken if a subscription is currently aligned to this user account
     */
    override suspend fun getSubscriptionToken(): SubscriptionToken = suspendCancellableCoroutine { continuation ->
        paymentClient.queryPurchases(BillingClient.SkuType.SUBS) { purchasesResult ->
            if (purchasesResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // lastOrNull picks the last valid purchase in list order. For example, with two
                // valid purchases, the second one's token and orderId are returned.
                val validSubscriptionToken = purchasesResult?.purchasesList
                    ?.lastOrNull { purchase -> isValidSubscription(purchase) }
                val result = if (validSubscriptionToken == null) SubscriptionToken.None else SubscriptionToken.Valid(validSubscriptionToken.purchaseToken, validSubscriptionToken.orderId)
                continuation.resume(result)
            } else {
                // A failed query yields None instead of an error, unlike getActiveSubscriptions,
                // which throws.
                continuation.resume(SubscriptionToken.None)
            }
        }

    }

    /**
     * This function returns a list of currently active subscriptions of the current customer s playstore
     */
    override suspend fun getActiveSubscriptions(): List<Subscription.ActiveSubscription> = suspendCancellableCoroutine { continuation ->
        paymentClient.queryPurchases(BillingClient.SkuType.SUBS) { purchaseResult ->
            if (purchaseResult.responseCode == BillingClient.BillingResponseCode.OK) {
                val activeSubscriptions = purchaseResult.purchasesList
                    ?.filter { purchase -> isValidSubscription(purchase) }
                    ?.toActiveSubscriptionsList() ?: kotlin.run { emptyList() }
                continuation.resume(value = activeSubscriptions)
            } else {
                // The exception carries only the numeric response code.
                continuation.resumeWithException(Exception("purchaseResult: ${purchaseResult.responseCode}"))
            }
        }
    }

    private fun isValidSubscription(purchase: Purchase): Boolean {
        // Any unacknowledged purchase is acknowledged here, whatever its state and before validity
        // is decided.
        if (!purchase.isAcknowledged) {
            paymentClient.acknowledgePurchase(purchase)
        }
        // Only the first SKU is checked, and an empty SKU list makes first() throw. For example,
        // skus [MONTHLY.sku] in state PURCHASED returns true.
        return SubscriptionType.values().map { it.sku }.contains(purchase.skus.first()) && purchase.purchaseState == Purchase.PurchaseState.PURCHASED
    }

    private suspend fun getSkuDetails(sku: String): SkuDetails? = suspendCancellableCoroutine { continuation ->
        paymentClient.querySkuDetailsAsync(
            SkuDetailsParams.newBuilder()
                .setSkusList(listOf(sku))
                .setType(BillingClient.SkuType.SUBS)
                .build()
        ) { billingResult, skuList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // Null is returned when the response lacks the requested SKU, and the caller
                // treats that as "abort".
                val skuDetails = skuList?.firstOrNull { it.sku == sku }
                continuation.resume(skuDetails)
            } else {
                // A non-OK result resumes with an exception built from the client's debug message.
                continuation.resumeWithException(Exception("querySkuDetailsAsync: ${billingResult.debugMessage}"))
            }
        }
    }

    /**
     * Every mapped entry has isValid set to true, since callers pass in only filtered purchases.
     * purchaseTime is turned into a decimal string of epoch milliseconds.
     */
    private fun List<Purchase>.toActiveSubscriptionsList() = this.map { purchase ->
        Subscription.ActiveSubscription(
            type = purchase.skus.first().getSubscriptionTypeForSku(),
            purchaseTime = purchase.purchaseTime.toString(),
            autoRenew = purchase.isAutoRenewing,
            orderId = purchase.orderId,
            isValid = true
        )
    }

    /**
     * A SKU that matches neither MONTHLY nor ANNUAL throws, which fails the whole
     * toActiveSubscriptionsList mapping.
     */
    private fun String.getSubscriptionTypeForSku(): SubscriptionType = when (this) {
        SubscriptionType.MONTHLY.sku -> SubscriptionType.MONTHLY
        SubscriptionType.ANNUAL.sku -> SubscriptionType.ANNUAL
        else -> throw IllegalStateException("Could not recognise one of the available subscription types: $this")
    }
}
