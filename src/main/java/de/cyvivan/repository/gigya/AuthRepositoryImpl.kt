/*
 * Keeps an auth token in a store and renews it through the Gigya auth API. Each login, anonymous
 * login or refresh wraps its API call in asResult and, on success, writes the returned token to
 * authStore. The API client is built with a listener that reads the bearer token from the stored
 * token and calls back into refreshToken. Logout calls the API with the current bearer token, then
 * resets the stored token and requests an anonymous login. Login and subscription state are read
 * from the stored token.
 */
package de.cyvivan.repository.gigya

import de.cyvivan.entity.general.Result
import de.cyvivan.entity.gigya.login.LoginFormModel
import de.cyvivan.entity.gigya.login.LoginResultModel
import de.cyvivan.entity.gigya.login.LogoutResultModel
import de.cyvivan.interactor.helper.IPaymentProvide
import de.cyvivan.interactor.repository.AuthRepository
import de.cyvivan.interactor.repository.AuthStoreRepository
import de.cyvivan.network.service.gigya.GigyaApiProvider
import de.cyvivan.network.service.gigya.GigyaAuthApi
import de.cyvivan.repository.general.converter.asResult
import de.cyvivan.repository.general.converter.emptyAuthRequest
import de.cyvivan.repository.general.converter.refreshTokenRequest
import de.cyvivan.repository.general.converter.toLogOutResult
import de.cyvivan.repository.general.converter.toRequest
import de.cyvivan.repository.general.converter.toResult
import de.cyvivan.repository.general.extension.getBearerToken
import de.cyvivan.repository.general.extension.isLoggedIn
import de.cyvivan.repository.general.extension.isSubscribed

class AuthRepositoryImpl(
    gigyaApiProvider: GigyaApiProvider,
    private val paymentProvider: IPaymentProvide,
    private val authStore: AuthStoreRepository
) : AuthRepository {

    /**
     * Hands the API provider both the current bearer token and a way to refresh it; the Result of
     * refreshToken is dropped here.
     */
    private val tokenListener = object : GigyaApiProvider.AuthProvider {
        override suspend fun refreshToken() {
            this@AuthRepositoryImpl.refreshToken()
        }

        // Reads through getToken on each call, so it returns the token currently in the store.
        override fun getBearerToken(): String = this@AuthRepositoryImpl.getToken().getBearerToken()
    }

    /**
     * Property initializers run in declaration order, so tokenListener must be declared above this
     * line or a null listener would be passed.
     */
    private val authApiService: GigyaAuthApi = gigyaApiProvider.getAuthApi(tokenListener)

    /**
     * Falls back to an empty AuthToken when the store has none, so callers never receive null.
     */
    override fun getToken(): LoginResultModel.AuthToken = authStore.getToken() ?: LoginResultModel.AuthToken()

    override suspend fun requestLogin(loginModel: LoginFormModel): Result<LoginResultModel> {
        val result = AuthRepositoryImplRequestLoginResultClosure.asResult {
            val request = loginModel.toRequest(paymentProvider.getSubscriptionToken())
            authApiService.login(request)
        }
        // Only a Success updates the store; a failed login leaves the previous token in place.
        if(result is Result.Success){
            val token = result.value.token
            this.storeToken(token)
        }
        return result

    }

    override suspend fun requestEmptyLogin(): Result<LoginResultModel> {
        val result = AuthRepositoryImplRequestEmptyLoginResultClosure.asResult {
            val request = emptyAuthRequest(paymentSubscriptionToken = paymentProvider.getSubscriptionToken())
            authApiService.submitStoreReceipt(request)
        }
        if(result is Result.Success){
            val token = result.value.token
            this.storeToken(token)
        }
        return result
    }

    override suspend fun refreshToken(): Result<LoginResultModel> {
        val result = AuthRepositoryImplRequestLoginResultClosure.asResult {
            // The token is read inside the asResult block, so the request carries whatever is
            // stored when refreshToken runs.
            val token = getToken()
            val request = refreshTokenRequest(
                currentToken = token,
                paymentSubscriptionToken = paymentProvider.getSubscriptionToken()
            )
            authApiService.refreshToken(request)
        }
        if(result is Result.Success){
            val token = result.value.token
            this.storeToken(token)
        }
        return result
    }

    override suspend fun logout(): Result<LogoutResultModel> {
        val result = ::toLogOutResult.asResult {
            authApiService.logout(bearerToken = this@AuthRepositoryImpl.getToken().getBearerToken())
        }
        // Runs whether or not the logout call succeeded, so a failed logout still replaces the
        // local token with an anonymous one.
        this.clearToken()
        return result
    }

    override fun isUserSubscribed(): Boolean {
        return getToken().isSubscribed()
    }

    override fun isUserLoggedIn(): Boolean {
        return getToken().isLoggedIn()
    }

    suspend fun storeToken(token: LoginResultModel.AuthToken) = authStore.setToken(token)

    override suspend fun clearToken() {
        authStore.setToken(LoginResultModel.AuthToken())
        // Falls back to an anonymous session after the token is reset
        this.requestEmptyLogin()
    }
}
