/*
 * Describes one downloadable media item for the UI and passes it between components as a
 * Parcelable. Instances come from a logic-layer IDownloadableListMedia, a DownloadedMedia or a
 * Parcel, and the id, type, title, thumbnail and description also go to the DetailInfo base
 * constructor. writeToParcel and the Parcel constructor share a fixed field order, with a presence
 * flag before each nullable number. equals and hashCode cover all eight properties.
 */
package de.cyvivan.medienhub.ui.model.downloads

import android.os.Parcel
import android.os.Parcelable
import de.cyvivan.medienhub.logic.model.downloads.IDownloadableListMedia
import de.cyvivan.medienhub.ui.model.DetailInfo

class DownloadableListMedia(
	override val mediaType: String? = null,
	override val thumbnailUrl: String? = "",
	override val title: String? = "",
	override val duration: Int? = 0,
	override val sizeInBytes: Long? = 0,
	override val shortDescription: String? = "",
	override val id: String? = "",
	override val ageRecommendation: Int = 0
) : DetailInfo(id, mediaType, title, thumbnailUrl, shortDescription), IDownloadableListMedia, Parcelable {

	/**
	 * Only positive ages produce a label: 12 gives "ab 12", while the default 0 or a negative
	 * value gives null.
	 */
	fun getAgeRecommendationText(): String? = if (ageRecommendation > 0) "ab ${ageRecommendation}" else null

	/**
	 * Copies every field unchanged, nulls included, so the empty-string and zero defaults apply
	 * only when arguments are omitted.
	 */
	constructor(mediaType: IDownloadableListMedia) : this(
		mediaType.mediaType,
		mediaType.thumbnailUrl,
		mediaType.title,
		mediaType.duration,
		mediaType.sizeInBytes,
		mediaType.shortDescription,
		mediaType.id,
		mediaType.ageRecommendation
	)

	constructor(downloadedMedia: DownloadedMedia) : this(
		downloadedMedia.mediaType,
		downloadedMedia.thumbnailUrl,
		downloadedMedia.title,
		downloadedMedia.duration,
		downloadedMedia.sizeInBytes,
		downloadedMedia.shortDescription,
		downloadedMedia.id,
		downloadedMedia.ageRecommendation
	)

	override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DownloadableListMedia) return false
        if (mediaType != other.mediaType) return false
        if (thumbnailUrl != other.thumbnailUrl) return false
        if (title != other.title) return false
        if (duration != other.duration) return false
        if (sizeInBytes != other.sizeInBytes) return false
        if (shortDescription != other.shortDescription) return false
        if (id != other.id) return false
        if (ageRecommendation != other.ageRecommendation) return false
        return true
    }

    override fun toString(): String {
        return "DownloadableListMedia(mediaType=$mediaType, thumbnailUrl=$thumbnailUrl, title=$title, duration=$duration, sizeInBytes=$sizeInBytes, shortDescription=$shortDescription, id=$id, ageRecommendation=$ageRecommendation)"
    }

    /**
     * Nullable properties use Kotlin's Any?.hashCode extension, which returns 0 for null, so no
     * null check is needed before combining.
     */
    override fun hashCode(): Int {
        var result = mediaType.hashCode()
        result = 31 * result + thumbnailUrl.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + duration.hashCode()
        result = 31 * result + sizeInBytes.hashCode()
        result = 31 * result + shortDescription.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + ageRecommendation
        return result
    }

    // create from parcel
    constructor(parcel: Parcel) : this(
        mediaType = parcel.readString(),
        thumbnailUrl = parcel.readString(),
        title = parcel.readString(),
        duration = if (parcel.readInt() == 0) null else parcel.readInt(),
        sizeInBytes = if (parcel.readInt() == 0) null else parcel.readLong(),
        shortDescription = parcel.readString(),
        id = parcel.readString(),
        ageRecommendation = parcel.readInt()
    )

    /**
     * Field order is mediaType, thumbnailUrl, title, duration, sizeInBytes, shortDescription, id,
     * ageRecommendation. The Parcel constructor evaluates its named arguments in this same order,
     * so reordering either side shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mediaType)
        parcel.writeString(thumbnailUrl)
        parcel.writeString(title)

        // A nullable number is stored as a flag followed by the value only when present: duration
        // 90 writes 1 then 90, and null writes just 0. The reader takes the second int only after
        // a non-zero flag.
        when (duration) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(duration)
            }
        }

        // Same flag scheme, but the value is a long, so a non-zero flag must be followed by
        // readLong on the reading side.
        when (sizeInBytes) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeLong(sizeInBytes)
            }
        }

        parcel.writeString(shortDescription)
        parcel.writeString(id)
        // ageRecommendation is non-null, so it is written directly without a flag.
        parcel.writeInt(ageRecommendation)
    }

    companion object CREATOR : Parcelable.Creator<DownloadableListMedia> {
        override fun createFromParcel(parcel: Parcel): DownloadableListMedia {
            return DownloadableListMedia(parcel)
        }

        override fun newArray(size: Int): Array<DownloadableListMedia?> {
            return arrayOfNulls(size)
        }
    }
}
