/*
 * Validates a change-password form kept in a shared model and sends it with the stored account
 * email. Callers edit the model fields, check isModelValid, then call changePassword.
 */
package de.cyvivan.interactor.usecase

import de.cyvivan.entity.general.Result
import de.cyvivan.entity.gigya.account.ChangePasswordFormModel
import de.cyvivan.entity.gigya.account.ChangePasswordResult
import de.cyvivan.interactor.repository.AccountRepository

class GigyaChangePasswordUseCase(
        private val accountRepository: AccountRepository
) {
    val model = ChangePasswordFormModel()

    fun isCurrentPasswordValid() =
            model.currentPassword.length >= MIN_PASSWORD_LENGTH

    fun isNewPasswordValid() =
            model.newPassword.length >= MIN_PASSWORD_LENGTH

    /**
     * The repeat check also requires the new password to pass its length check, so a matching pair
     * such as "abcde"/"abcde" (five chars) still fails.
     */
    fun isRepeatPasswordValid() =
            isNewPasswordValid()
                    && model.repeatNewPassword == model.newPassword

    fun isModelValid() =
            isCurrentPasswordValid()
                    && isNewPasswordValid()
                    && isRepeatPasswordValid()

    suspend fun changePassword(): Result<ChangePasswordResult> {
        model.apply {
            // The email is taken from the account repository just before sending, which overwrites
            // any email already in the model.
            email = accountRepository.getAccountEmail()
        }
        return accountRepository.changePassword(model)
    }

    companion object {
        const val MIN_PASSWORD_LENGTH = 6
    }


}
