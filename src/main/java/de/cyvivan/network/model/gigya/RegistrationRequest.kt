/*
 * Sign-up payload without SerializedName annotations, so Gson writes each property name as its
 * JSON key.
 */
package de.cyvivan.network.model.gigya

data class RegistrationRequest(
    private val email: String,
    private val password: String,
    private val confirmPassword: String,
    private val firstName: String,
    private val lastName: String,
    private val areTermsAndConditionsAccepted: Boolean,
    private val isDataPrivacyRead: Boolean,
    private val isNewsSubscribed: Boolean
)
