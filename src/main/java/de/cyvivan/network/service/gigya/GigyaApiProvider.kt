/*
 * Builds Retrofit clients for the account, auth and documents Gigya services, each against its own
 * base URL. Every getter copies the shared OkHttp configuration and adds a fresh
 * RefreshTokenInterceptor tied to the caller's AuthProvider. It also adds a Gson converter that
 * reads dates as "yyyy-MM-dd'T'HH:mm:ss".
 */
package de.cyvivan.network.service.gigya

import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class GigyaApiProvider(
    private val okHttpClient: OkHttpClient.Builder,
    private val accountBaseUrl: String,
    private val authBaseUrl: String,
    private val documentsBaseUrl: String
) {

    fun getAccountApi(authProvider: AuthProvider): GigyaAccountApi {
        // build().newBuilder() works on a copy, so the interceptor is never added to the shared
        // okHttpClient builder and does not pile up over repeated calls.
        return Retrofit.Builder()
            .client(
                okHttpClient.build().newBuilder()
                    .addInterceptor(RefreshTokenInterceptor(authProvider))
                    .build()
            )
            .baseUrl(accountBaseUrl)
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
                )
            )
            .build()
            .create(GigyaAccountApi::class.java)
    }

    fun getAuthApi(authProvider: AuthProvider): GigyaAuthApi {
        return Retrofit.Builder()
            .client(
                okHttpClient.build().newBuilder()
                    .addInterceptor(RefreshTokenInterceptor(authProvider))
                    .build()
            )
            .baseUrl(authBaseUrl)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()))
            .build()
            .create(GigyaAuthApi::class.java)
    }

    fun getDocumentsApi(authProvider: AuthProvider): GigyaDocumentsApi {
        return Retrofit.Builder()
            .client(
                okHttpClient.build().newBuilder()
                    .addInterceptor(RefreshTokenInterceptor(authProvider))
                    .build()
            )
            .baseUrl(documentsBaseUrl)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()))
            .build()
            .create(GigyaDocumentsApi::class.java)
    }

    /**
     * The interceptor calls refreshToken and then getBearerToken, so refreshToken must leave the
     * new token ready. The returned string becomes the whole Authorization header value.
     */
    interface AuthProvider {
        fun getBearerToken(): String

        suspend fun refreshToken()
    }
}
