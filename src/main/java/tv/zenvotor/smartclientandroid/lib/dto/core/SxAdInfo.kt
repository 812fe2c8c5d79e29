/*
 * Holds ad playback state decoded from JSON: ad identity, position within clip and commercial
 * sequences, timing, an error code and an optional header.
 */
package tv.zenvotor.smartclientandroid.lib.dto.core

import com.squareup.moshi.JsonClass
import tv.zenvotor.smartclientandroid.lib.dto.SxVariant

/**
 * Moshi generates the adapter, and every property has a default, so a field missing from the JSON
 * becomes null, or UNKNOWN for variant.
 */
@JsonClass(generateAdapter = true)
data class SxAdInfo(
    var header: SxAdInfoHeader? = null,
    val adId: String? = null,
    val title: String? = null,
    val variant: SxVariant = SxVariant.UNKNOWN,
    val skippable: Boolean? = null,
    val currentClip: Int? = null,
    val totalClips: Int? = null,
    val currentCommercial: Int? = null,
    val totalCommercials: Int? = null,
    val totalCommercialsDuration: Int? = null,
    val totalCommercialsCurrentTime: Int? = null,
    val duration: Int? = null,
    val currentTime: Int? = null,
    val wrapperTags: List<String>? = null,
    val universalAdID: String? = null,
    val errorCode: Int? = null
)
