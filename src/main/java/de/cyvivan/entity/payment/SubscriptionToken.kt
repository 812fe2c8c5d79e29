/*
 * Sealed token result: either a token with its order id, or None.
 */
package de.cyvivan.entity.payment

sealed class SubscriptionToken {

    data class Valid(val token: String, val orderId: String) : SubscriptionToken()

    object None : SubscriptionToken()

}
