/*
 * Maps a teaser title to the TeaserTypeEnum entry with exactly that title, or null for unknown or
 * null titles.
 */
package de.cyvivan.medienhub.utils

import de.cyvivan.medienhub.enums.TeaserTypeEnum

object TeaserTypeEnumMapper {
    fun mapStringToEnum(teaserName: String?) = when (teaserName) {
        TeaserTypeEnum.FORMAT.title -> TeaserTypeEnum.FORMAT
        TeaserTypeEnum.GIGYA.title -> TeaserTypeEnum.GIGYA
        TeaserTypeEnum.SUBSCRIPTION.title -> TeaserTypeEnum.SUBSCRIPTION
        else -> null
    }
}
