/*
 * Request body for refreshing a session token, written by Gson under the annotated keys.
 */
package de.cyvivan.network.model.gigya

import com.google.gson.annotations.SerializedName

data class RefreshTokenRequest(
    @SerializedName("gigyaUid")
    private val gigyaUid: String?,

    @SerializedName("clientId")
    private val clientId: String,

    @SerializedName("refreshToken")
    private val refreshToken: String,

    @SerializedName("googleReceipt")
    private val googleReceipt: StoreReceipt? = null,

    @SerializedName("amazonReceipt")
    private val amazonReceipt: StoreReceipt? = null,

    @SerializedName("huaweiReceipt")
    private val huaweiReceipt: StoreReceipt? = null
)
