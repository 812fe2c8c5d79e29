/*
 * Game entry for a media page, built from a search result, a collection asset or a parcel. assetId
 * and id are written to the parcel in that order and read back the same way. The secondary
 * constructors set those two values, then pass their source to applyFrom.
 */
package de.cyvivan.medienhub.ui.model.media.page

import android.os.Parcel
import android.os.Parcelable

import de.cyvivan.medienhub.enums.MediaTypeEnum
import de.cyvivan.medienhub.enums.MediaTypeEnum.Companion.getMediaTypeIcons
import de.cyvivan.medienhub.ui.model.media.search.CollectionAsset
import de.cyvivan.medienhub.ui.model.media.search.SearchMedia

/**
 * Unlike id, assetId is nullable: the collection constructor and the parcel reader can leave it
 * null, while the search constructor replaces null with an empty string.
 */
data class PageGame(var assetId: String? = "", override var id: String = "") : PageMedia() {

    constructor(searchMedia: SearchMedia) : this(
        searchMedia.assetId ?: "",
        id = searchMedia.id ?: ""
    ) {
        applyFrom(searchMedia)
    }

    constructor(collectionAsset: CollectionAsset) : this(
        collectionAsset.assetId,
        id = collectionAsset.id ?: ""
    ) {
        applyFrom(collectionAsset)
    }

    companion object CREATOR : Parcelable.Creator<PageGame> {
        override fun createFromParcel(parcel: Parcel): PageGame {
            return PageGame(
                parcel.readString(),
                parcel.readString() ?: ""
            )
        }

        override fun newArray(size: Int): Array<PageGame?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(assetId)
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getPageMediaIcons(): PageMediaIcons {
        return MediaTypeEnum.GAME.getMediaTypeIcons()
    }

    override fun getPageMediaAdShare(): String {
        return "/preloader"
    }

}
