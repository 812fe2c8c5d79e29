package de.cyvivan.repository.general.converter

import de.cyvivan.entity.gigya.registration.PasswordRecoveryFormModel
import de.cyvivan.entity.gigya.registration.PasswordRecoveryResult
import de.cyvivan.network.model.gigya.BaseGigyaResponse
import de.cyvivan.network.model.gigya.PasswordRecoveryRequest

fun PasswordRecoveryFormModel.toRequest() =
	PasswordRecoveryRequest(
		email = email
	)

fun BaseGigyaResponse<*>.toResult(): PasswordRecoveryResult {
	val error = error
	return if (error == null) {
		PasswordRecoveryResult()
	} else {
		PasswordRecoveryResult(
			error = error.code.let { PasswordRecoveryResult.ErrorCode.valueOf(it.name) }
		)
	}
}
