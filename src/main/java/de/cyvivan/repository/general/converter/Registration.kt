package de.cyvivan.repository.general.converter

import de.cyvivan.entity.gigya.registration.RegistrationFormModel
import de.cyvivan.entity.gigya.registration.RegistrationResult
import de.cyvivan.network.model.gigya.BaseGigyaInputResponse
import de.cyvivan.network.model.gigya.RegistrationRequest

fun RegistrationFormModel.toRequest() =
	RegistrationRequest(
		email = email,
		password = password,
		repeatPassword = confirmPassword,
		firstName = firstName,
		lastName = lastName,
		areTermsOfUseAccepted = isTermsOfUseAccepted,
		areDataPrivacyStatementAccepted = isDataPrivacyAccepted,
		isNewsLetterSubscribed = isNewsSubscribed
	)

fun BaseGigyaInputResponse<*>.toResult(): RegistrationResult {
	val error = error
	return if (error == null) {
		RegistrationResult()
	} else {
		RegistrationResult(
			error = RegistrationResult.RegistrationErrorCode.valueOf(
				error.code.name
			),
			invalidFields = error.invalidFields.map { invalidField ->
				RegistrationResult.InvalidField(
					field = RegistrationResult.Field.valueOf(invalidField.field.name),
					message = invalidField.message,
					errorCode = RegistrationResult.FieldErrorCode.valueOf(
						invalidField.errorCode.name
					)
				)
			}
		)
	}
}
