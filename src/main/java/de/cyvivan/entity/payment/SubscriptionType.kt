/*
 * Subscription plans, each mapped to a fixed SKU string; the companion is empty.
 */
package de.cyvivan.entity.payment

enum class SubscriptionType(val sku: String) {
    MONTHLY("cyvivan_app_monatsabo"),
    ANNUAL("cyvivan_app_jahresabo");

    companion object
}
