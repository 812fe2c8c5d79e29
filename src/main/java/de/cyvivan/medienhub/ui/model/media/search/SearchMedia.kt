/*
 * Search result model for the UI. It is built from any ISearchMedia or from a DownloadedMedia, and
 * it also serves as DetailInfo and as a search list item. Parcelling is written by hand:
 * writeToParcel and CREATOR read and write the same nine values in the same positional order, so a
 * field added to one must be added at the same place in the other. equals and hashCode cover all
 * nine values.
 */
package de.cyvivan.medienhub.ui.model.media.search

import android.os.Parcel
import android.os.Parcelable
import de.cyvivan.medienhub.logic.model.media.search.ISearchMedia
import de.cyvivan.medienhub.ui.model.DetailInfo
import de.cyvivan.medienhub.ui.model.downloads.DownloadedMedia

class SearchMedia(
    override var id: String? = "",
    override var assetId: String? = "",
    override var mediaType: String? = null,
    override var displayName: String? = "",
    override var thumbnail: String? = "",
    override var description: String? = "",
    private val isPremium: Boolean? = false,
    override val ageRecommendation: Int = 0,
    override val duration: Long = 0
) : DetailInfo(id, mediaType, displayName, thumbnail, description), ISearchMedia,
    SearchMediaRecyclerItem {
    /**
     * Copies every interface value as is, including a null premium flag or null text fields.
     */
    constructor(searchResult: ISearchMedia) : this(
        id = searchResult.id,
        assetId = searchResult.assetId,
        mediaType = searchResult.mediaType,
        displayName = searchResult.displayName,
        thumbnail = searchResult.thumbnail,
        description = searchResult.description,
        isPremium = searchResult.isPremium(),
        duration = searchResult.duration,
        ageRecommendation = searchResult.ageRecommendation
    ) {
    }

    /**
     * No premium flag is passed, so results made from downloads are always non-premium (false). A
     * null duration becomes 0.
     */
    constructor(downloadedMedia: DownloadedMedia) : this(
        assetId = downloadedMedia.contentId,
        id = downloadedMedia.id,
        description = downloadedMedia.shortDescription,
        displayName = downloadedMedia.title,
        duration = downloadedMedia.duration?.toLong() ?: 0,
        mediaType = downloadedMedia.mediaType,
        thumbnail = downloadedMedia.thumbnailUrl,
        ageRecommendation = downloadedMedia.ageRecommendation
    ) {
    }

    override fun isPremium(): Boolean? {
        return this.isPremium;
    }

    override fun describeContents() = 0

    /**
     * Parcels are read back purely by position, so this order must match createFromParcel exactly.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(assetId)
        writeString(mediaType)
        writeString(displayName)
        writeString(thumbnail)
        writeString(description)
        // Presence flag first, then the value if present
        if (isPremium == null) {
            writeInt(0)
        } else {
            // For true this writes 1 then 1, and for false it writes 1 then 0. Null writes only a
            // single 0, so the reader knows whether a second int follows.
            writeInt(1)
            writeInt(if (isPremium) 1 else 0)
        }
        writeInt(ageRecommendation)
        writeLong(duration)
    }

    override fun toString(): String {
        return "SearchMedia(id=$id, assetId=$assetId, mediaType=$mediaType, displayName=$displayName, thumbnail=$thumbnail, description=$description, isPremium=$isPremium, ageRecommendation=$ageRecommendation, duration=$duration)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchMedia) return false

        if (id != other.id) return false
        if (assetId != other.assetId) return false
        if (mediaType != other.mediaType) return false
        if (displayName != other.displayName) return false
        if (thumbnail != other.thumbnail) return false
        if (description != other.description) return false
        // Compares the nullable flag, so a null premium flag and false count as different.
        if (isPremium() != other.isPremium()) return false
        if (ageRecommendation != other.ageRecommendation) return false
        if (duration != other.duration) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields hash to 0 through Kotlin's Any?.hashCode(), so a null id and an empty one
        // give different hashes.
        var result = id.hashCode()
        result = 31 * result + assetId.hashCode()
        result = 31 * result + mediaType.hashCode()
        result = 31 * result + displayName.hashCode()
        result = 31 * result + thumbnail.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + isPremium().hashCode()
        result = 31 * result + ageRecommendation
        result = 31 * result + duration.hashCode()
        return result
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchMedia> = object : Parcelable.Creator<SearchMedia> {
            // Arguments are read in the written order. For the premium flag, a first int of 0
            // gives null; otherwise a second int is read, and non-zero means true.
            override fun createFromParcel(parcel: Parcel) = SearchMedia(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,

                parcel.readInt(),
                parcel.readLong()
            )

            override fun newArray(size: Int) = arrayOfNulls<SearchMedia>(size)
        }
    }
}
