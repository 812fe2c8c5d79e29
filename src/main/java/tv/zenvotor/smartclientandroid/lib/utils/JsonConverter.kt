/*
 * Shared Moshi-based JSON conversion: one configured Moshi instance serves reified helpers that
 * parse a single object, parse a list or serialize a value, with parse failures logged and turned
 * into null.
 */
package tv.zenvotor.smartclientandroid.lib.utils

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dev.ixbelio.utils.log.log
import tv.zenvotor.smartclientandroid.lib.dto.SxVariantAdapter
import tv.zenvotor.smartclientandroid.lib.dto.core.SxAdInfoEventType

object JsonConverter {

    /**
     * PublishedApi lets the public inline functions reference this internal instance.
     */
    @PublishedApi
    internal val moshi: Moshi = Moshi
        .Builder()
        .add(KotlinJsonAdapterFactory())
        .add(DateAdapter())
        .add(SxVariantAdapter())
        .add(SxAdInfoEventType.JsonAdapter())
        .build()

    /**
     * Unescapes quotes and strips one enclosing quote pair first, so "{\"a\":1}" becomes {"a":1};
     * a null from nullIfBlank skips parsing and returns null.
     */
    inline fun <reified T> fromJson(rawData: String): T? =
        rawData
            .replace("\\\"", "\"")
            .removeSurrounding("\"")
            .nullIfBlank()
            ?.let {
                try {
                    moshi.adapter(T::class.java).fromJson(it)
                } catch (e: Throwable) {
                    log.e(e) { "unable to parse flash data as class with: $rawData" }
                    null
                }
            }

    /**
     * Unlike fromJson, does no unescaping or quote stripping before parsing.
     */
    inline fun <reified T> fromJsonList(rawData: String): List<T>? =
        rawData
            .nullIfBlank()
            ?.let {
                try {
                    moshi.adapter<List<T>>(Types.newParameterizedType(List::class.java, T::class.java)).fromJson(it)
                } catch (e: Throwable) {
                    log.e(e) { "unable to parse flash data as class list with: $rawData" }
                    null
                }
            }

    inline fun <reified T> toJson(data: T): String = moshi.adapter(T::class.java).toJson(data)

}
