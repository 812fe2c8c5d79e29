/*
 * Converts SxAdInfoHeader to and from a JSON object with the keys type, issuer and timestamp,
 * handing each value to an adapter obtained from the Moshi instance. Reading collects the values
 * along with a bitmask of which keys appeared, then builds the object through a constructor found
 * by reflection and cached after its first use. Writing emits all three keys in a fixed order.
 */
package tv.zenvotor.smartclientandroid.lib.dto.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

@Suppress("DEPRECATION")
internal class SxAdInfoHeaderJsonAdapter(moshi: Moshi) : JsonAdapter<SxAdInfoHeader>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "issuer", "timestamp")

  private val nullableSxAdInfoEventTypeAdapter: JsonAdapter<SxAdInfoEventType?> =
    moshi.adapter(SxAdInfoEventType::class.java, emptySet(), "type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "issuer")

  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "timestamp")

  @Volatile
  private var constructorRef: Constructor<SxAdInfoHeader>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("SxAdInfoHeader").append(')')
    }

  override fun fromJson(reader: JsonReader): SxAdInfoHeader {
    var type: SxAdInfoEventType? = null
    var issuer: String? = null
    var timestamp: Date? = null
    // All bits start set, and each key read clears its bit: type clears 1, issuer 2 and timestamp
    // 4. A bit still set tells the constructor to use that parameter's default. For example, a
    // JSON object with only issuer gives -1 and ~2 = -3, so type and timestamp take their defaults
    // while issuer keeps the parsed value, even an explicit null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a key not listed there; that
      // key's name and value are skipped.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          type = nullableSxAdInfoEventTypeAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          issuer = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          timestamp = nullableDateAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
      }
    }
    reader.endObject()
    // The constructor variant that takes the mask and a marker argument is looked up once, and the
    // stored reference is reused afterwards; @Volatile makes the stored reference visible to other
    // threads.
    val localConstructor: Constructor<SxAdInfoHeader> = this.constructorRef ?:
        SxAdInfoHeader::class.java.getDeclaredConstructor(SxAdInfoEventType::class.java, String::class.java, Date::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(type, issuer, timestamp, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: SxAdInfoHeader?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableSxAdInfoEventTypeAdapter.toJson(writer, value.type)
    writer.name("issuer")
    nullableStringAdapter.toJson(writer, value.issuer)
    writer.name("timestamp")
    nullableDateAdapter.toJson(writer, value.timestamp)
    writer.endObject()
  }
}
