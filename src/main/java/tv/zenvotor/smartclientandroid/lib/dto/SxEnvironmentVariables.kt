package tv.zenvotor.smartclientandroid.lib.dto

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.android.parcel.Parcelize
import kotlinx.android.parcel.RawValue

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
    var macro: SxMacros? = null
    ) : Parcelable {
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
        internal val moshiBuilder =
            Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(SxEnvironmentVariables::class.java).lenient()
    }
}

fun String.fromJson(): SxEnvironmentVariables =
    SxEnvironmentVariables.moshiBuilder.fromJson(this)
