/*
 * Converts SxPublicAd to and from a JSON object with Moshi, assigning each known key a position in
 * a name table and delegating each value to a typed child adapter. While reading, fromJson fills
 * locals, clears one bit per key seen, and passes that bit mask to SxPublicAd's Kotlin
 * default-argument constructor, so absent keys take the class's own defaults. The constructor is
 * looked up by reflection once and cached. toJson writes every property back under the same names
 * in a fixed order.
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

internal class SxPublicAdJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SxPublicAd>() {
  /**
   * The index of each name here is the number the when branches in fromJson match on, so
   * reordering this list without renumbering those branches would store values in the wrong
   * properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("isExpanded", "isInteractive",
      "isLinear", "isSkippable", "skipOffset", "hasClickThrough", "width", "height", "remainingTime",
      "currentTime", "duration", "volume", "companions", "extensions", "icons", "verifications",
      "info", "error")

  /**
   * One adapter per value type serves every property of that type; the name passed is only the
   * label Moshi attaches to the lookup.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isExpanded")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "skipOffset")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "remainingTime")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
      "volume")

  private val listOfAnyAdapter: JsonAdapter<List<Any>> = moshi.adapter(Types.newParameterizedType(
      List::class.java, Any::class.java), emptySet(), "companions")

  /**
   * Of all the child adapters, only this one and the SxPluginError one are typed to allow null, so
   * only icons and error accept a JSON null.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "icons")

  private val listOfSxAdVerificationAdapter: JsonAdapter<List<SxAdVerification>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SxAdVerification::class.java),
      emptySet(), "verifications")

  private val sxAdInfoAdapter: JsonAdapter<SxAdInfo> = moshi.adapter(SxAdInfo::class.java,
      emptySet(), "info")

  private val nullableSxPluginErrorAdapter: JsonAdapter<SxPluginError?> =
      moshi.adapter(SxPluginError::class.java, emptySet(), "error")

  /**
   * Filled on the first fromJson call and reused afterwards. Concurrent first calls may each do
   * the lookup, and each stores an equivalent reference.
   */
  @Volatile
  private var constructorRef: Constructor<SxPublicAd>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("SxPublicAd").append(')') }

  override fun fromJson(reader: JsonReader): SxPublicAd {
    // These starting values only fill argument slots. For a key that never appears, its mask bit
    // stays set and the constructor uses the property's declared default instead.
    var isExpanded: Boolean? = false
    var isInteractive: Boolean? = false
    var isLinear: Boolean? = false
    var isSkippable: Boolean? = false
    var skipOffset: Int? = 0
    var hasClickThrough: Boolean? = false
    var width: Int? = 0
    var height: Int? = 0
    var remainingTime: Double? = 0.0
    var currentTime: Double? = 0.0
    var duration: Double? = 0.0
    var volume: Float? = 0.0f
    var companions: List<Any>? = null
    var extensions: List<Any>? = null
    var icons: Any? = null
    var verifications: List<SxAdVerification>? = null
    var info: SxAdInfo? = null
    var error: SxPluginError? = null
    // Starts with all 32 bits set, and bit n is cleared when the key at index n is read. For
    // example, reading only isExpanded (bit 0) and volume (bit 11) leaves 0xfffff7fe, so the other
    // 16 properties fall back to their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null for a non-null property throws JsonDataException naming the
            // property and the reader's path rather than falling back to the default. A repeated
            // key overwrites the earlier value and clears the same bit again.
            isExpanded = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isExpanded",
                "isExpanded", reader)
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            isInteractive = booleanAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("isInteractive", "isInteractive", reader)
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
            isLinear = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLinear",
                "isLinear", reader)
            mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
            isSkippable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSkippable",
                "isSkippable", reader)
            mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
            skipOffset = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("skipOffset",
                "skipOffset", reader)
            mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
            hasClickThrough = booleanAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("hasClickThrough", "hasClickThrough", reader)
            mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
            width = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width", "width", reader)
            mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
            height = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("height", "height",
                reader)
            mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
            remainingTime = doubleAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("remainingTime", "remainingTime", reader)
            mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
            currentTime = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentTime",
                "currentTime", reader)
            mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
            duration = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration",
                "duration", reader)
            mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
            volume = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("volume", "volume",
                reader)
            mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
            companions = listOfAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("companions",
                "companions", reader)
            mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
            extensions = listOfAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("extensions",
                "extensions", reader)
            mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
            // A JSON null is stored as-is, and the bit is still cleared, so a present null
            // overrides any default for icons.
            icons = nullableAnyAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
            verifications = listOfSxAdVerificationAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("verifications", "verifications", reader)
            mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
            info = sxAdInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("info", "info",
                reader)
            mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
            error = nullableSxPluginErrorAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffdffff.toInt()
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    // The parameter list must match SxPublicAd's constructor exactly: the 18 properties in
    // declaration order, then the Int mask, then the marker type. Any change to the class's
    // properties or their order needs this list, the when branches and the argument list below
    // changed to match.
    reader.endObject()
    // Reflectively invoke the synthetic defaults constructor (includes Kotlin marker parameters)
    @Suppress("UNCHECKED_CAST")
    val localConstructor = this.constructorRef ?: SxPublicAd::class.java.getDeclaredConstructor(
        Boolean::class.javaPrimitiveType,
        Boolean::class.javaPrimitiveType,
        Boolean::class.javaPrimitiveType,
        Boolean::class.javaPrimitiveType,
        Int::class.javaPrimitiveType,
        Boolean::class.javaPrimitiveType,
        Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType,
        Double::class.javaPrimitiveType,
        Double::class.javaPrimitiveType,
        Double::class.javaPrimitiveType,
        Float::class.javaPrimitiveType,
        List::class.java,
        List::class.java,
        Any::class.java,
        List::class.java,
        SxAdInfo::class.java,
        SxPluginError::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The trailing null fills the marker slot. For each of the 18 properties, a set bit in mask0
    // makes the constructor ignore the value passed here for that property.
    return localConstructor.newInstance(
        isExpanded,
        isInteractive,
        isLinear,
        isSkippable,
        skipOffset,
        hasClickThrough,
        width,
        height,
        remainingTime,
        currentTime,
        duration,
        volume,
        companions,
        extensions,
        icons,
        verifications,
        info,
        error,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: SxPublicAd?) {
    // Only a non-null SxPublicAd can be written; callers that need to write null must wrap this
    // adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All 18 properties are written under the same names fromJson reads, so the output reads back
    // to an equal set of values.
    writer.beginObject()
    writer.name("isExpanded")
    booleanAdapter.toJson(writer, value.isExpanded)
    writer.name("isInteractive")
    booleanAdapter.toJson(writer, value.isInteractive)
    writer.name("isLinear")
    booleanAdapter.toJson(writer, value.isLinear)
    writer.name("isSkippable")
    booleanAdapter.toJson(writer, value.isSkippable)
    writer.name("skipOffset")
    intAdapter.toJson(writer, value.skipOffset)
    writer.name("hasClickThrough")
    booleanAdapter.toJson(writer, value.hasClickThrough)
    writer.name("width")
    intAdapter.toJson(writer, value.width)
    writer.name("height")
    intAdapter.toJson(writer, value.height)
    writer.name("remainingTime")
    doubleAdapter.toJson(writer, value.remainingTime)
    writer.name("currentTime")
    doubleAdapter.toJson(writer, value.currentTime)
    writer.name("duration")
    doubleAdapter.toJson(writer, value.duration)
    writer.name("volume")
    floatAdapter.toJson(writer, value.volume)
    writer.name("companions")
    listOfAnyAdapter.toJson(writer, value.companions)
    writer.name("extensions")
    listOfAnyAdapter.toJson(writer, value.extensions)
    writer.name("icons")
    nullableAnyAdapter.toJson(writer, value.icons)
    writer.name("verifications")
    listOfSxAdVerificationAdapter.toJson(writer, value.verifications)
    writer.name("info")
    sxAdInfoAdapter.toJson(writer, value.info)
    writer.name("error")
    nullableSxPluginErrorAdapter.toJson(writer, value.error)
    writer.endObject()
  }
}
