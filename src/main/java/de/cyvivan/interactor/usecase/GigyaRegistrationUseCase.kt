/*
 * Holds one mutable registration form model that callers fill in, checks it field by field and as
 * a whole, and hands the same model to the account repository to register. Validation and the
 * request both read this shared model, so its fields must be set before isModelValid or
 * requestRegistration is called.
 */
package de.cyvivan.interactor.usecase

import android.util.Patterns
import de.cyvivan.entity.general.Result
import de.cyvivan.entity.gigya.registration.RegistrationFormModel
import de.cyvivan.entity.gigya.registration.RegistrationResult
import de.cyvivan.interactor.repository.AccountRepository
import de.cyvivan.interactor.repository.DocumentsRepository

class GigyaRegistrationUseCase constructor(
        private val accountRepository: AccountRepository,
        documentsRepository: DocumentsRepository
) {
    val mandatoryFieldsList = listOf(
            RegistrationResult.Field.Email,
            RegistrationResult.Field.Password,
            RegistrationResult.Field.DataPrivacy,
            RegistrationResult.Field.ConfirmPassword,
            RegistrationResult.Field.TermsAndConditions
    )

    val model = RegistrationFormModel()

    fun isEmailValid() = Patterns.EMAIL_ADDRESS.matcher(model.email).matches()

    fun isPasswordValid() = model.password.length >= 6 // TODO: Use Regex

    fun isConfirmPasswordValid() = model.confirmPassword == model.password

    /**
     * All five checks must pass. For example, a valid email with a matching six-character password
     * still fails if either consent flag is false.
     */
    fun isModelValid() = isEmailValid() && isPasswordValid() && isConfirmPasswordValid() && model.isDataPrivacyAccepted && model.isTermsOfUseAccepted

    suspend fun requestRegistration(): Result<RegistrationResult> {
        return accountRepository.requestRegistration(model)
    }

    companion object
}
