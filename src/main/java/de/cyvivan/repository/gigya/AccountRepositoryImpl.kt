/*
 * Provides account operations by combining the Gigya account API with local stores. Remote calls
 * build a request from a form model and send it through accountApiService. Calls for a signed-in
 * user also pass a bearer token taken from authStore. Each response becomes a Result through
 * asResult, using a converter chosen for that call. The API client is made once at construction
 * with a listener bound to authStore. The account email is read from accountStore, and for a
 * logged-in user with an empty store it is copied over from the legacy database.
 */
package de.cyvivan.repository.gigya

import de.cyvivan.db.LegacyDatabaseRepository
import de.cyvivan.entity.general.Result
import de.cyvivan.entity.gigya.account.AcceptConsentFormModel
import de.cyvivan.entity.gigya.account.AcceptConsentIndicatorResult
import de.cyvivan.entity.gigya.account.AccountInfoResult
import de.cyvivan.entity.gigya.account.ChangePasswordFormModel
import de.cyvivan.entity.gigya.account.ChangePasswordResult
import de.cyvivan.entity.gigya.account.DeleteAccountResult
import de.cyvivan.entity.gigya.account.GetConsentIndicatorResult
import de.cyvivan.entity.gigya.account.ResendAccountVerificationResult
import de.cyvivan.entity.gigya.login.LoginResultModel
import de.cyvivan.entity.gigya.registration.PasswordRecoveryFormModel
import de.cyvivan.entity.gigya.registration.PasswordRecoveryResult
import de.cyvivan.entity.gigya.registration.RegistrationFormModel
import de.cyvivan.entity.gigya.registration.RegistrationResult
import de.cyvivan.interactor.repository.AccountRepository
import de.cyvivan.interactor.repository.AccountStoreRepository
import de.cyvivan.interactor.repository.AuthRepository
import de.cyvivan.network.model.gigya.AccountInfo
import de.cyvivan.network.model.gigya.BaseGigyaInputResponse
import de.cyvivan.network.model.gigya.BaseGigyaResponse
import de.cyvivan.network.model.gigya.ConsentIndicator
import de.cyvivan.network.service.gigya.GigyaAccountApi
import de.cyvivan.network.service.gigya.GigyaApiProvider
import de.cyvivan.repository.general.converter.asResult
import de.cyvivan.repository.general.converter.toAccountInfoResult
import de.cyvivan.repository.general.converter.toAccountInfoUpdateResult
import de.cyvivan.repository.general.converter.toChangePasswordResult
import de.cyvivan.repository.general.converter.toConsentAcceptanceResult
import de.cyvivan.repository.general.converter.toConsentIndicatorResult
import de.cyvivan.repository.general.converter.toDeleteAccountResult
import de.cyvivan.repository.general.converter.toPasswordRecoveryResult
import de.cyvivan.repository.general.converter.toRegistrationResult
import de.cyvivan.repository.general.converter.toRequest
import de.cyvivan.repository.general.converter.toResendVerificationResult
import de.cyvivan.repository.general.extension.getBearerToken

