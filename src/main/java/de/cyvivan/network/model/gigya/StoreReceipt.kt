/*
 * Pairs an order id and purchase token, which Gson maps to the JSON keys userId and purchaseToken.
 */
package de.cyvivan.network.model.gigya

import com.google.gson.annotations.SerializedName

data class StoreReceipt(
    @SerializedName("userId")
    private val orderId: String,

    @SerializedName("purchaseToken")
    private val purchaseToken: String
)
