package tv.zenvotor.smartclientandroid.lib.dto

import android.os.Parcelable
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * For defining SX related environment for player and ad request:
 * - desired video bit rate
 * - desired video mime types
 *
 * @property playerHeight : Height of video player used in ad call
 * @property playerWidth : Width of video player used in ad call
 * @property playerSize : Pair(The height and width of the video player container)
 * @property screenHeight : Height of currently used display (real resolution)
 * @property screenWidth : Width of currently used display (real resolution)
 * @property deviceScreenSize : Class(height, width) of the device screen size
 * @constructor Create empty Sx environment variables
 *
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class SxEnvironmentVariables(
    val desiredBitrate: Int? = null,
    val desiredMimeTypes: @RawValue List<String>? = listOf(),
    val deviceType: SxDeviceType? = null,
    val connectionType: SxConnectionType? = null,
    val networkReachability: SxConnectionType? = null,
    val playerHeight: Int? = null,
    val playerWidth: Int? = null,
    val playerSize: @RawValue Pair<Int, Int>? = null,
    val screenHeight: Int? = null,
    val screenWidth: Int? = null,
    val deviceScreenSize: DeviceScreenSize? = null,
    val pageTitle: String? = null,
    val allowInswipe: Boolean? = null,
    val fif: String? = null,
    val of: String? = null,
    var blocked: Boolean? = null,
    var macro: @RawValue SxMacros? = null
    ) : Parcelable {

    /**
     * Builds a fresh Moshi instance on every call, and writing is not lenient.
     */
    fun toJson(): String = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .add(PairAdapter())
        .add(ConnectionTypeAdapter())
        .add(BreakPositionAdapter())
        .add(DeviceTypeAdapter())
        .build()
        .adapter(SxEnvironmentVariables::class.java)
        .toJson(this)

    companion object {
        /**
         * DeviceScreenSize from Android-device
         *
         * @property height Height of screen
         * @property width Width of screen
         * @constructor Create empty Device screen size
         */
        @Parcelize
        @JsonClass(generateAdapter = true)
        data class DeviceScreenSize(
            var height: Int? = null,
            var width: Int? = null
        ) : Parcelable

        /** Writes a pair of sizes as a two element array. */
        class PairAdapter {
            @ToJson
            fun toJson(pair: Pair<Int, Int>): List<Int> = listOf(pair.first, pair.second)

            /**
             * Needs at least two elements, so an empty or one-element array throws
             * IndexOutOfBoundsException, and extra elements are dropped. For example, [720, 1280]
             * reads back as Pair(720, 1280).
             */
            @FromJson
            fun fromJson(list: List<Int>): Pair<Int, Int> = Pair(list[0], list[1])
        }

        /** Writes the connection type as its code. */
        class ConnectionTypeAdapter {
            @ToJson
            fun toJson(type: SxConnectionType): Int = type.code

            /**
             * An unrecognised code becomes UNKNOWN instead of failing the whole parse.
             */
            @FromJson
            fun fromJson(code: Int): SxConnectionType =
                SxConnectionType.values().firstOrNull { it.code == code } ?: SxConnectionType.UNKNOWN
        }

        /** Writes the break position as its code. */
        class BreakPositionAdapter {
            @ToJson
            fun toJson(position: SxBreakPosition): Int = position.code

            /**
             * An unrecognised code becomes OTHER instead of failing the whole parse.
             */
            @FromJson
            fun fromJson(code: Int): SxBreakPosition =
                SxBreakPosition.values().firstOrNull { it.code == code } ?: SxBreakPosition.OTHER
        }

        /** Writes the device type as its code. */
        class DeviceTypeAdapter {
            @ToJson
            fun toJson(type: SxDeviceType): Int = type.code

            /**
             * An unknown code gives null rather than a fallback, so deviceType is simply left
             * unset.
             */
            @FromJson
            fun fromJson(code: Int): SxDeviceType? =
                SxDeviceType.values().firstOrNull { it.code == code }
        }

        // Built once and registers the same adapters as toJson, so written output reads back the
        // same. Lenient parsing also accepts loosely formed JSON.
        internal val moshiBuilder =
            Moshi.Builder().add(KotlinJsonAdapterFactory()).add(PairAdapter()).add(ConnectionTypeAdapter()).add(BreakPositionAdapter()).add(DeviceTypeAdapter()).build().adapter(SxEnvironmentVariables::class.java).lenient()
    }
}

/**
 * Throws NullPointerException when the text is the JSON literal null. Malformed or mistyped JSON
 * fails inside Moshi.
 */
fun String.fromJson(): SxEnvironmentVariables =
    SxEnvironmentVariables.moshiBuilder.fromJson(this)!!
