/*
 * Maps a BaseGigyaResponse with any payload type to a ResendAccountVerificationResult by
 * delegating to the toAccountResendVerificationResult converter extension.
 */
package de.cyvivan.repository.gigya

import de.cyvivan.entity.gigya.account.ResendAccountVerificationResult
import de.cyvivan.network.model.gigya.BaseGigyaResponse
import de.cyvivan.repository.general.converter.toAccountResendVerificationResult

internal object AccountRepositoryImplResendVerificationEmailClosure2 :
    ((BaseGigyaResponse<*>) -> ResendAccountVerificationResult) {
    /**
     * Stateless, so this single object can be reused for each response.
     */
    override operator fun invoke(
        response: BaseGigyaResponse<*>
    ): ResendAccountVerificationResult = response.toAccountResendVerificationResult()
}
