package de.cyvivan.network.model.gigya

import com.google.gson.annotations.SerializedName

/**
 * The GigyaAuthenticationRequestModel defines the given parameters
 * needed to re-authenticate a user via gigya
 *
 * @property googleReceipt An optional receipt token received from google
 * @property amazonReceipt An optional receipt token received from amazon
 * @property huaweiReceipt An optional receipt token received from huawei
 */
class EmptyAuthRequest(
        @SerializedName("googleReceipt") val googleReceipt: StoreReceipt? = null,
        @SerializedName("amazonReceipt") val amazonReceipt: StoreReceipt? = null,
        @SerializedName("huaweiReceipt") val huaweiReceipt: StoreReceipt? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmptyAuthRequest) return false
        if (googleReceipt != other.googleReceipt) return false
        if (amazonReceipt != other.amazonReceipt) return false
        if (huaweiReceipt != other.huaweiReceipt) return false

        return true
    }

    override fun hashCode(): Int {
        var result = googleReceipt?.hashCode() ?: 0
        result = 31 * result + (amazonReceipt?.hashCode() ?: 0)
        result = 31 * result + (huaweiReceipt?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "EmptyAuthRequest(googleReceipt=$googleReceipt, amazonReceipt=$amazonReceipt, huaweiReceipt=$huaweiReceipt)"
    }
}
