package de.cyvivan.network.model.gigya

import com.google.gson.annotations.SerializedName

/**
 * The GigyaAccountInfoUpdateRequestModel defines all required parameters for updating
 * all user-responsible account info
 *
 * @property firstName The account's first name
 * @property lastName The account's last name
 * @property isNewsSubscribed The account's newsletter subscription flag
 */
class AccountInfoUpdateRequest(
        @SerializedName("firstName") val firstName: String,
        @SerializedName("lastName") val lastName: String,
        @SerializedName("isNewsSubscribed") val isNewsSubscribed: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountInfoUpdateRequest) return false

        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        if (isNewsSubscribed != other.isNewsSubscribed) return false

        return true
    }

    override fun hashCode(): Int {
        var result = firstName.hashCode()
        result = 31 * result + lastName.hashCode()
        result = 31 * result + (if (isNewsSubscribed) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "AccountInfoUpdateRequest(firstName=$firstName, lastName=$lastName, isNewsSubscribed=$isNewsSubscribed)"
    }
}
