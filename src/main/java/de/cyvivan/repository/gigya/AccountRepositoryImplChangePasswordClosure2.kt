/*
 * Turns a BaseGigyaResponse with any payload type into a ChangePasswordResult by handing it to the
 * toChangePasswordResult converter extension.
 */
package de.cyvivan.repository.gigya

import de.cyvivan.entity.gigya.account.ChangePasswordResult
import de.cyvivan.network.model.gigya.BaseGigyaResponse
import de.cyvivan.repository.general.converter.toChangePasswordResult

/**
 * A stateless singleton, so one instance can be shared wherever this function type is expected.
 */
internal object AccountRepositoryImplChangePasswordClosure2 :
    (BaseGigyaResponse<*>) -> ChangePasswordResult {
    override operator fun invoke(response: BaseGigyaResponse<*>): ChangePasswordResult =
        response.toChangePasswordResult()
}
