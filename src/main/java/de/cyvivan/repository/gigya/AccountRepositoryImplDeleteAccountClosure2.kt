/*
 * Turns a BaseGigyaResponse with any payload type into a DeleteAccountResult by handing it to the
 * toDeleteAccountResult converter extension.
 */
package de.cyvivan.repository.gigya

import de.cyvivan.entity.gigya.account.DeleteAccountResult
import de.cyvivan.network.model.gigya.BaseGigyaResponse
import de.cyvivan.repository.general.converter.toDeleteAccountResult

/**
 * Holds no state, so one shared instance can serve every call.
 */
internal object AccountRepositoryImplDeleteAccountClosure2 :
    (BaseGigyaResponse<*>) -> DeleteAccountResult {
    override operator fun invoke(response: BaseGigyaResponse<*>): DeleteAccountResult =
        response.toDeleteAccountResult()
}
