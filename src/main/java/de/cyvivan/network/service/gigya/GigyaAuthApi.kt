/*
 * Declares the authentication endpoints as Retrofit suspend functions. The login, store-receipt
 * and refresh calls send only a request body, with no Authorization header. All three return an
 * AuthModel inside BaseGigyaResponse. Logout is the one call that needs a bearer token, and it
 * answers with a LogoutResponse instead.
 */
package de.cyvivan.network.service.gigya

import de.cyvivan.network.model.gigya.AuthModel
import de.cyvivan.network.model.gigya.AuthRequest
import de.cyvivan.network.model.gigya.BaseGigyaResponse
import de.cyvivan.network.model.gigya.EmptyAuthRequest
import de.cyvivan.network.model.gigya.LogoutResponse
import de.cyvivan.network.model.gigya.RefreshTokenRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface GigyaAuthApi: GigyaApi {

    @POST("/api/v1/auth/app")
    suspend fun submitStoreReceipt(
            @Body authRequest: EmptyAuthRequest
    ): Response<BaseGigyaResponse<AuthModel>>

    @POST("/api/v1/auth/user")
    suspend fun login(
        @Body authRequest: AuthRequest
    ): Response<BaseGigyaResponse<AuthModel>>

    @POST("/api/v1/auth/refresh/app")
    suspend fun refreshToken(
        @Body authRequest: RefreshTokenRequest
    ): Response<BaseGigyaResponse<AuthModel>>

    @POST("/api/v1/auth/logout")
    suspend fun logout(
        @Header("Authorization") bearerToken: String
    ): Response<LogoutResponse>
}
