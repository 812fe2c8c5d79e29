package de.cyvivan.network.model.gigya

import com.google.gson.annotations.SerializedName

/**
 * The GigyaAccountInfoModel contains user-account info e.g. used for displaying within views
 *
 * @property email The account's email address
 * @property firstName The account's first name
 * @property lastName The account's last name
 * @property isNewsSubscribed The account's newsletter subscription flag
 */
class AccountInfo {

    @SerializedName("email")
    lateinit var email: String
        private set

    @SerializedName("firstName")
    var firstName: String? = null
        private set

    @SerializedName("lastName")
    var lastName: String? = null
        private set

    @SerializedName("isNewsSubscribed")
    var isNewsSubscribed: Boolean = false
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountInfo) return false
        if (email != other.email) return false
        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        if (isNewsSubscribed != other.isNewsSubscribed) return false

        return true
    }

    override fun hashCode(): Int {
        var result = email.hashCode()
        result = 31 * result + (firstName?.hashCode() ?: 0)
        result = 31 * result + (lastName?.hashCode() ?: 0)
        result = 31 * result + (if (isNewsSubscribed) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "AccountInfo(email=$email, firstName=$firstName, lastName=$lastName, isNewsSubscribed=$isNewsSubscribed)"
    }

}
