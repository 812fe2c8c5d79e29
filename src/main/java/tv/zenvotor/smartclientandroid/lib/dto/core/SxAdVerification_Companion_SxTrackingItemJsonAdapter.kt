/*
 * Converts SxTrackingItem to and from JSON, where url is required and must not be null. fromJson
 * keeps the last url value seen and skips every other name. The data class is built directly,
 * since it has no defaulted field to track.
 */
package tv.zenvotor.smartclientandroid.lib.dto.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SxAdVerification_Companion_SxTrackingItemJsonAdapter(moshi: Moshi) :
        JsonAdapter<SxAdVerification.Companion.SxTrackingItem>() {

    private val options: JsonReader.Options = JsonReader.Options.of("url")

    /**
     * Non-null adapter: url has no default, so no mask or reflective constructor is needed.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "url")

    override fun fromJson(reader: JsonReader): SxAdVerification.Companion.SxTrackingItem {
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for url fails at once with an unexpected-null error.
                0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
            }
        }
        reader.endObject()
        // If the object never named url, building the item fails with a missing-property error
        // instead.
        return SxAdVerification.Companion.SxTrackingItem(url = url ?: throw Util.missingProperty("url", "url", reader))
    }

    override fun toJson(writer: JsonWriter, value: SxAdVerification.Companion.SxTrackingItem?) {
        // Null values throw rather than being written as JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    override fun toString(): String = buildString(63) {
        append("GeneratedJsonAdapter(").append("SxAdVerification.Companion.SxTrackingItem")
            .append(')')
    }
}
