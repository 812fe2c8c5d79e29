/*
 * Converts SxAdInfo to and from a JSON object: a nested header, ad identifiers and title, a
 * variant, clip and commercial counters, durations and times, wrapper tags and an error code.
 * fromJson reads keys in any order into local variables and records in a bitmask which of the 16
 * keys appeared. It then passes the values and the mask to a constructor found by reflection and
 * cached in constructorRef. toJson writes every property under the same key names, in the order of
 * options. Only variant rejects an explicit JSON null when reading.
 */
package tv.zenvotor.smartclientandroid.lib.dto.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import tv.zenvotor.smartclientandroid.lib.dto.SxVariant

@Suppress("DEPRECATION")
internal class SxAdInfoJsonAdapter(moshi: Moshi) : JsonAdapter<SxAdInfo>() {
  /**
   * Each name's index here is the number selectName returns and also the bit position that
   * fromJson clears. Reordering or inserting names must be matched in the when branches and in the
   * masks.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("header", "adId", "title",
      "variant", "skippable", "currentClip", "totalClips", "currentCommercial", "totalCommercials",
      "totalCommercialsDuration", "totalCommercialsCurrentTime", "duration", "currentTime",
      "wrapperTags", "universalAdID", "errorCode")

  private val nullableSxAdInfoHeaderAdapter: JsonAdapter<SxAdInfoHeader?> =
    moshi.adapter(SxAdInfoHeader::class.java, emptySet(), "header")

  /**
   * This adapter is shared by adId, title and universalAdID; in the same way, nullableIntAdapter
   * serves all nine Int fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "adId")

  /**
   * This adapter is typed non-null, unlike the others. fromJson still checks its result, because
   * otherwise a JSON null for variant would reach the constructor.
   */
  private val sxVariantAdapter: JsonAdapter<SxVariant> = moshi.adapter(SxVariant::class.java,
      emptySet(), "variant")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "skippable")

  /**
   * Uses the boxed Integer type, so a JSON null is kept as null instead of being rejected as it
   * would be by a primitive int adapter.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "currentClip")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
    moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "wrapperTags")

  @Volatile
  private var constructorRef: Constructor<SxAdInfo>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("SxAdInfo").append(')')
    }

  override fun fromJson(reader: JsonReader): SxAdInfo {
    var header: SxAdInfoHeader? = null
    var adId: String? = null
    var title: String? = null
    var variant: SxVariant? = null
    var skippable: Boolean? = null
    var currentClip: Int? = null
    var totalClips: Int? = null
    var currentCommercial: Int? = null
    var totalCommercials: Int? = null
    var totalCommercialsDuration: Int? = null
    var totalCommercialsCurrentTime: Int? = null
    var duration: Int? = null
    var currentTime: Int? = null
    var wrapperTags: List<String>? = null
    var universalAdID: String? = null
    var errorCode: Int? = null
    // All 16 low bits start set, and key index i clears bit 2^i. Bits still set tell the
    // constructor to apply defaults for keys that were absent. For example, JSON holding only adId
    // and variant clears bits 2 and 8, giving -1 - 2 - 8 = -11, so every field except those two
    // takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          header = nullableSxAdInfoHeaderAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          adId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          // An explicit null here throws a JsonDataException that names the field and the reader
          // path. A missing variant key is not an error at this point: it leaves bit 8 set, so the
          // constructor's default applies.
          variant = sxVariantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("variant", "variant", reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          skippable = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          currentClip = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 32.inv()
        }
        6 -> {
          totalClips = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 64.inv()
        }
        7 -> {
          currentCommercial = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 128.inv()
        }
        8 -> {
          totalCommercials = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 256.inv()
        }
        9 -> {
          totalCommercialsDuration = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 512.inv()
        }
        10 -> {
          totalCommercialsCurrentTime = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 1024.inv()
        }
        11 -> {
          duration = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 2048.inv()
        }
        12 -> {
          currentTime = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 4096.inv()
        }
        13 -> {
          wrapperTags = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 8192.inv()
        }
        14 -> {
          universalAdID = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 16384.inv()
        }
        15 -> {
          errorCode = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 32768.inv()
        }
      }
    }
    reader.endObject()
    // The parameter types must match SxAdInfo's constructor exactly. Nullable Boolean and Int
    // values use boxed types, List uses its raw class, and the list ends with a primitive int mask
    // and the marker class. Any mismatch makes getDeclaredConstructor throw NoSuchMethodException.
    val localConstructor: Constructor<SxAdInfo> = this.constructorRef ?:
        SxAdInfo::class.java.getDeclaredConstructor(SxAdInfoHeader::class.java, String::class.java,
        String::class.java, SxVariant::class.java, Boolean::class.javaObjectType,
        Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
        Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
        Int::class.javaObjectType, Int::class.javaObjectType, List::class.java,
        String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The arguments follow the same order as the parameter types looked up above; the final null
    // fills the marker slot, which carries no value.
    return localConstructor.newInstance(header, adId, title, variant, skippable, currentClip,
        totalClips, currentCommercial, totalCommercials, totalCommercialsDuration,
        totalCommercialsCurrentTime, duration, currentTime, wrapperTags, universalAdID, errorCode,
        mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: SxAdInfo?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its value is null; whether those nulls appear in the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("header")
    nullableSxAdInfoHeaderAdapter.toJson(writer, value.header)
    writer.name("adId")
    nullableStringAdapter.toJson(writer, value.adId)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("variant")
    sxVariantAdapter.toJson(writer, value.variant)
    writer.name("skippable")
    nullableBooleanAdapter.toJson(writer, value.skippable)
    writer.name("currentClip")
    nullableIntAdapter.toJson(writer, value.currentClip)
    writer.name("totalClips")
    nullableIntAdapter.toJson(writer, value.totalClips)
    writer.name("currentCommercial")
    nullableIntAdapter.toJson(writer, value.currentCommercial)
    writer.name("totalCommercials")
    nullableIntAdapter.toJson(writer, value.totalCommercials)
    writer.name("totalCommercialsDuration")
    nullableIntAdapter.toJson(writer, value.totalCommercialsDuration)
    writer.name("totalCommercialsCurrentTime")
    nullableIntAdapter.toJson(writer, value.totalCommercialsCurrentTime)
    writer.name("duration")
    nullableIntAdapter.toJson(writer, value.duration)
    writer.name("currentTime")
    nullableIntAdapter.toJson(writer, value.currentTime)
    writer.name("wrapperTags")
    nullableListOfStringAdapter.toJson(writer, value.wrapperTags)
    writer.name("universalAdID")
    nullableStringAdapter.toJson(writer, value.universalAdID)
    writer.name("errorCode")
    nullableIntAdapter.toJson(writer, value.errorCode)
    writer.endObject()
  }
}
