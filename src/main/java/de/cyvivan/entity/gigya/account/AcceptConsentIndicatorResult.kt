/*
 * The outcome of a consent check, with an optional error code naming which consent was not given.
 */
package de.cyvivan.entity.gigya.account

class AcceptConsentIndicatorResult(
    val errorCode: ErrorCode? = null
) {
    enum class ErrorCode {
        Unknown, NotReadDataPrivacy, NotAcceptedTermsAndConditions,
    }
}
