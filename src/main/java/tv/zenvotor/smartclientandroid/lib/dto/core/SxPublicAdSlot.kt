/*
 * Holds the optional position and count figures for ad clips and commercials, each defaulting to
 * null when absent from JSON.
 */
package tv.zenvotor.smartclientandroid.lib.dto.core

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SxPublicAdSlot(
  val currentClip: Int? = null,
  val totalClips: Int? = null,
  val currentCommercial: Int? = null,
  val totalCommercials: Int? = null,
  val totalCommercialsDuration: Int? = null,
  val totalCommercialsCurrentTime: Double? = null
)
