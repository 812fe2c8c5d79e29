/*
 * Builds a suspend call that asks the account API to resend the verification email for a failed
 * login. It captures the failed login's model and the repository, then reads the token and
 * gigyaUid from that model on each call.
 */
package de.cyvivan.repository.gigya

import de.cyvivan.entity.gigya.login.LoginResultModel
import de.cyvivan.network.model.gigya.BaseGigyaResponse
import de.cyvivan.repository.general.extension.getBearerToken
import retrofit2.Response

internal class AccountRepositoryImplResendVerificationEmailClosure3(
    private val failedLoginResultModel: LoginResultModel,
    private val repository: AccountRepositoryImpl
) : suspend () -> Response<BaseGigyaResponse<*>> {
    override suspend fun invoke(): Response<BaseGigyaResponse<*>> {
        // The stored token goes through getBearerToken before it is sent with the request.
        val token = failedLoginResultModel.token.getBearerToken()
        val gigyaUid = failedLoginResultModel.gigyaUid
        // Returns the raw Retrofit Response unconverted, so any mapping is left to the caller.
        return repository.accountApiService.resendVerificationEmail(gigyaUid, token)
    }
}
