/*
 * Runs login from a form model, saves the account email from a follow-up account-info fetch, and
 * resends verification after a failed login.
 */
package de.cyvivan.interactor.usecase

import de.cyvivan.entity.general.Result
import de.cyvivan.entity.gigya.account.ResendAccountVerificationResult
import de.cyvivan.entity.gigya.login.LoginFormModel
import de.cyvivan.entity.gigya.login.LoginResultModel
import de.cyvivan.interactor.repository.AccountRepository
import de.cyvivan.interactor.repository.AuthRepository

class GigyaLoginUseCase(
        private val authRepository: AuthRepository,
        private val accountRepository: AccountRepository
) {

    /**
     * Callers fill this in before requestLogin, which sends it as it is.
     */
    val model = LoginFormModel()

    suspend fun requestLogin(): Result<LoginResultModel> {
        return authRepository.requestLogin(model)
    }

    suspend fun saveAccountEmail(token: LoginResultModel.AuthToken?) {
        // The given token goes straight to getAccountInfo, so the fetch can use a token just
        // received at login. Any non-success result is ignored, which leaves the stored email
        // unchanged.
        when(val result = accountRepository.getAccountInfo(token)) {
            is Result.Success -> accountRepository.saveAccountEmail(result.value.accountInfoModel.email)
            else -> {}
        }
    }

    suspend fun resendVerificationEmail(failedLoginResultModel: LoginResultModel?): Result<ResendAccountVerificationResult> = accountRepository.resendVerificationEmail(failedLoginResultModel)
}
