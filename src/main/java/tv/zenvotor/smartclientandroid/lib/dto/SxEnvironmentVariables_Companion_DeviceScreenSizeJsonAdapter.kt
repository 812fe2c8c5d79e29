/*
 * Reads and writes DeviceScreenSize as a JSON object with height and width keys, both nullable
 * Int. It builds the object with the no-argument constructor and then assigns the properties. A
 * flag per key tells an absent key apart from one given as null.
 */
package tv.zenvotor.smartclientandroid.lib.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import tv.zenvotor.smartclientandroid.lib.dto.SxEnvironmentVariables.Companion.DeviceScreenSize

public class SxEnvironmentVariables_Companion_DeviceScreenSizeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeviceScreenSize>() {
  /**
   * Index 0 is height and 1 is width, matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("height", "width")

  /**
   * Serves both height and width.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "height")

  /**
   * 71 is the exact length of the resulting text.
   */
  public override fun toString(): String = buildString(71) {
      append("GeneratedJsonAdapter(").append("SxEnvironmentVariables.Companion.DeviceScreenSize").append(')') }

  public override fun fromJson(reader: JsonReader): DeviceScreenSize {
    var height: Int? = null
    var width: Int? = null
    // Flags stay false for absent keys, so those properties keep whatever DeviceScreenSize()
    // assigned. A key with JSON null sets the flag and stores null. Example: {"width":720} sets
    // width to 720 and leaves height at its constructor value.
    var height_set = false
    var width_set = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          height = nullableIntAdapter.fromJson(reader)
          height_set = true
        }
        1 -> {
          width = nullableIntAdapter.fromJson(reader)
          width_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = DeviceScreenSize()
    result.height = if (height_set) height else result.height
    result.width = if (width_set) width else result.width
    return result
  }

  public override fun toJson(writer: JsonWriter, value: DeviceScreenSize?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("height")
    nullableIntAdapter.toJson(writer, value.height)
    writer.name("width")
    nullableIntAdapter.toJson(writer, value.width)
    writer.endObject()
  }
}
