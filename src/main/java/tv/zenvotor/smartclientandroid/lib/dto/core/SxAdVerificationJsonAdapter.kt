/*
 * Reads and writes SxAdVerification JSON with Moshi, passing each field to an adapter taken from
 * the Moshi instance at construction. fromJson walks the object's names, fills local variables and
 * clears one mask bit per field seen. It then builds the object through a reflective constructor
 * that applies the Kotlin defaults to fields that were never set. That constructor is looked up
 * once and cached in a volatile field shared by all later calls. toJson writes all four names in a
 * fixed order, nulls included.
 */
package tv.zenvotor.smartclientandroid.lib.dto.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class SxAdVerificationJsonAdapter(moshi: Moshi) : JsonAdapter<SxAdVerification>() {

    /**
     * Index order must match the when branches in fromJson: 0 vendor, 1 verificationParameters, 2
     * javascriptResource, 3 tracking.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("vendor", "verificationParameters",
            "javascriptResource", "tracking")

    /**
     * Shared by both String fields, vendor and verificationParameters.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "vendor")

    private val nullableSxJavaScriptResourceAdapter:
            JsonAdapter<SxAdVerification.Companion.SxJavaScriptResource?> =
        moshi.adapter(SxAdVerification.Companion.SxJavaScriptResource::class.java, emptySet(),
            "javascriptResource")

    private val nullableSxTrackingAdapter: JsonAdapter<SxAdVerification.Companion.SxTracking?> =
        moshi.adapter(SxAdVerification.Companion.SxTracking::class.java, emptySet(), "tracking")

    @Volatile
    private var constructorRef: Constructor<SxAdVerification>? = null

    override fun fromJson(reader: JsonReader): SxAdVerification {
        var vendor: String? = null
        var verificationParameters: String? = null
        var javascriptResource: SxAdVerification.Companion.SxJavaScriptResource? = null
        var tracking: SxAdVerification.Companion.SxTracking? = null
        // All bits start set (-1), and each field read clears its bit. Reading only vendor and
        // tracking gives -1 and ~1 and ~8 = -10, so the constructor defaults
        // verificationParameters and javascriptResource.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    //Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    vendor = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null is
                    // passed on as is instead of being taken as absent.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    verificationParameters = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    javascriptResource = nullableSxJavaScriptResourceAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    tracking = nullableSxTrackingAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
            }
        }
        reader.endObject()
        // Synthetic default-arguments constructor: parameters whose mask bit is still set get their default value.
        @Suppress("UNCHECKED_CAST")
        val localConstructor = constructorRef ?: SxAdVerification::class.java.getDeclaredConstructor(
            String::class.java, String::class.java,
            SxAdVerification.Companion.SxJavaScriptResource::class.java,
            SxAdVerification.Companion.SxTracking::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        // mask0 fills the Int slot and the trailing null fills the marker parameter, matching the
        // parameter list looked up above.
        return localConstructor.newInstance(vendor, verificationParameters, javascriptResource, tracking, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: SxAdVerification?) {
        // A null value is rejected rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("vendor")
        nullableStringAdapter.toJson(writer, value.vendor)
        writer.name("verificationParameters")
        nullableStringAdapter.toJson(writer, value.verificationParameters)
        writer.name("javascriptResource")
        nullableSxJavaScriptResourceAdapter.toJson(writer, value.javascriptResource)
        writer.name("tracking")
        nullableSxTrackingAdapter.toJson(writer, value.tracking)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("SxAdVerification").append(')')
    }
}
