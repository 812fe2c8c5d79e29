package de.cyvivan.network.model.gigya

import com.google.gson.annotations.SerializedName

/**
 * The GigyaAuthenticationModel holds the received token, receipt status and gigya uid
 * of successfully authenticated users
 *
 * @property token The authentication tokens to be used as authentication for multiple other requests
 * @property receiptStatus The status of the attached receipt validation
 * @property gigyaUid The received gigya user id
 * @property isNew A flag whether the user is newly logged in or not
 * @property isVerified A flag wheter the user has been verified by Gigya or not
 */
class AuthModel {

    @SerializedName("login")
    lateinit var token: AuthToken
        private set

    @SerializedName("receiptValidation")
    private lateinit var receiptStatus: ReceiptStatus

    @SerializedName("gigyaUid")
    lateinit var gigyaUid: String
        private set

    @SerializedName("isNew")
    var isNew: Boolean = false
        private set

    @SerializedName("isVerified")
    var isVerified: Boolean = false
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AuthModel) return false
        if (token != other.token) return false
        if (receiptStatus != other.receiptStatus) return false
        if (gigyaUid != other.gigyaUid) return false
        if (isNew != other.isNew) return false
        if (isVerified != other.isVerified) return false

        return true
    }

    override fun hashCode(): Int {
        var result = token.hashCode()
        result = 31 * result + receiptStatus.hashCode()
        result = 31 * result + gigyaUid.hashCode()
        result = 31 * result + (if (isNew) 1 else 0)
        result = 31 * result + (if (isVerified) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "AuthModel(token=$token, receiptStatus=$receiptStatus, gigyaUid=$gigyaUid, isNew=$isNew, isVerified=$isVerified)"
    }
}
