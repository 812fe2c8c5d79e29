/*
 * Converts SxEnvironmentVariables to and from JSON objects with seventeen named keys. Each value
 * is handed to an adapter obtained once from the Moshi instance passed in. fromJson reads keys in
 * any order into local variables and records in a bit mask which keys were present. It then builds
 * the object through a cached reflective constructor that takes that mask and fills every key not
 * seen with the class's default. toJson writes every property under the same names, in a fixed
 * order.
 */
package tv.zenvotor.smartclientandroid.lib.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kotlin.Pair

import tv.zenvotor.smartclientandroid.lib.dto.SxEnvironmentVariables.Companion.DeviceScreenSize

public class SxEnvironmentVariablesJsonAdapter(moshi: Moshi) : JsonAdapter<SxEnvironmentVariables>() {
  /**
   * Key order matters because selectName returns the index into this list. The when branches 0 to
   * 16 and the mask bit each branch clears are tied to that index, so a key added or moved here
   * must also change there and in the constructor argument order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("desiredBitrate",
      "desiredMimeTypes", "deviceType", "connectionType", "networkReachability", "playerHeight",
      "playerWidth", "playerSize", "screenHeight", "screenWidth", "deviceScreenSize", "pageTitle",
      "allowInswipe", "fif", "of", "blocked", "macro")

  /**
   * Shared by the five Int? properties: desiredBitrate, playerHeight, playerWidth, screenHeight
   * and screenWidth. Asking for the boxed Int type lets a JSON null map to a null value.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "desiredBitrate")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "desiredMimeTypes")

  private val nullableSxDeviceTypeAdapter: JsonAdapter<SxDeviceType?> =
      moshi.adapter(SxDeviceType::class.java, emptySet(), "deviceType")

  /**
   * Used for both connectionType and networkReachability, since both are SxConnectionType.
   */
  private val nullableSxConnectionTypeAdapter: JsonAdapter<SxConnectionType?> =
      moshi.adapter(SxConnectionType::class.java, emptySet(), "connectionType")

  private val nullablePairOfIntIntAdapter: JsonAdapter<Pair<Int, Int>?> =
      moshi.adapter(Types.newParameterizedType(Pair::class.java, Int::class.javaObjectType,
      Int::class.javaObjectType), emptySet(), "playerSize")

  private val nullableDeviceScreenSizeAdapter: JsonAdapter<DeviceScreenSize?> =
      moshi.adapter(DeviceScreenSize::class.java, emptySet(), "deviceScreenSize")

