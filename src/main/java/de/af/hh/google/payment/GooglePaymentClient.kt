/*
 * Wraps a Play Billing client so that billing calls wait for a live connection. Calls routed
 * through executeAfterConnection run at once when the client is ready; otherwise they are queued
 * and a connection is started. The state listener drains the queue when setup succeeds or billing
 * is unavailable, and reconnects on other results while tasks remain. Callers and the listener
 * share the queue and the connection state.
 */
package de.af.hh.google.payment

import android.app.Activity
import android.content.Context

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.orhanobut.logger.Logger

import java.util.LinkedList

class GooglePaymentClient(
    context: Context,
    purchasesUpdatedListener: PurchasesUpdatedListener
) {

    /**
     * Push adds at the head and poll takes from the head, so when several tasks are queued the
     * most recently added runs first.
     */
    private val taskQueue = LinkedList<() -> Unit>()

    internal val billingClient: BillingClient by lazy {
        BillingClient.newBuilder(context)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()
    }

    /**
     * CONNECTING stops a second startConnection while one is in flight; NOT_AVAILABLE marks a
     * device that cannot bill.
     */
    private var currentConnectionState: NewConnectionState = NewConnectionState.DISCONNECTED

    private val connectionListener = object : BillingClientStateListener {
        override fun onBillingServiceDisconnected() {
            currentConnectionState = NewConnectionState.DISCONNECTED
        }

        override fun onBillingSetupFinished(billingResult: BillingResult) {

            when (billingResult.responseCode) {
                BillingResponseCode.FEATURE_NOT_SUPPORTED,
                BillingResponseCode.BILLING_UNAVAILABLE -> {
                    // The queue is drained even though billing is unavailable, so no task stays
                    // queued waiting for a connection that will not come.
                    currentConnectionState = NewConnectionState.NOT_AVAILABLE
                    while (taskQueue.isNotEmpty()) {
                        taskQueue.poll()?.invoke()
                    }
                    return
                }
                BillingResponseCode.OK -> {
                    currentConnectionState = NewConnectionState.CONNECTED
                    while (taskQueue.isNotEmpty()) {
                        taskQueue.poll()?.invoke()
                    }
                    return
                }
                else -> {
                }
            }
            // retry
            currentConnectionState = NewConnectionState.DISCONNECTED
            // Any other code resets the state to DISCONNECTED so that startConnection passes its
            // guard, and the connection is retried at once, but only while tasks are waiting.
            if (taskQueue.isNotEmpty()) {
                startConnection()
            }
        }
    }

    fun acknowledgePurchase(purchase: Purchase) {
        executeAfterConnection {
            billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().apply {
                setPurchaseToken(purchase.purchaseToken)
            }.build()) {
                Logger.d(it)
            }
        }
    }

    fun querySkuDetailsAsync(
        skuDetailsParams: SkuDetailsParams,
        skuDetailsResponseListener: SkuDetailsResponseListener
    ) {
        // This call skips executeAfterConnection and goes straight to the client, whatever the
        // connection state.
        billingClient.querySkuDetailsAsync(skuDetailsParams, skuDetailsResponseListener)
    }

    fun launchPaymentFlow(activity: Activity, params: BillingFlowParams) {
        executeAfterConnection {
            billingClient.launchBillingFlow(activity, params)
        }
    }

    fun queryPurchases(
        skuType: String,
        callback: (Purchase.PurchasesResult) -> Unit
    ) {
        executeAfterConnection {
            val result = billingClient.queryPurchases(skuType)
            callback(result)
        }
    }

    private fun startConnection() {
        // Starts a new attempt from DISCONNECTED or NOT_AVAILABLE, but not while an attempt is in
        // progress or the client is ready.
        if (currentConnectionState != NewConnectionState.CONNECTING && !billingClient.isReady) {
            currentConnectionState = NewConnectionState.CONNECTING
            billingClient.startConnection(connectionListener)
        }
    }

    private fun executeAfterConnection(
        task: () -> Unit
    ) {
        if (billingClient.isReady) {
            task()
        } else {
            taskQueue.push(task)
            startConnection()
        }
    }
}
