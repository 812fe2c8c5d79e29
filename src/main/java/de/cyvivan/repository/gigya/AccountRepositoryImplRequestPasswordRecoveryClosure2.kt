/*
 * Converts a BaseGigyaResponse with any payload type into a PasswordRecoveryResult by calling the
 * toResult converter extension on it.
 */
package de.cyvivan.repository.gigya

import de.cyvivan.entity.gigya.registration.PasswordRecoveryResult
import de.cyvivan.network.model.gigya.BaseGigyaResponse
import de.cyvivan.repository.general.converter.toResult

internal object AccountRepositoryImplRequestPasswordRecoveryClosure2 :
    (BaseGigyaResponse<*>) -> PasswordRecoveryResult {
    override operator fun invoke(
        response: BaseGigyaResponse<*>
    ): PasswordRecoveryResult {
        // The PasswordRecoveryResult return type fixes which toResult extension Kotlin resolves
        // for this call.
        return response.toResult()
    }
}
