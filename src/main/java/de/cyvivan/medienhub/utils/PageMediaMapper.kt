/*
 * Converts network page items into UI page models. mapPageItem picks the UI class from the runtime
 * subtype of NPageMedia and sets that subtype's own fields, then copies the fields every page item
 * shares. mapRecommendationItem instead picks the UI class from the entityType string. Both mostly
 * turn null strings into empty strings and null numbers or flags into 0 or false.
 */
package de.cyvivan.medienhub.utils

import de.cyvivan.medienhub.enums.MediaTypeEnum
import de.cyvivan.medienhub.networking.model.result.media.page.NPageAudio
import de.cyvivan.medienhub.networking.model.result.media.page.NPageCollection
import de.cyvivan.medienhub.networking.model.result.media.page.NPageGame
import de.cyvivan.medienhub.networking.model.result.media.page.NPageMedia
import de.cyvivan.medienhub.networking.model.result.media.page.NPageRecommendation
import de.cyvivan.medienhub.networking.model.result.media.page.NPageTeaser
import de.cyvivan.medienhub.networking.model.result.media.page.NPageVideo
import de.cyvivan.medienhub.ui.model.media.page.PageAudio
import de.cyvivan.medienhub.ui.model.media.page.PageCollection
import de.cyvivan.medienhub.ui.model.media.page.PageGame
import de.cyvivan.medienhub.ui.model.media.page.PageMedia
import de.cyvivan.medienhub.ui.model.media.page.PageRecommendation
import de.cyvivan.medienhub.ui.model.media.page.PageTeaser
import de.cyvivan.medienhub.ui.model.media.page.PageVideo
import de.cyvivan.medienhub.ui.model.media.page.WatchableMedia

object PageMediaMapper {

    /**
     * Subtype-specific fields are set inside the when, and the shared fields are set afterwards on
     * the same instance. Any shared field set inside a branch is therefore overwritten. A subtype
     * not listed falls through to a bare PageAudio, which gets only the shared fields and keeps
     * its own default assetId.
     */
    fun mapPageItem(pageItem: NPageMedia): PageMedia {
        val mappedPageItem: PageMedia = when (pageItem) {
            is NPageVideo -> {
                PageVideo().also {
                    it.assetId = pageItem.assetId ?: ""
                    it.duration = pageItem.duration ?: 0L
                }
            }
            is NPageAudio -> {
                PageAudio().also {
                    it.assetId = pageItem.assetId ?: ""
                }
            }
            is NPageGame -> {
                PageGame().also {
                    // Unlike the other branches, assetId is copied as is, with no fallback to an
                    // empty string.
                    it.assetId = pageItem.assetId
                }
            }
            is NPageTeaser -> {
                PageTeaser().also {
                    // TeaserTypeEnumMapper turns the raw type string into the enum, and it alone
                    // decides how an unrecognised string is handled.
                    it.type = TeaserTypeEnumMapper.mapStringToEnum(pageItem.type)
                    it.linkedId = pageItem.linkedId ?: ""
                }
            }
            is NPageCollection -> {
                PageCollection().also {
                    it.name = pageItem.name ?: ""
                }
            }
            is NPageRecommendation -> {
                PageRecommendation().also {
                    it.assetId = pageItem.assetId ?: ""
                }
            }
            else -> PageAudio()
        }

        mappedPageItem.also {
            it.id = pageItem.id ?: ""
            // isNew, isAdvertisement and ageRecommendation are copied without a fallback, unlike
            // the neighbouring fields.
            it.isNew = pageItem.isNew
            it.isAdvertisement = pageItem.isAdvertisement
            it.isPremium = pageItem.isPremium ?: false
            it.entityType = pageItem.entityType ?: ""
            it.thumbnailUrl = pageItem.thumbnailUrl ?: ""
            it.ageRecommendation = pageItem.ageRecommendation
        }

        return mappedPageItem
    }

    /**
     * The UI class comes from comparing entityType with MediaTypeEnum backend names, not from the
     * Kotlin type. For example, entityType equal to MediaTypeEnum.VIDEO.backendName with a null
     * duration gives a PageVideo with duration 0. A null or unmatched entityType gives a
     * PageAudio.
     */
    fun mapRecommendationItem(pageRecommendation: NPageRecommendation): PageMedia {
        val mappedRecommendation: WatchableMedia = when (pageRecommendation.entityType) {
            MediaTypeEnum.AUDIO.backendName -> PageAudio()
            MediaTypeEnum.VIDEO.backendName -> PageVideo().also {
                it.duration = pageRecommendation.duration ?: 0L
            }
            else -> PageAudio()
        }

        // The variable is typed as WatchableMedia so assetId can be set on either branch's result
        // before it is returned as PageMedia. isNew is not copied here, unlike in mapPageItem.
        mappedRecommendation.also {
            it.ageRecommendation = pageRecommendation.ageRecommendation
            it.thumbnailUrl = pageRecommendation.thumbnailUrl ?: ""
            it.isPremium = pageRecommendation.isPremium ?: false
            it.id = pageRecommendation.id ?: ""
            it.assetId = pageRecommendation.assetId ?: ""
            it.entityType = pageRecommendation.entityType ?: ""
            it.isAdvertisement = pageRecommendation.isAdvertisement
        }

        return mappedRecommendation
    }
}
