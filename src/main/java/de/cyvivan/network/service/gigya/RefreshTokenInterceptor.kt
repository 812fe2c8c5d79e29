/*
 * Repeats a request once with a refreshed Authorization header when the server answers 401. A
 * counter kept across calls caps how many refreshes happen before a 401 is passed through.
 */
package de.cyvivan.network.service.gigya

import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

class RefreshTokenInterceptor(
    private val authProvider: GigyaApiProvider.AuthProvider
) : Interceptor {

    private var retryCount = 0

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var response = chain.proceed(request)

        // on 401, refresh the token and repeat the request with the new one
        if (response.code == 401 && retryCount < MAX_TRIES) {
            response.close()
            // runBlocking lets the suspending refresh run on OkHttp's calling thread. The retried
            // response is returned without checking its code.
            response = runBlocking {
                authProvider.refreshToken()
                retryCount++
                chain.proceed(
                    request.newBuilder().header("Authorization", authProvider.getBearerToken())
                        .build()
                )
            }
        } else {
            // A non-401 response, or reaching MAX_TRIES, resets the counter to zero.
            retryCount = 0
        }
        return response
    }

    companion object {
        private const val MAX_TRIES = 5
    }
}
