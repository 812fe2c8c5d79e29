/*
 * Maps SxPluginError to and from a JSON object with "code", "timestamp" and "description", each
 * read and written through Moshi's nullable adapter for its type. fromJson clears one mask bit per
 * key it meets and passes the mask to a cached reflective constructor, which fills untouched
 * fields with the class's defaults. toJson writes all three names whatever their values and
 * rejects a null SxPluginError.
 */
package tv.zenvotor.smartclientandroid.lib.dto.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SxPluginErrorJsonAdapter(moshi: Moshi) : JsonAdapter<SxPluginError>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "timestamp", "description")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "code")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "timestamp")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  @Volatile
  private var constructorRef: Constructor<SxPluginError>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("SxPluginError").append(')') }

  override fun fromJson(reader: JsonReader): SxPluginError {
    var code: Int? = null
    var timestamp: Long? = null
    var description: String? = null
    // Bit 0 marks code, bit 1 timestamp and bit 2 description. For {"timestamp":5} only bit 1 is
    // cleared, giving 0xfffffffd, so code and description take their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          code = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffeL.toInt()
        }
        1 -> {
          timestamp = nullableLongAdapter.fromJson(reader)
          // toInt keeps the low 32 bits, so this mask is -3, which clears only bit 1.
          mask0 = mask0 and 0xfffffffdL.toInt()
        }
        2 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffbL.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    @Suppress("DEPRECATION")
    val localConstructor: Constructor<SxPluginError> = this.constructorRef ?:
        SxPluginError::class.java.getDeclaredConstructor(Int::class.javaObjectType,
        Long::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it}
    // Argument order must match the parameter list given to getDeclaredConstructor; the final null
    // fills the marker slot.
    return localConstructor.newInstance(code, timestamp, description, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: SxPluginError?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableIntAdapter.toJson(writer, value.code)
    writer.name("timestamp")
    nullableLongAdapter.toJson(writer, value.timestamp)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.endObject()
  }
}
