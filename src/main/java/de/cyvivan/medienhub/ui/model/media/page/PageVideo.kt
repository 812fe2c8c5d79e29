/*
 * Models a video page item with watch progress and duration. It can be built from a search result
 * or a collection asset, and it reports video icons and a "/video" ad-share path. Its parcel holds
 * only the five constructor fields, written and read in the same order.
 */
package de.cyvivan.medienhub.ui.model.media.page

import android.os.Parcel
import android.os.Parcelable

import de.cyvivan.medienhub.enums.MediaTypeEnum
import de.cyvivan.medienhub.enums.MediaTypeEnum.Companion.getMediaTypeIcons
import de.cyvivan.medienhub.ui.model.media.search.CollectionAsset
import de.cyvivan.medienhub.ui.model.media.search.SearchMedia

data class PageVideo(
    override var assetId: String = "",
    override var timeWatchedInMillis: Long = 0,
    override var duration: Long = 0,
    override var id: String = "",
    override var thumbnailUrl: String = "",
) : WatchableMedia() {

    constructor(searchMedia: SearchMedia) : this(
        assetId = searchMedia.assetId ?: "",
        id = searchMedia.id ?: "",
        thumbnailUrl = searchMedia.thumbnail ?: "",
    ) {
        // isPremium() may be null, and the elvis keeps the current value (false by default) in
        // that case.
        isPremium = searchMedia.isPremium() ?: isPremium
        // Repeats the thumbnail assignment and also sets ageRecommendation.
        applyFrom(searchMedia)
    }

    /**
     * thumbnailUrl stays "" until applyFrom sets it along with premium, advertisement and age.
     */
    constructor(collectionAsset: CollectionAsset) : this(
        assetId = collectionAsset.assetId ?: "",
        id = collectionAsset.id ?: "",
    ) {
        applyFrom(collectionAsset)
    }


    override fun getPageMediaAdShare(): String {
        return "/video"
    }

    /**
     * For example, a duration of 90 gives true and 91 gives false.
     */
    fun isShortVideo() : Boolean = duration <= 90

    override fun getPageMediaIcons(): PageMediaIcons {
        return MediaTypeEnum.VIDEO.getMediaTypeIcons()
    }

    /**
     * Only the constructor fields are written, so inherited flags such as isPremium come back at
     * their defaults.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(assetId)
        parcel.writeLong(timeWatchedInMillis)
        parcel.writeLong(duration)
        parcel.writeString(id)
        parcel.writeString(thumbnailUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField

        val CREATOR: Parcelable.Creator<PageVideo> = object : Parcelable.Creator<PageVideo> {
            override fun createFromParcel(parcel: Parcel): PageVideo {
                return PageVideo(
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<PageVideo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
