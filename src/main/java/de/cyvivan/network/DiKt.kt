/*
 * Defines a Koin module that picks test or live hosts by a debug Boolean, builds an OkHttpClient
 * that tags requests, and wires both into one GigyaApiProvider. The URLs and provider are
 * singletons, and a Boolean under debugQualifier must be resolvable from the container.
 */
package de.cyvivan.network

import android.os.Build
import de.cyvivan.entity.debugQualifier
import de.cyvivan.network.service.gigya.GigyaApiProvider
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.qualifier.named
import org.koin.dsl.module

fun networkModule(appVersionName: String) = module {

    single(qualifier = authBaseUrlQualifier) {
        // The test host is chosen when the flag is true and the live host otherwise.
        if (get(debugQualifier)) {
            "https://login-test.example"
        } else {
            "https://login-live.example"
        }
    }

    single(qualifier = baseUrlQualifier) {
        if (get(debugQualifier)) {
            "https://service-test.example"
        } else {
            "https://service-live.example"
        }
    }

    single(qualifier = documentsBaseUrlQualifier) {
        if (get(debugQualifier)) {
            "https://service-test.example"
        } else {
            "https://service-live.example"
        }
    }

    // As a factory, each get() builds a new client, but the singleton GigyaApiProvider keeps only
    // the first one it receives.
    factory {

        OkHttpClient.Builder().apply {
            if (get(debugQualifier)) {
                // Added before the tagging interceptor, so the logged request lacks the three
                // headers added below.
                addInterceptor(HttpLoggingInterceptor().apply {
                    level = HttpLoggingInterceptor.Level.HEADERS
                })
            }

            // Tags every request with platform, app version and OS version
            addInterceptor(object : Interceptor {
                @Throws(IOException::class)
                override fun intercept(chain: Interceptor.Chain): Response {
                    val originalRequest = chain.request()

                    val requestBuilder: Request.Builder = originalRequest.newBuilder()

                    // header() replaces any existing value for that name instead of adding a
                    // duplicate.
                    requestBuilder.header("x-tmh-platform", "android")
                    requestBuilder.header("tmh-app-version", appVersionName)
                    // The API level is sent as text, so level 30 becomes "30".
                    requestBuilder.header("tmh-app-os-version", Build.VERSION.SDK_INT.toString())

                    return chain.proceed(requestBuilder.build())
                }
            })
        }
    }

    single {
        GigyaApiProvider(
            okHttpClient = get(),
            accountBaseUrl = get(qualifier = baseUrlQualifier),
            authBaseUrl = get(qualifier = authBaseUrlQualifier),
            documentsBaseUrl = get(qualifier = documentsBaseUrlQualifier)
        )
    }
}

/**
 * All three URLs share the type String, so only these names tell the singletons apart.
 */
val authBaseUrlQualifier = named("AUTH_BASE_URL_QUALIFIER")
val documentsBaseUrlQualifier = named("DOCUMENTS_BASE_URL_QUALIFIER")
val baseUrlQualifier = named("BASE_URL_QUALIFIER")
