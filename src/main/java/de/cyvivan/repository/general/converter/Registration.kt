/*
 * Maps the registration form to a request and converts the input response, including errors for
 * each field. The form's isTermsOfUseAccepted and isDataPrivacyAccepted are sent as
 * areTermsAndConditionsAccepted and isDataPrivacyRead.
 */
package de.cyvivan.repository.general.converter

import de.cyvivan.entity.gigya.registration.RegistrationFormModel
import de.cyvivan.entity.gigya.registration.RegistrationResult
import de.cyvivan.network.model.gigya.BaseGigyaInputResponse
import de.cyvivan.network.model.gigya.Fields
import de.cyvivan.network.model.gigya.RegistrationRequest

fun RegistrationFormModel.toRequest() =
	RegistrationRequest(
		email = email,
		password = password,
		confirmPassword = confirmPassword,
		firstName = firstName,
		lastName = lastName,
		areTermsAndConditionsAccepted = isTermsOfUseAccepted,
		isDataPrivacyRead = isDataPrivacyAccepted,
		isNewsSubscribed = isNewsSubscribed
	)

/**
 * On error, each invalid field is mapped through toField, its message is copied, and its own
 * errorCode is converted to FieldErrorCode. An empty invalidFields list gives an empty list.
 */
fun BaseGigyaInputResponse<*>.toResult(): RegistrationResult {
	return if (!didError) {
		RegistrationResult()
	} else {
		val error = error
		RegistrationResult(
			errorCode = error.code.toErrorCode<RegistrationResult.RegistrationErrorCode>(),
			invalidFields = error.invalidFields.map { invalidField ->
				RegistrationResult.InvalidField(
					field = invalidField.field.toField(),
					message = invalidField.message,
					errorCode = invalidField.errorCode.toErrorCode<RegistrationResult.FieldErrorCode>()
				)
			}
		)
	}
}

fun BaseGigyaInputResponse<*>.toRegistrationResult(): RegistrationResult = toResult()

/**
 * The when has no else branch, so a new Fields constant will not compile until it is mapped here.
 */
private fun Fields.toField(): RegistrationResult.Field =
	when (this) {
		Fields.Email -> RegistrationResult.Field.Email
		Fields.Password -> RegistrationResult.Field.Password
		Fields.ConfirmPassword -> RegistrationResult.Field.ConfirmPassword
		Fields.IsDataPrivacyRead -> RegistrationResult.Field.DataPrivacy
		Fields.AreTermsAndConditionsAccepted -> RegistrationResult.Field.TermsAndConditions
	}
