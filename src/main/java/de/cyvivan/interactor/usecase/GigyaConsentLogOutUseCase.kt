/*
 * Logs the user out from the consent flow and clears the stored account email only when logout
 * succeeds; the result is returned unchanged either way.
 */
package de.cyvivan.interactor.usecase

import de.cyvivan.entity.general.Result
import de.cyvivan.entity.gigya.login.LogoutResultModel
import de.cyvivan.interactor.repository.AccountRepository
import de.cyvivan.interactor.repository.AuthRepository

class GigyaConsentLogOutUseCase(
        private val gigyaAccountRepository: AccountRepository,
        private val authRepository: AuthRepository
) {
    suspend fun logOut(): Result<LogoutResultModel> = authRepository.logout().apply {
        if (this is Result.Success) gigyaAccountRepository.clearAccountEmail()
    }
}
