/*
 * Fetches documents from the Gigya documents API and returns the outcome as a Result. The API
 * client is built once, at construction, with an auth provider that forwards token refresh and
 * bearer lookup to the AuthRepository.
 */
package de.cyvivan.repository.gigya

import de.cyvivan.entity.general.Result
import de.cyvivan.entity.gigya.document.DocumentResult
import de.cyvivan.interactor.repository.AuthRepository
import de.cyvivan.interactor.repository.DocumentsRepository
import de.cyvivan.network.service.gigya.GigyaApiProvider
import de.cyvivan.network.service.gigya.GigyaDocumentsApi
import de.cyvivan.repository.general.converter.asResult
import de.cyvivan.repository.general.converter.toResult
import de.cyvivan.repository.general.extension.getBearerToken

class DocumentsRepositoryImpl(
        apiProvider: GigyaApiProvider,
        private val authRepository: AuthRepository
) : DocumentsRepository {

    /**
     * This is declared before documentsApiService because property initializers run from top to
     * bottom. If it were moved below, a null listener would be handed to getDocumentsApi.
     */
    private val tokenListener = object : GigyaApiProvider.AuthProvider {

        override suspend fun refreshToken() {
            authRepository.refreshToken()
        }

        override fun getBearerToken() = authRepository.getToken().getBearerToken()
    }

    private val documentsApiService: GigyaDocumentsApi = apiProvider.getDocumentsApi(tokenListener)

    override suspend fun requestDocuments(): Result<DocumentResult> {
        return asResult(::toResult) {
            documentsApiService.getDocuments(authRepository.getToken().getBearerToken())
        }
    }
}