class AccountRepositoryImpl(
    gigyaApiProvider: GigyaApiProvider,
    private val authStore: AuthRepository,
    private val accountStore: AccountStoreRepository,
    private val legacyDatabase: LegacyDatabaseRepository
) : AccountRepository {

    /**
     * Handed to the API provider so the client can refresh the token and read the current bearer
     * token itself; both methods just delegate to authStore.
     */
    private val tokenListener = object : GigyaApiProvider.AuthProvider {
        override suspend fun refreshToken() {
            authStore.refreshToken()
        }
        override fun getBearerToken(): String =
            authStore.getToken().getBearerToken()
    }

    /**
     * Built once at construction, so every call on this repository shares one client bound to
     * tokenListener.
     */
    internal val accountApiService: GigyaAccountApi =
        gigyaApiProvider.getAccountApi(tokenListener)

    override fun getAccountEmail(): String {
        val accountEmail = accountStore.getAccountEmail()
        // Migration runs only when the new store holds an empty string and the user is logged in.
        // A logged-out user with no stored email gets the empty string back unchanged.
        return if (accountEmail.isEmpty() && authStore.isUserLoggedIn()) {
            //migrate to new store and transition everything to new store from now on
            getLegacyEmailAndMigrate()
        } else {
            accountEmail
        }
    }

    /**
     * Unlike most calls here, no bearer token is sent. The response is an input response type and
     * is converted by toRegistrationResult.
     */
    override suspend fun requestRegistration(registrationModel: RegistrationFormModel): Result<RegistrationResult> =
        asResult(BaseGigyaInputResponse<*>::toRegistrationResult) {
            accountApiService.register(
                registrationModel.toRequest()
            )
        }


    /**
     * Also sent without a bearer token, as the request carries only what
     * passwordRecoveryModel.toRequest builds.
     */
    override suspend fun requestPasswordRecovery(passwordRecoveryModel: PasswordRecoveryFormModel): Result<PasswordRecoveryResult> =
        asResult(BaseGigyaResponse<*>::toPasswordRecoveryResult) {
            accountApiService.recoverPassword(
                passwordRecoveryModel.toRequest()
            )
        }

    /**
     * A non-null token argument takes precedence; passing null falls back to the token currently
     * held by authStore.
     */
    override suspend fun getAccountInfo(token: LoginResultModel.AuthToken?): Result<AccountInfoResult> =
        asResult(BaseGigyaResponse<AccountInfo>::toAccountInfoResult) {
            accountApiService.getAccountInfo(
                token?.getBearerToken() ?: authStore.getToken().getBearerToken()
            )
        }

    override suspend fun updateAccountInfo(model: AccountInfoResult.AccountInfoModel): Result<AccountInfoResult> =
        asResult(BaseGigyaResponse<*>::toAccountInfoUpdateResult) {
            accountApiService.updateAccountInfo(
                authStore.getToken().getBearerToken(),
                model.toRequest()
            )
        }

    /**
     * The delete request carries only the stored bearer token. This method does not clear the
     * local account email.
     */
    override suspend fun deleteAccount(): Result<DeleteAccountResult> =
        asResult(BaseGigyaResponse<*>::toDeleteAccountResult) {
            accountApiService.deleteAccount(
                authStore.getToken().getBearerToken()
            )
        }


    override suspend fun saveAccountEmail(accountEmail: String) {
        accountStore.setAccountEmail(accountEmail)
    }


    override suspend fun clearAccountEmail() {
        // Clearing writes an empty string, the same value getAccountEmail treats as missing. For a
        // logged-in user, the next read therefore goes back to the legacy database.
        accountStore.setAccountEmail("")
    }


    /**
     * Both the uid and the bearer token come from the failed login result rather than authStore;
     * with a null model both arguments are null.
     */
    override suspend fun resendVerificationEmail(failedLoginResultModel: LoginResultModel?): Result<ResendAccountVerificationResult> =
        asResult(BaseGigyaResponse<*>::toResendVerificationResult) {
            accountApiService.resendVerificationEmail(
                failedLoginResultModel?.gigyaUid,
                failedLoginResultModel?.token?.getBearerToken()
            )
        }

    override suspend fun getConsentIndicator(): Result<GetConsentIndicatorResult> =
        asResult(BaseGigyaResponse<ConsentIndicator>::toConsentIndicatorResult) {
            // Uses the V2 consent indicator endpoint, and the response is converted with its
            // ConsentIndicator payload type.
            accountApiService.getConsentIndicatorV2(authStore.getToken().getBearerToken())
        }

    override suspend fun acceptConsentIndicator(acceptConsentFormModel: AcceptConsentFormModel): Result<AcceptConsentIndicatorResult> =
        asResult(BaseGigyaResponse<*>::toConsentAcceptanceResult) {
            accountApiService.acceptConsent(
                authStore.getToken().getBearerToken(),
                acceptConsentFormModel.toRequest()
            )
        }

    override suspend fun changePassword(changePasswordModel: ChangePasswordFormModel): Result<ChangePasswordResult> =
        asResult(BaseGigyaResponse<*>::toChangePasswordResult) {
            accountApiService.changePassword(
                authStore.getToken().getBearerToken(),
                changePasswordModel.toRequest()
            )
        }

    /**
     * Stores the legacy email so later reads skip migration. If the legacy email is itself empty,
     * the store stays empty and migration is attempted again on every read.
     */
    private fun getLegacyEmailAndMigrate(): String {
        val legacyUserEmail = legacyDatabase.getLegacyUserEmail()
        accountStore.setAccountEmail(legacyUserEmail)
        return legacyUserEmail
    }
}
