/*
 * Represents a user as two read-only strings that both default to empty. Instances are compared,
 * hashed and printed by those values.
 */
package de.cyvivan.medienhub.ui.model

class User(
    val gigyaUid: String = "",
    val email: String = ""
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is User) return false

        if (gigyaUid != other.gigyaUid) return false
        if (email != other.email) return false

        return true
    }

    /**
     * Gives 31 * gigyaUid.hashCode() + email.hashCode().
     */
    override fun hashCode(): Int {
        var result = gigyaUid.hashCode()
        result = 31 * result + email.hashCode()
        return result
    }

    override fun toString(): String {
        return "User(gigyaUid=$gigyaUid, email=$email)"
    }
}
