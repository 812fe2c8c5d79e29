/*
 * Pairs consent flags with an optional error code; by default, all flags are false and the error
 * is null.
 */
package de.cyvivan.entity.gigya.account

class GetConsentIndicatorResult(
    val consentIndicatorModel: ConsentIndicatorModel = ConsentIndicatorModel(),
    val errorCode: ErrorCode? = null
) {
    enum class ErrorCode {
        Unknown
    }

    enum class Field {
        // Datenschutz
        DataPrivacy,

        // AGB
        TermsAndConditions
    }
}
