/*
 * Records when a media item was last used. From a DownloadedMedia, it takes the current time as
 * the timestamp. From a stored DBLastUsedMedia, a missing id or format becomes an empty string and
 * a missing timestamp becomes now. Unmapped type strings leave mediaType null.
 */
package de.cyvivan.medienhub.ui.model.downloads

import de.cyvivan.medienhub.enums.MediaTypeEnum
import de.cyvivan.medienhub.persistence.models.downloads.DBLastUsedMedia
import java.util.Date

data class LastUsedMedia(
        val id: String = "",
        val formatId: String = "",
        val timestamp: Date = Date(),
        val mediaType: MediaTypeEnum? = null
) : Comparable<LastUsedMedia> {
    constructor(downloadedMedia: DownloadedMedia) :
            this(id = downloadedMedia.id,
                    formatId = downloadedMedia.formatId ?: "",
                    mediaType = MediaTypeEnum.mapStringToEnum(downloadedMedia.mediaType)
            )

    constructor(dbLastUsedMedia: DBLastUsedMedia) :
            this(id = dbLastUsedMedia.id ?: "",
                    formatId = dbLastUsedMedia.formatId ?: "",
                    timestamp = dbLastUsedMedia.timestamp ?: Date(),
                    mediaType = MediaTypeEnum.mapStringToEnum(dbLastUsedMedia.mediaType)
            )

    /**
     * Ordering uses only the timestamp, so sorting puts the oldest first. Two entries with equal
     * timestamps compare as 0 even though the generated equals still tells them apart.
     */
    override fun compareTo(other: LastUsedMedia): Int = this.timestamp.compareTo(other.timestamp)
}
