/*
 * Converts a BaseGigyaResponse carrying an AccountInfo payload into an AccountInfoResult through
 * the toResult converter extension.
 */
package de.cyvivan.repository.gigya

import de.cyvivan.entity.gigya.account.AccountInfoResult
import de.cyvivan.network.model.gigya.AccountInfo
import de.cyvivan.network.model.gigya.BaseGigyaResponse
import de.cyvivan.repository.general.converter.toResult

internal object AccountRepositoryImplGetAccountInfoClosure2 :
    (BaseGigyaResponse<AccountInfo>) -> AccountInfoResult {
    /**
     * The receiver's declared type decides which toResult extension Kotlin resolves for this call.
     */
    override operator fun invoke(response: BaseGigyaResponse<AccountInfo>): AccountInfoResult =
        response.toResult()
}
