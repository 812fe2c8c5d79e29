/*
 * Builds the recovery request from the form's email and maps the response to a result that carries
 * an error code only on failure.
 */
package de.cyvivan.repository.general.converter

import de.cyvivan.entity.gigya.registration.PasswordRecoveryFormModel
import de.cyvivan.entity.gigya.registration.PasswordRecoveryResult
import de.cyvivan.network.model.gigya.BaseGigyaResponse
import de.cyvivan.network.model.gigya.PasswordRecoveryRequest

fun PasswordRecoveryFormModel.toRequest() =
	PasswordRecoveryRequest(
		email = email
	)

/**
 * Success has no payload, so a PasswordRecoveryResult is built with no arguments.
 */
fun BaseGigyaResponse<*>.toResult(): PasswordRecoveryResult {
	return if (!didError) {
		PasswordRecoveryResult()
	} else {
		PasswordRecoveryResult(
			errorCode = error.code.toErrorCode<PasswordRecoveryResult.ErrorCode>()
		)
	}
}

fun BaseGigyaResponse<*>.toPasswordRecoveryResult(): PasswordRecoveryResult = toResult()
