/*
 * Serves the account screen by reading, updating and deleting account info and by logging out,
 * passing each call to the account or auth repository.
 */
package de.cyvivan.interactor.usecase

import de.cyvivan.entity.general.Result
import de.cyvivan.entity.gigya.account.AccountInfoResult
import de.cyvivan.entity.gigya.account.DeleteAccountResult
import de.cyvivan.entity.gigya.login.LogoutResultModel
import de.cyvivan.interactor.repository.AccountRepository
import de.cyvivan.interactor.repository.AuthRepository

class GigaAccountInfoUseCase(
        private val gigyaAccountRepository: AccountRepository,
        private val authRepository: AuthRepository
) {
    /**
     * Callers fill in this mutable form state before updateAccountInfo. It starts empty, and
     * getAccountInfo does not copy into it, so callers must move fetched values in themselves.
     */
    val model = AccountInfoResult.AccountInfoModel()

    suspend fun getAccountInfo(): Result<AccountInfoResult> {
        return gigyaAccountRepository.getAccountInfo()
    }

    suspend fun updateAccountInfo(): Result<AccountInfoResult> {
        return gigyaAccountRepository.updateAccountInfo(model)
    }

    suspend fun deleteAccount(): Result<DeleteAccountResult> {
        return gigyaAccountRepository.deleteAccount()
    }

    /**
     * apply hands back the logout result unchanged, and the stored email is cleared only on
     * Result.Success.
     */
    suspend fun logOut(): Result<LogoutResultModel> = authRepository.logout().apply {
        if (this is Result.Success) gigyaAccountRepository.clearAccountEmail()
    }

    fun isUserSubscribed() = authRepository.isUserSubscribed()
}
