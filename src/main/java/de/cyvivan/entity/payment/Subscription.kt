/*
 * Sealed subscription model; the active case exposes only its type and validity publicly.
 */
package de.cyvivan.entity.payment

sealed class Subscription {
    data class ActiveSubscription(val type: SubscriptionType, private val purchaseTime: String, private val autoRenew: Boolean, private val orderId: String, val isValid: Boolean) :
        Subscription()
}
