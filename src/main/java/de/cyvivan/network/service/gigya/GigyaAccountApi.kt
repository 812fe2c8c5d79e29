/*
 * Declares the account endpoints as Retrofit suspend functions. Each returns a Response, so
 * callers read the HTTP status and body themselves instead of catching exceptions on error codes.
 * Most calls pass a bearer token in the Authorization header. Register and recoverPassword send
 * only a body and carry no token.
 */
package de.cyvivan.network.service.gigya

import de.cyvivan.network.model.gigya.AccountInfo
import de.cyvivan.network.model.gigya.AccountInfoUpdateRequest
import de.cyvivan.network.model.gigya.BaseGigyaInputResponse
import de.cyvivan.network.model.gigya.BaseGigyaResponse
import de.cyvivan.network.model.gigya.ChangePasswordRequest
import de.cyvivan.network.model.gigya.ConsentAcceptanceRequest
import de.cyvivan.network.model.gigya.ConsentIndicator
import de.cyvivan.network.model.gigya.PasswordRecoveryRequest
import de.cyvivan.network.model.gigya.RegistrationRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface GigyaAccountApi: GigyaApi {

    /**
     * The star-projected body type on this and similar calls gives callers no typed data to read,
     * only the shared response fields and the status.
     */
    @POST("/api/v1/account/accept-consent")
    suspend fun acceptConsent(
        @Header("Authorization") bearerToken: String,
        @Body consentAcceptance: ConsentAcceptanceRequest
    ): Response<BaseGigyaResponse<*>>

    @POST("/api/v1/account/change-password")
    suspend fun changePassword(
        @Header("Authorization") bearerToken: String,
        @Body changePassword: ChangePasswordRequest
    ): Response<BaseGigyaResponse<*>>

    @DELETE("/api/v1/account/delete")
    suspend fun deleteAccount(
        @Header("Authorization") bearerToken: String
    ): Response<BaseGigyaResponse<*>>

    /**
     * Shares its path with updateAccountInfo, which uses PUT instead of GET.
     */
    @GET("/api/v1/account/account-info")
    suspend fun getAccountInfo(
        @Header("Authorization") bearerToken: String
    ): Response<BaseGigyaResponse<AccountInfo>>

    /**
     * Uses a v2 path, unlike every other account endpoint here, which is v1.
     */
    @GET("/api/v2/account/consent-indicator")
    suspend fun getConsentIndicatorV2(
        @Header("Authorization") bearerToken: String
    ): Response<BaseGigyaResponse<ConsentIndicator>>

    @POST("/api/v1/account/forgot-password")
    suspend fun recoverPassword(
        @Body passwordRecovery: PasswordRecoveryRequest
    ): Response<BaseGigyaResponse<*>>

    /**
     * This is the only call here returning BaseGigyaInputResponse rather than BaseGigyaResponse.
     */
    @POST("/api/v1/account/register")
    suspend fun register(
        @Body registrationRequest: RegistrationRequest
    ): Response<BaseGigyaInputResponse<*>>

    /**
     * Both arguments may be null. Retrofit leaves out a null query parameter or header, so a
     * request can carry the uid, the token, both or neither.
     */
    @POST("/api/v1/account/resend-verification")
    suspend fun resendVerificationEmail(
        @Query("gigyaUid") gigyaUid: String?,
        @Header("Authorization") bearerToken: String?
    ): Response<BaseGigyaResponse<*>>

    @PUT("/api/v1/account/account-info")
    suspend fun updateAccountInfo(
        @Header("Authorization") bearerToken: String,
        @Body accountInfo: AccountInfoUpdateRequest
    ): Response<BaseGigyaResponse<*>>
}