  /**
   * Reused for pageTitle, fif and of.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "pageTitle")

  /**
   * Reused for allowInswipe and blocked.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "allowInswipe")

  private val nullableSxMacrosAdapter: JsonAdapter<SxMacros?> = moshi.adapter(SxMacros::class.java,
      emptySet(), "macro")

  /**
   * Capacity 44 is the exact length of the result: 21 characters of prefix, 22 for the class name
   * and one closing parenthesis.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("SxEnvironmentVariables").append(')') }

  @Volatile
  private var constructorRef: Constructor<SxEnvironmentVariables>? = null

  public override fun fromJson(reader: JsonReader): SxEnvironmentVariables? {
    // Starts with all 32 bits set, and each key read clears the bit at its option index. The
    // constructor treats every bit still set as "use the default" for that parameter. Example:
    // input {"pageTitle":"x"} clears only bit 11, giving 0xfffff7ff, so pageTitle is x and the
    // other sixteen properties take their defaults.
    var mask = -1
    reader.beginObject()
    var desiredBitrate: Int? = null
    var desiredMimeTypes: List<String>? = null
    var deviceType: SxDeviceType? = null
    var connectionType: SxConnectionType? = null
    var networkReachability: SxConnectionType? = null
    var playerHeight: Int? = null
    var playerWidth: Int? = null
    var playerSize: Pair<Int, Int>? = null
    var screenHeight: Int? = null
    var screenWidth: Int? = null
    var deviceScreenSize: DeviceScreenSize? = null
    var pageTitle: String? = null
    var allowInswipe: Boolean? = null
    var fif: String? = null
    var of: String? = null
    var blocked: Boolean? = null
    var macro: SxMacros? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A key present with a JSON null still clears its bit, so an explicit null overrides the
          // default while an absent key does not. A repeated key overwrites the earlier value.
          desiredBitrate = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          desiredMimeTypes = nullableListOfStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          deviceType = nullableSxDeviceTypeAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          connectionType = nullableSxConnectionTypeAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          networkReachability = nullableSxConnectionTypeAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          playerHeight = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          playerWidth = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          playerSize = nullablePairOfIntIntAdapter.fromJson(reader)
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          screenHeight = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xfffffeff.toInt()
        }
        9 -> {
          screenWidth = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xfffffdff.toInt()
        }
        10 -> {
          deviceScreenSize = nullableDeviceScreenSizeAdapter.fromJson(reader)
          mask = mask and 0xfffffbff.toInt()
        }
        11 -> {
          pageTitle = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffff7ff.toInt()
        }
        12 -> {
          allowInswipe = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0xffffefff.toInt()
        }
        13 -> {
          fif = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffdfff.toInt()
        }
        14 -> {
          of = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffbfff.toInt()
        }
        15 -> {
          blocked = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0xffff7fff.toInt()
        }
        16 -> {
          macro = nullableSxMacrosAdapter.fromJson(reader)
          mask = mask and 0xfffeffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested arrays and objects, so the next
          // hasNext sees the following key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Resolves the constructor that Kotlin emits for a constructor with default arguments: the
    // seventeen property values, then an int mask, then a marker parameter. The parameter types
    // listed must match the class's property types exactly, or getDeclaredConstructor throws
    // NoSuchMethodException.
    @Suppress("UNCHECKED_CAST", "RECEIVER_NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    val localConstructor: Constructor<SxEnvironmentVariables> = this.constructorRef ?:
        SxEnvironmentVariables::class.java.getDeclaredConstructor(Integer::class.javaObjectType,
        List::class.java, SxDeviceType::class.java, SxConnectionType::class.java,
        SxConnectionType::class.java, Integer::class.javaObjectType, Integer::class.javaObjectType,
        Pair::class.java, Integer::class.javaObjectType, Integer::class.javaObjectType,
        DeviceScreenSize::class.java, String::class.java, Boolean::class.javaObjectType,
        String::class.java, String::class.java, Boolean::class.javaObjectType,
        SxMacros::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // Arguments follow the option order. The mask tells the constructor which defaults to apply,
    // and the trailing null fills the marker parameter.
    return localConstructor.newInstance(
        desiredBitrate,
        desiredMimeTypes,
        deviceType,
        connectionType,
        networkReachability,
        playerHeight,
        playerWidth,
        playerSize,
        screenHeight,
        screenWidth,
        deviceScreenSize,
        pageTitle,
        allowInswipe,
        fif,
        of,
        blocked,
        macro,
        mask,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value: SxEnvironmentVariables?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // A name is written for every property, null or not. Whether a null value actually appears in
    // the output depends on the writer's serializeNulls setting.
    writer.name("desiredBitrate")
    nullableIntAdapter.toJson(writer, value.desiredBitrate)
    writer.name("desiredMimeTypes")
    nullableListOfStringAdapter.toJson(writer, value.desiredMimeTypes)
    writer.name("deviceType")
    nullableSxDeviceTypeAdapter.toJson(writer, value.deviceType)
    writer.name("connectionType")
    nullableSxConnectionTypeAdapter.toJson(writer, value.connectionType)
    writer.name("networkReachability")
    nullableSxConnectionTypeAdapter.toJson(writer, value.networkReachability)
    writer.name("playerHeight")
    nullableIntAdapter.toJson(writer, value.playerHeight)
    writer.name("playerWidth")
    nullableIntAdapter.toJson(writer, value.playerWidth)
    writer.name("playerSize")
    nullablePairOfIntIntAdapter.toJson(writer, value.playerSize)
    writer.name("screenHeight")
    nullableIntAdapter.toJson(writer, value.screenHeight)
    writer.name("screenWidth")
    nullableIntAdapter.toJson(writer, value.screenWidth)
    writer.name("deviceScreenSize")
    nullableDeviceScreenSizeAdapter.toJson(writer, value.deviceScreenSize)
    writer.name("pageTitle")
    nullableStringAdapter.toJson(writer, value.pageTitle)
    writer.name("allowInswipe")
    nullableBooleanAdapter.toJson(writer, value.allowInswipe)
    writer.name("fif")
    nullableStringAdapter.toJson(writer, value.fif)
    writer.name("of")
    nullableStringAdapter.toJson(writer, value.of)
    writer.name("blocked")
    nullableBooleanAdapter.toJson(writer, value.blocked)
    writer.name("macro")
    nullableSxMacrosAdapter.toJson(writer, value.macro)
    writer.endObject()
  }
}
