/*
 * Converts SxJavaScriptResource to and from JSON through Moshi, reading all three fields with one
 * shared nullable string adapter. fromJson matches each name against options, stores its value and
 * clears that field's mask bit, skipping unknown names together with their values. The cached
 * default-arguments constructor then builds the object. toJson always emits url, apiFramework and
 * browserOptional in that order, writing null for values that are missing.
 */
package tv.zenvotor.smartclientandroid.lib.dto.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class SxAdVerification_Companion_SxJavaScriptResourceJsonAdapter(moshi: Moshi) :
        JsonAdapter<SxAdVerification.Companion.SxJavaScriptResource>() {

    /**
     * Positions 0, 1 and 2 map to url, apiFramework and browserOptional in the when below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("url", "apiFramework", "browserOptional")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "url")

    @Volatile
    private var constructorRef:
            Constructor<SxAdVerification.Companion.SxJavaScriptResource>? = null

    override fun fromJson(reader: JsonReader): SxAdVerification.Companion.SxJavaScriptResource {
        var url: String? = null
        var apiFramework: String? = null
        var browserOptional: String? = null
        // Bits 1, 2 and 4 stand for the three fields. Reading only url gives -1 and ~1 = -2, so
        // apiFramework and browserOptional fall back to their defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    apiFramework = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    // browserOptional stays a raw string here; it is turned into a boolean only by
                    // isBrowserOptional.
                    browserOptional = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.endObject()
        // Synthetic default-arguments constructor: parameters whose mask bit is still set get their default value.
        @Suppress("UNCHECKED_CAST")
        val localConstructor = constructorRef ?:
        SxAdVerification.Companion.SxJavaScriptResource::class.java
                .getDeclaredConstructor(String::class.java, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { constructorRef = it }

        // The trailing null fills the marker slot after mask0.
        return localConstructor
            .newInstance(url, apiFramework, browserOptional, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: SxAdVerification.Companion.SxJavaScriptResource?) {
        // Writing a null value throws instead of emitting JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("apiFramework")
        nullableStringAdapter.toJson(writer, value.apiFramework)
        writer.name("browserOptional")
        nullableStringAdapter.toJson(writer, value.browserOptional)
        writer.endObject()
    }

    override fun toString(): String = buildString(69) {
        append("GeneratedJsonAdapter(").append("SxAdVerification.Companion.SxJavaScriptResource")
            .append(')')
    }
}
