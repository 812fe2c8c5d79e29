package tv.zenvotor.smartclientandroid.lib.dto

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * Kind of the clip being played within an ad slot.
 */
enum class SxVariant(val rawValue: String) {
    UNKNOWN("unknown"),
    OPENER("opener"),
    COMMERCIAL("commercial"),
    BUMPER("bumper"),
    CLOSER("closer"),
}

/**
 * Reads and writes [SxVariant] by its raw value; an unknown value reads as [SxVariant.UNKNOWN].
 */
class SxVariantAdapter {
    @FromJson
    fun fromJson(json: String): SxVariant =
        SxVariant.values().firstOrNull { it.rawValue.equals(json, ignoreCase = true) } ?: SxVariant.UNKNOWN

    @ToJson
    fun toJson(variant: SxVariant): String = variant.rawValue
}
