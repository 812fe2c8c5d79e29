/*
 * Defines the abstract base for items shown on a media page. It holds the shared display state:
 * premium flag, thumbnail, id, badge flags and age recommendation. The applyFrom overloads copy
 * that state from search or collection results. Subclasses override the icon and ad-share hooks.
 * StartMediaData is a separate parcelable bundle, and the companion extensions map a concrete
 * subclass to its content and media type enums.
 */
package de.cyvivan.medienhub.ui.model.media.page

import android.os.Parcel
import android.os.Parcelable

import de.cyvivan.medienhub.enums.ContentTypeEnum
import de.cyvivan.medienhub.enums.MediaTypeEnum
import de.cyvivan.medienhub.logic.AnalyticsLogic
import de.cyvivan.medienhub.ui.model.media.search.CollectionAsset
import de.cyvivan.medienhub.ui.model.media.search.SearchMedia
import de.cyvivan.medienhub.ui.model.settings.Settings

abstract class PageMedia : Parcelable {
    /**
     * Written as id, content-type name, collection id, tracking data, then settings.
     * createFromParcel reads the same order, so both must change together.
     */
    data class StartMediaData(
        val pageMediaId: String,
        val contentMediaTypeEnum: ContentTypeEnum,
        val collectionId: String? = null,
        val trackingMetaData: AnalyticsLogic.TrackingMetaData = AnalyticsLogic.TrackingMetaData(),
        val settings: Settings,
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(pageMediaId)
            // The enum travels by name and is restored with valueOf, which throws if the name is
            // not a ContentTypeEnum constant.
            parcel.writeString(contentMediaTypeEnum.name)
            parcel.writeString(collectionId)
            trackingMetaData.writeToParcel(parcel, flags)
            settings.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<StartMediaData> =
                object : Parcelable.Creator<StartMediaData> {
                    override fun createFromParcel(parcel: Parcel): StartMediaData {
                        return StartMediaData(
                            parcel.readString()!!,
                            ContentTypeEnum.valueOf(parcel.readString()!!),
                            parcel.readString(),
                            AnalyticsLogic.TrackingMetaData.CREATOR.createFromParcel(parcel),
                            Settings.CREATOR.createFromParcel(parcel),
                        )
                    }

                    override fun newArray(size: Int): Array<StartMediaData?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }


    /**
     * Both icons default to -1 when a subclass supplies none.
     */
    data class PageMediaIcons(
        val premiumLockedIcon: Int = -1,
        val mediaTypeIcon: Int = -1,
    )

    open var isPremium: Boolean = false
    open var thumbnailUrl: String = ""

    open var id: String = ""

    /**
     * These flags are nullable, and getShowNewContentBadge treats null as neither true nor false.
     */
    open var wasOpened: Boolean? = false
    open var isNew: Boolean? = false
    open var isAdvertisement: Boolean? = false
    open var ageRecommendation: Int = 0
    open var entityType: String = ""

    open fun getPageMediaIcons(): PageMediaIcons = PageMediaIcons()

    open fun getPageMediaAdShare(): String = ""

    /**
     * The badge shows only when isNew is exactly true and the other two flags are exactly false.
     * For example, isNew=true, wasOpened=null hides it.
     */
    fun getShowNewContentBadge(): Boolean = isNew == true && wasOpened == false && isAdvertisement == false

    /**
     * For example, 6 gives "ab 6", while 0 or any negative value gives null.
     */
    fun getAgeRecommendationText(): String? =
        if (ageRecommendation > 0) "ab $ageRecommendation" else null

    /**
     * Overwrites thumbnail, premium, advertisement and age from the asset, and leaves id and the
     * other fields as they are.
     */
    fun applyFrom(collectionAsset: CollectionAsset) {
        this.thumbnailUrl = collectionAsset.thumbnailUrl
        this.isPremium = collectionAsset.isPremium()
        this.isAdvertisement = collectionAsset.isAdvertisement()
        this.ageRecommendation = collectionAsset.ageRecommendation
    }

    /**
     * Copies only the thumbnail (null becomes "") and the age, and leaves premium and
     * advertisement unchanged.
     */
    fun applyFrom(searchMedia: SearchMedia) {
        this.thumbnailUrl = searchMedia.thumbnail ?: ""
        this.ageRecommendation = searchMedia.ageRecommendation
    }

    companion object {
        /**
         * This is a companion extension, so callers need an import. It returns null for any other
         * subclass, such as PageTeaser.
         */
        fun PageMedia.mapToContentTypeEnum() = when {
            this is PageAudio -> ContentTypeEnum.audio
            this is PageVideo -> ContentTypeEnum.video
            this is PageGame -> ContentTypeEnum.game
            else -> null
        }

        fun PageMedia.mapToMediaTypeEnum() = when {
            this is PageGame -> MediaTypeEnum.GAME
            this is PageVideo -> MediaTypeEnum.VIDEO
            this is PageAudio -> MediaTypeEnum.AUDIO
            else -> null
        }
    }
}
