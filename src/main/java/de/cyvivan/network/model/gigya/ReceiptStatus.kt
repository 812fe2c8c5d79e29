package de.cyvivan.network.model.gigya

import com.google.gson.annotations.SerializedName

/**
 * @property subscriptionStatus Ein Abonnement-Status
 * @property storeId Die Store-Id
 */
data class ReceiptStatus(
    @SerializedName("isValid")
    private val isValid: Boolean,

    @SerializedName("paywallSubscriptionStatus")
    private val subscriptionStatus: SubscriptionStatus,

    @SerializedName("storeId")
    private val storeId: String = ""
)
