package de.cyvivan.network.model.gigya

import com.google.gson.annotations.SerializedName

/**
 * The GigyaConsentAcceptanceRequestModel defines necessary information to accept the consent terms and conditions
 *
 * @property areTermsAndConditionsAccepted The indicator whether te user has accepted the TaC or not
 * @property isDataPrivacyRead The indicator whether the user has read the data privacy or not
 */
class ConsentAcceptanceRequest(
        @SerializedName("areTermsAndConditionsAccepted") val areTermsAndConditionsAccepted: Boolean,
        @SerializedName("isDataPrivacyRead") val isDataPrivacyRead: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConsentAcceptanceRequest) return false

        if (areTermsAndConditionsAccepted != other.areTermsAndConditionsAccepted) return false
        if (isDataPrivacyRead != other.isDataPrivacyRead) return false

        return true
    }

    override fun hashCode(): Int {
        var result = if (areTermsAndConditionsAccepted) 1 else 0
        result = 31 * result + (if (isDataPrivacyRead) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "ConsentAcceptanceRequest(areTermsAndConditionsAccepted=$areTermsAndConditionsAccepted, isDataPrivacyRead=$isDataPrivacyRead)"
    }
}
