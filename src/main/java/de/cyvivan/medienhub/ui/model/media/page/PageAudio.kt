/*
 * Audio entry for a media page, built from a collection asset, a search result or a parcel. The
 * secondary constructors fill the primary constructor with null-safe defaults, then pass their
 * source to applyFrom. The parcel code handles the six constructor properties in one fixed order,
 * which writeToParcel and createFromParcel must share.
 */
package de.cyvivan.medienhub.ui.model.media.page

import android.os.Parcel
import android.os.Parcelable

import de.cyvivan.medienhub.enums.MediaTypeEnum
import de.cyvivan.medienhub.enums.MediaTypeEnum.Companion.getMediaTypeIcons
import de.cyvivan.medienhub.ui.model.media.search.CollectionAsset
import de.cyvivan.medienhub.ui.model.media.search.SearchMedia

data class PageAudio(
    override var assetId: String = "",
    override var timeWatchedInMillis: Long = 0,
    override var duration: Long = 0,
    override var id: String = "",
    override var thumbnailUrl: String = "",
    override var wasOpened: Boolean? = false
) : WatchableMedia() {

    /**
     * Only assetId and id come from the asset here; the other properties start at their defaults
     * before applyFrom runs.
     */
    constructor(collectionAsset: CollectionAsset) : this(
        collectionAsset.assetId ?: "",
        id = collectionAsset.id ?: ""
    ) {
        applyFrom(collectionAsset)
    }

    constructor(searchMedia: SearchMedia) : this(
        searchMedia.assetId ?: "",
        id = searchMedia.id ?: "",
        thumbnailUrl = searchMedia.thumbnail ?: ""
    ) {
        // A null premium flag from the search result is treated as not premium.
        isPremium = searchMedia.isPremium() ?: false
        applyFrom(searchMedia)
    }

    companion object CREATOR : Parcelable.Creator<PageAudio> {
        override fun createFromParcel(parcel: Parcel): PageAudio {
            // Reads the values in the order they were written; the second int for wasOpened is
            // read only when the presence int is nonzero, matching the writer.
            return PageAudio(
                parcel.readString() ?: "",
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                // presence flag first, then the value
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PageAudio?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(assetId)
        parcel.writeLong(timeWatchedInMillis)
        parcel.writeLong(duration)
        parcel.writeString(id)
        parcel.writeString(thumbnailUrl)
        // presence flag first, then the value
        val opened = wasOpened
        // For example, null writes just 0, true writes 1 then 1, and false writes 1 then 0.
        if (opened == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (opened) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getPageMediaIcons(): PageMediaIcons {
        return MediaTypeEnum.AUDIO.getMediaTypeIcons()
    }

    override fun getPageMediaAdShare(): String {
        return "/audio"
    }

}
