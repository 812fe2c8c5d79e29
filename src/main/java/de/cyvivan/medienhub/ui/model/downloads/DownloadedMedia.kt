/*
 * Holds a downloaded media item stored at a local path and decides when it must be removed.
 * Instances are built from a database row, or from a list entry plus its downloadable descriptor,
 * and move between Android components as Parcelables. The deadline dtrDeleteAt combines the DTR
 * hours, the expiry date and any earlier deadline. updateDeleteAt recomputes it, isExpired checks
 * it against the clock, and removeLocalContent deletes the files. toPageMedia reloads the full
 * page model from the repository, overlaid with this item's own values.
 */
package de.cyvivan.medienhub.ui.model.downloads

import android.os.Parcel
import android.os.Parcelable
import de.cyvivan.medienhub.enums.MediaTypeEnum
import de.cyvivan.medienhub.persistence.IDbRepository
import de.cyvivan.medienhub.persistence.models.downloads.DBDownloadedMedia
import de.cyvivan.medienhub.ui.model.media.brightcove.TimeCode
import de.cyvivan.medienhub.ui.model.media.brightcove.base.ABaseMedia
import de.cyvivan.medienhub.ui.model.media.page.PageMedia
import java.io.File
import java.util.concurrent.TimeUnit
import de.cyvivan.medienhub.logic.model.media.brightcove.IMediaAsset
import de.cyvivan.medienhub.ui.model.media.brightcove.MediaAssetAudio

/**
 * This is not a data class: equals, hashCode, toString, writeToParcel and CREATOR are written by
 * hand. A new constructor property must be added to all five, in the same position for the parcel
 * code.
 */
