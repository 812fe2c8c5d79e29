/*
 * Reads the user's consent indicator and saves an edited one back through the account repository.
 */
package de.cyvivan.interactor.usecase

import de.cyvivan.entity.general.Result
import de.cyvivan.entity.gigya.account.AcceptConsentIndicatorResult
import de.cyvivan.entity.gigya.account.ConsentIndicatorModel
import de.cyvivan.entity.gigya.account.GetConsentIndicatorResult
import de.cyvivan.entity.gigya.account.toAcceptConsentFormModel
import de.cyvivan.interactor.repository.AccountRepository
import de.cyvivan.interactor.repository.DocumentsRepository

class GigyaConsentManagementUseCase(
        private val gigyaAccountRepository: AccountRepository,
        documentsRepository: DocumentsRepository
) {
    val model = ConsentIndicatorModel()

    suspend fun getConsentIndicator(): Result<GetConsentIndicatorResult> {
        return gigyaAccountRepository.getConsentIndicator()
    }

    suspend fun saveConsentIndicator(): Result<AcceptConsentIndicatorResult> {
        // The model is converted at send time, so any edits made before this call are included.
        return gigyaAccountRepository.acceptConsentIndicator(model.toAcceptConsentFormModel())
    }
}
