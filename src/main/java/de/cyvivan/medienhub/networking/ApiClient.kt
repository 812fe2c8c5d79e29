package de.cyvivan.medienhub.networking

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import de.cyvivan.medienhub.networking.model.result.media.page.NPageMedia
import de.cyvivan.network.baseUrlQualifier

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import org.koin.core.KoinComponent
import org.koin.core.get

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit clients of the app's backend. The base URL is the one `networkModule`
 * defines under `baseUrlQualifier`; the OkHttp client is the one it builds (platform and
 * version headers on every request).
 */
object ApiClient : KoinComponent {

    private const val DEFAULT_TIMEOUT_SECONDS = 30L
    private const val WATCHABLE_MEDIA_TIMEOUT_SECONDS = 60L

    val gson: Gson = GsonBuilder()
        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        .registerTypeAdapter(NPageMedia::class.java, PageMediaSerializer())
        .create()

    /**
     * @param isBodyLoggingEnabled logs the bodies of requests and responses
     * @param isWatchableMediaRequest the request asks for a video or audio play with its
     * player configuration, which the backend may take longer to answer
     */
    fun getRetrofitClient(isBodyLoggingEnabled: Boolean, isWatchableMediaRequest: Boolean): Retrofit {
        val timeout = if (isWatchableMediaRequest) WATCHABLE_MEDIA_TIMEOUT_SECONDS else DEFAULT_TIMEOUT_SECONDS

        val client = get<OkHttpClient.Builder>().apply {
            connectTimeout(timeout, TimeUnit.SECONDS)
            readTimeout(timeout, TimeUnit.SECONDS)
            if (isBodyLoggingEnabled) {
                addInterceptor(HttpLoggingInterceptor().apply {
                    level = HttpLoggingInterceptor.Level.BODY
                })
            }
        }.build()

        return Retrofit.Builder()
            .baseUrl(get<String>(qualifier = baseUrlQualifier))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }
}