class DownloadedMedia(
    val id: String = "",
    val mediaType: String?,
    val formatId: String? = "",
    val sizeInBytes: Long? = 0,
    val thumbnailUrl: String? = "",
    val title: String? = "",
    val duration: Int? = 0,
    val shortDescription: String? = "",
    val videoCloudId: String? = "",
    val contentId: String = "",
    val path: String? = "",
    val trackingId: String? = "",
    val timeCodes: List<TimeCode> = emptyList(),
    val downloadedAt: Long = System.currentTimeMillis(),
    val expiryDateInMilliseconds: Long? = Long.MAX_VALUE,
    val dtrOfflineVisibilityInHours: Int? = -1,
    val dtrOfflineUsageInHours: Int? = -1,
    var playbackWasStarted: Boolean = false,
    dtrDeleteAt: Long? = Long.MAX_VALUE,
    val ageRecommendation: Int = 0,
): Parcelable {

    /**
     * The deadline changes only through updateDeleteAt. isExpired treats null as already expired
     * and Long.MAX_VALUE as never expiring.
     */
    var dtrDeleteAt: Long? = dtrDeleteAt
        private set

    /**
     * Outcome of looking up a download, carried alongside the item by DownloadedMediaWithResult.
     */
    enum class ResultType {
        NOT_FOUND,
        EXPIRED,
        OK
    }

    /**
     * Copies every database column one to one; stored time codes are converted element by element
     * through TimeCode(it).
     */
    constructor(dbDownloadedMedia: DBDownloadedMedia) : this(
        id = dbDownloadedMedia.id,
        mediaType = dbDownloadedMedia.mediaType,
        formatId = dbDownloadedMedia.formatId,
        sizeInBytes = dbDownloadedMedia.sizeInBytes,
        thumbnailUrl = dbDownloadedMedia.thumbnailUrl,
        title = dbDownloadedMedia.title,
        duration = dbDownloadedMedia.duration,
        shortDescription = dbDownloadedMedia.shortDescription,
        videoCloudId = dbDownloadedMedia.videoCloudId,
        contentId = dbDownloadedMedia.contentId,
        path = dbDownloadedMedia.path,
        trackingId = dbDownloadedMedia.trackingId,
        timeCodes = dbDownloadedMedia.timeCodes.map { TimeCode(it) },
        downloadedAt = dbDownloadedMedia.downloadedAt,
        expiryDateInMilliseconds = dbDownloadedMedia.expiryDateInMilliseconds,
        dtrOfflineVisibilityInHours = dbDownloadedMedia.dtrOfflineVisibilityInHours,
        dtrOfflineUsageInHours = dbDownloadedMedia.dtrOfflineUsageInHours,
        playbackWasStarted = dbDownloadedMedia.playbackWasStarted,
        dtrDeleteAt = dbDownloadedMedia.dtrDeleteAt,
        ageRecommendation = dbDownloadedMedia.ageRecommendation
    )

    /**
     * Builds the record from a list entry and its downloadable descriptor. Missing id and
     * contentId become empty strings, and a measured downloadedFileSize wins over the descriptor's
     * size. trackingId and time codes come only from baseMedia, with time codes present only for
     * audio assets. With no DTR rule the deadline is Long.MAX_VALUE, and downloadedAt takes the
     * default current time.
     */
    constructor(
        media: DownloadableListMedia,
        downloadableMedia: DownloadableMedia,
        path: String,
        downloadedFileSize: Long? = null,
        baseMedia: ABaseMedia? = null,
    ) : this(
        id = downloadableMedia.id ?: "",
        mediaType = media.mediaType,
        formatId = downloadableMedia.formatId,
        sizeInBytes = downloadedFileSize ?: downloadableMedia.sizeInBytes,
        thumbnailUrl = media.thumbnailUrl,
        title = media.title,
        duration = media.duration,
        shortDescription = media.shortDescription,
        videoCloudId = downloadableMedia.videoCloudId,
        contentId = downloadableMedia.contentId ?: "",
        path = path,
        trackingId = baseMedia?.mediaAsset?.trackingId,
        timeCodes = getTimeCodes(baseMedia?.mediaAsset),
        expiryDateInMilliseconds = downloadableMedia.expiryDateInMilliseconds,
        dtrOfflineVisibilityInHours = downloadableMedia.dtrRule?.offlineVisibilityInHours,
        dtrOfflineUsageInHours = downloadableMedia.dtrRule?.offlineUsageInHours,
        dtrDeleteAt = downloadableMedia.dtrRule?.calculateDeleteAtFromNow() ?: Long.MAX_VALUE,
        ageRecommendation = downloadableMedia.ageRecommendation
    )

    /**
     * A null or blank path is skipped. Otherwise the file or the whole directory tree at path is
     * deleted, and the Boolean result of deleteRecursively is not checked.
     */
    fun removeLocalContent() {
        path
            ?.ifBlank { null }
            ?.let {
                File(it).deleteRecursively()
            }
    }

    /**
     * Takes the earliest of the DTR deadline from now, the expiry date and the current deadline,
     * with null treated as Long.MAX_VALUE. Because the current value takes part, the deadline can
     * only move earlier. For example, with 48 visibility hours, no playback yet and expiry at now
     * plus 24 hours, the result is now plus 24 hours. The array always has three elements, so the
     * result is never null.
     */
    fun updateDeleteAt() {
        dtrDeleteAt = longArrayOf(
            dtrFromNowInMillis() ?: Long.MAX_VALUE,
            expiryDateInMilliseconds ?: Long.MAX_VALUE,
            dtrDeleteAt ?: Long.MAX_VALUE,
        ).minOrNull()
    }

    /**
     * Uses usage hours once playback has started and visibility hours before that. Null, zero or
     * negative hours, such as the default -1, mean no limit and give null. Example: usage hours 2
     * gives now plus 7,200,000 ms.
     */
    private fun dtrFromNowInMillis(): Long? {
        return (if (playbackWasStarted) dtrOfflineUsageInHours else dtrOfflineVisibilityInHours)
            ?.takeIf { it > 0 }
            ?.let {
                System.currentTimeMillis() + TimeUnit.HOURS.toMillis(it.toLong())
            }
    }

    /**
     * Only VIDEO, AUDIO and GAME are looked up in the repository, and the loaded entry gets
     * contentId as its assetId. Any other or unmapped type returns null, and the apply block is
     * skipped.
     */
    fun toPageMedia(dbRepository: IDbRepository): PageMedia? {
        return when (MediaTypeEnum.mapStringToEnum(mediaType)) {
            MediaTypeEnum.VIDEO -> {
                dbRepository.getVideoWithId(id).also {
                    it.assetId = contentId
                }
            }
            MediaTypeEnum.AUDIO -> {
                dbRepository.getAudioWithId(id).also {
                    it.assetId = contentId
                }
            }
            MediaTypeEnum.GAME -> {
                dbRepository.getGameWithId(id).also {
                    it.assetId = contentId
                }
            }
            else -> null
        }?.apply {
            this.id = this@DownloadedMedia.id
            this.thumbnailUrl = this@DownloadedMedia.thumbnailUrl ?: ""
            this.ageRecommendation = this@DownloadedMedia.ageRecommendation
        }
    }

    /**
     * A deadline equal to the current time still counts as valid; only a later clock reading
     * expires it.
     */
    fun isExpired(): Boolean {
        return dtrDeleteAt?.let {
            System.currentTimeMillis() > it
        } ?: true
    }

    /** Parcelable */
     override fun describeContents(): Int {
        // No file descriptors are written to the parcel, so no special content flags are reported.
        return 0
    }

    /**
     * Compares all twenty properties, including the mutable playbackWasStarted and dtrDeleteAt.
     * Equality and hash can therefore change after updateDeleteAt or a playback flag change, so
     * instances kept in hashed collections must not be updated in place.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DownloadedMedia) return false
        return id == other.id &&
            mediaType == other.mediaType &&
            formatId == other.formatId &&
            sizeInBytes == other.sizeInBytes &&
            thumbnailUrl == other.thumbnailUrl &&
            title == other.title &&
            duration == other.duration &&
            shortDescription == other.shortDescription &&
            videoCloudId == other.videoCloudId &&
            contentId == other.contentId &&
            path == other.path &&
            trackingId == other.trackingId &&
            timeCodes == other.timeCodes &&
            downloadedAt == other.downloadedAt &&
            expiryDateInMilliseconds == other.expiryDateInMilliseconds &&
            dtrOfflineVisibilityInHours == other.dtrOfflineVisibilityInHours &&
            dtrOfflineUsageInHours == other.dtrOfflineUsageInHours &&
            playbackWasStarted == other.playbackWasStarted &&
            dtrDeleteAt == other.dtrDeleteAt &&
            ageRecommendation == other.ageRecommendation
    }

    /**
     * Combines the same properties in the same order with the multiplier 31, so it agrees with
     * equals. A null counts as 0 and the Boolean as 1 or 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (mediaType?.hashCode() ?: 0)
        result = 31 * result + (formatId?.hashCode() ?: 0)
        result = 31 * result + (sizeInBytes?.hashCode() ?: 0)
        result = 31 * result + (thumbnailUrl?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (duration?.hashCode() ?: 0)
        result = 31 * result + (shortDescription?.hashCode() ?: 0)
        result = 31 * result + (videoCloudId?.hashCode() ?: 0)
        result = 31 * result + contentId.hashCode()
        result = 31 * result + (path?.hashCode() ?: 0)
        result = 31 * result + (trackingId?.hashCode() ?: 0)
        result = 31 * result + timeCodes.hashCode()
        result = 31 * result + downloadedAt.hashCode()
        result = 31 * result + (expiryDateInMilliseconds?.hashCode() ?: 0)
        result = 31 * result + (dtrOfflineVisibilityInHours?.hashCode() ?: 0)
        result = 31 * result + (dtrOfflineUsageInHours?.hashCode() ?: 0)
        result = 31 * result + (if (playbackWasStarted) 1 else 0)
        result = 31 * result + (dtrDeleteAt?.hashCode() ?: 0)
        result = 31 * result + ageRecommendation
        return result
    }

    override fun toString(): String {
        return "DownloadedMedia(id=$id, mediaType=$mediaType, formatId=$formatId, sizeInBytes=$sizeInBytes, " +
            "thumbnailUrl=$thumbnailUrl, title=$title, duration=$duration, shortDescription=$shortDescription, " +
            "videoCloudId=$videoCloudId, contentId=$contentId, path=$path, trackingId=$trackingId, " +
            "timeCodes=$timeCodes, downloadedAt=$downloadedAt, expiryDateInMilliseconds=$expiryDateInMilliseconds, " +
            "dtrOfflineVisibilityInHours=$dtrOfflineVisibilityInHours, dtrOfflineUsageInHours=$dtrOfflineUsageInHours, " +
            "playbackWasStarted=$playbackWasStarted, dtrDeleteAt=$dtrDeleteAt, ageRecommendation=$ageRecommendation)"
    }

     /**
      * The parcel is read back by position, so the write order here must match the read order in
      * createFromParcel exactly.
      */
     override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(mediaType)
        out.writeString(formatId)
        // Primitives cannot carry null, so each nullable number is written as a flag, 0 for null
        // or 1 followed by the value. The same scheme applies to every nullable number below.
        if (sizeInBytes == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeLong(sizeInBytes)
        }
        out.writeString(thumbnailUrl)
        out.writeString(title)
        if (duration == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(duration)
        }
        out.writeString(shortDescription)
        out.writeString(videoCloudId)
        out.writeString(contentId)
        out.writeString(path)
        out.writeString(trackingId)
        // The list is written as a count followed by each element, so the reader knows how many
        // entries to read.
        out.writeInt(timeCodes.size)
        timeCodes.forEach {
            out.writeParcelable(it, flags)
        }
        out.writeLong(downloadedAt)
        if (expiryDateInMilliseconds == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeLong(expiryDateInMilliseconds)
        }
        if (dtrOfflineVisibilityInHours == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(dtrOfflineVisibilityInHours)
        }
        if (dtrOfflineUsageInHours == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(dtrOfflineUsageInHours)
        }
        out.writeInt(if (playbackWasStarted) 1 else 0)
        if (dtrDeleteAt == null) out.writeInt(0) else {
            out.writeInt(1)
            // The !! is needed because a var property cannot be smart-cast after the null check.
            out.writeLong(dtrDeleteAt!!)
        }
        out.writeInt(ageRecommendation)
    }

    companion object {
         @JvmField
        val CREATOR: Parcelable.Creator<DownloadedMedia> = object : Parcelable.Creator<DownloadedMedia> {
             // Reads values in write order and passes them by position to the primary constructor,
             // so the constructor's parameter order must also stay aligned. id and contentId were
             // written from non-null fields, hence the !!.
             override fun createFromParcel(parcel: Parcel): DownloadedMedia {
                return DownloadedMedia(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().let {
                        // Reads exactly the written count of entries, using this class's class
                        // loader to resolve the TimeCode parcelables.
                        mutableListOf<TimeCode>().apply {
                            repeat(it) {
                                add(parcel.readParcelable(DownloadedMedia::class.java.classLoader)!!)
                            }
                        }
                    },
                    parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readInt()
                )
            }

             // Required by Parcelable.Creator; returns an array of the given size filled with
             // nulls.
             override fun newArray(size: Int): Array<DownloadedMedia?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/**
 * Helper method to retrieve the timeCodes for the either audio or video type.
 * However the only variant that holds time codes is the audio variant and because
 * of that default media types will be ignored and an empty list is returned.
 */
internal fun getTimeCodes(mediaAsset: IMediaAsset?): List<TimeCode> {
    // A null asset also takes the else branch and yields an empty list.
    return if (mediaAsset is MediaAssetAudio) {
        mediaAsset.timeCodes
    } else {
        emptyList()
    }
}
