/*
 * Converts a BaseGigyaResponse with any payload type into an AccountInfoResult by delegating to
 * the toUpdateResult converter extension.
 */
package de.cyvivan.repository.gigya

import de.cyvivan.entity.gigya.account.AccountInfoResult
import de.cyvivan.network.model.gigya.BaseGigyaResponse
import de.cyvivan.repository.general.converter.toUpdateResult

internal object AccountRepositoryImplUpdateAccountInfoClosure2 :
    (BaseGigyaResponse<*>) -> AccountInfoResult {
    /**
     * Uses toUpdateResult, not the toResult converter that reads AccountInfo payloads.
     */
    override operator fun invoke(response: BaseGigyaResponse<*>): AccountInfoResult =
        response.toUpdateResult()
}
