/*
 * Keeps a password-recovery form model that the caller fills in, checks its email against the
 * platform email pattern, and sends the same model to the account repository to request recovery.
 */
package de.cyvivan.interactor.usecase

import android.util.Patterns
import de.cyvivan.entity.general.Result
import de.cyvivan.entity.gigya.registration.PasswordRecoveryFormModel
import de.cyvivan.entity.gigya.registration.PasswordRecoveryResult
import de.cyvivan.interactor.repository.AccountRepository

class RecoverPasswordUseCase constructor(private val accountRepository: AccountRepository) {
    val model = PasswordRecoveryFormModel()

    fun isEmailValid() = Patterns.EMAIL_ADDRESS.matcher(model.email).matches()

    suspend fun requestPasswordRecovery(): Result<PasswordRecoveryResult> {
        return accountRepository.requestPasswordRecovery(model)
    }
}
