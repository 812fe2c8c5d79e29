package de.cyvivan.network.model.gigya

import com.google.gson.annotations.SerializedName

/**
 * The GigyaConsentIndicatorModel defines all necessary indicators on updating terms & conditions
 * inside the app to be informed about new terms & conditions to be accepted
 *
 * @property hasNotAcceptedLatestConsentVersion An indicator whether the user has not accepted the latest terms & conditions
 * @property hasConsentedLatestTermsOfService An indicator whether the user has consented to the latest ToS
 * @property hasConsentedLatestPrivacyPolicy An indicator whether the user has consented to the latest privacy policy
 */
class ConsentIndicator(
        @SerializedName("hasNotAcceptedLatestConsentVersion") val hasNotAcceptedLatestConsentVersion: Boolean = false,
        @SerializedName("hasConsentedLatestTermsOfService") val hasConsentedLatestTermsOfService: Boolean = false,
        @SerializedName("hasConsentedLatestPrivacyPolicy") val hasConsentedLatestPrivacyPolicy: Boolean = false
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConsentIndicator) return false
        if (hasNotAcceptedLatestConsentVersion != other.hasNotAcceptedLatestConsentVersion) return false
        if (hasConsentedLatestTermsOfService != other.hasConsentedLatestTermsOfService) return false
        if (hasConsentedLatestPrivacyPolicy != other.hasConsentedLatestPrivacyPolicy) return false

        return true
    }

    override fun hashCode(): Int {
        var result = if (hasNotAcceptedLatestConsentVersion) 1 else 0
        result = 31 * result + (if (hasConsentedLatestTermsOfService) 1 else 0)
        result = 31 * result + (if (hasConsentedLatestPrivacyPolicy) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "ConsentIndicator(hasNotAcceptedLatestConsentVersion=$hasNotAcceptedLatestConsentVersion, hasConsentedLatestTermsOfService=$hasConsentedLatestTermsOfService, hasConsentedLatestPrivacyPolicy=$hasConsentedLatestPrivacyPolicy)"
    }
}
