/*
 * Maps hub states to tracking page names, media types and analytics constants. The last two
 * mappings chain together, so DEFAULT or a null state yields null at both steps.
 */
package de.cyvivan.medienhub.utils.extensions

import de.cyvivan.common.entity.HubStateEnum
import de.cyvivan.medienhub.enums.MediaTypeEnum
import de.cyvivan.medienhub.enums.MediaTypeEnum.Companion.mapToAnalyticsConstant

/**
 * The when covers every entry of a non-null enum, so adding an entry stops compilation until it
 * gets a page name.
 */
fun HubStateEnum.mapToTrackingPageName(): String {
  return when (this) {
    HubStateEnum.DEFAULT -> "homepage"
    HubStateEnum.VIDEO -> "videos"
    HubStateEnum.GAME -> "spiele"
    HubStateEnum.AUDIO -> "hoerspiele"
  }
}

fun HubStateEnum?.mapToMediaType() = when (this) {
  HubStateEnum.VIDEO -> MediaTypeEnum.VIDEO
  HubStateEnum.GAME -> MediaTypeEnum.GAME
  HubStateEnum.AUDIO -> MediaTypeEnum.AUDIO
  else -> null
}

fun HubStateEnum?.mapToAnalyticsConstant() = mapToMediaType()?.let{
  it.mapToAnalyticsConstant()
}
