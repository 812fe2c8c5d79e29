/*
 * Converts a BaseGigyaInputResponse with any payload type into a RegistrationResult by calling the
 * toResult converter extension on it.
 */
package de.cyvivan.repository.gigya

import de.cyvivan.entity.gigya.registration.RegistrationResult
import de.cyvivan.network.model.gigya.BaseGigyaInputResponse
import de.cyvivan.repository.general.converter.toResult

internal object AccountRepositoryImplRequestRegistrationClosure2 :
    (BaseGigyaInputResponse<*>) -> RegistrationResult {
    /**
     * Takes BaseGigyaInputResponse rather than BaseGigyaResponse.
     */
    override operator fun invoke(response: BaseGigyaInputResponse<*>): RegistrationResult {
        return response.toResult()
    }
}
