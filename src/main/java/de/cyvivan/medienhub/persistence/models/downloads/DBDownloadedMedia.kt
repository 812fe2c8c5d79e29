/*
 * Realm entity storing the metadata of a downloaded media item under its id as primary key. It can
 * be built from explicit values or by copying a DownloadedMedia UI model through the secondary
 * constructor. The copy turns each of the model's time codes into a DBTimeCode inside a new
 * RealmList. Null offline-hour limits and a null expiry are replaced with the same sentinel
 * defaults that the primary constructor uses.
 */
package de.cyvivan.medienhub.persistence.models.downloads

import de.cyvivan.medienhub.persistence.models.media.DBTimeCode
import de.cyvivan.medienhub.ui.model.downloads.DownloadedMedia

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Every parameter has a default, so Kotlin also generates the no-argument constructor that Realm
 * needs. downloadedAt defaults to System.currentTimeMillis(), so an object created without that
 * value records the moment it was instantiated.
 */
open class DBDownloadedMedia(@PrimaryKey var id: String = "",
                             var mediaType: String? = "",
                             var formatId: String? = "",
                             var sizeInBytes: Long? = 0,
                             var thumbnailUrl: String? = "",
                             var title: String? = "",
                             var duration: Int? = 0,
                             var shortDescription: String? = "",
                             var dtrDeleteAt: Long? = Long.MAX_VALUE,
                             var videoCloudId: String? = "",
                             var contentId: String = "",
                             var path: String? = "",
                             var trackingId: String? = "",
                             var timeCodes: RealmList<DBTimeCode> = RealmList(),
                             var downloadedAt: Long = System.currentTimeMillis(),
                             var playbackWasStarted: Boolean = false,
                             var dtrOfflineVisibilityInHours: Int = -1,
                             var dtrOfflineUsageInHours: Int = -1,
                             var expiryDateInMilliseconds: Long? = Long.MAX_VALUE,
                             var ageRecommendation: Int = 0): RealmObject() {

    /**
     * Example: a model whose dtrOfflineUsageInHours and expiryDateInMilliseconds are null is
     * stored with -1 and Long.MAX_VALUE. dtrDeleteAt and the other fields are passed through
     * unchanged.
     */
    constructor(downloadedMedia: DownloadedMedia): this(
        downloadedMedia.id,
        downloadedMedia.mediaType,
        downloadedMedia.formatId,
        downloadedMedia.sizeInBytes,
        downloadedMedia.thumbnailUrl,
        downloadedMedia.title,
        downloadedMedia.duration,
        downloadedMedia.shortDescription,
        downloadedMedia.dtrDeleteAt,
        downloadedMedia.videoCloudId,
        downloadedMedia.contentId,
        downloadedMedia.path,
        downloadedMedia.trackingId,
        RealmList(*downloadedMedia.timeCodes.map { DBTimeCode(it) }.toTypedArray()),
        downloadedMedia.downloadedAt,
        downloadedMedia.playbackWasStarted,
        downloadedMedia.dtrOfflineVisibilityInHours ?: -1,
        downloadedMedia.dtrOfflineUsageInHours ?: -1,
        downloadedMedia.expiryDateInMilliseconds ?: Long.MAX_VALUE,
        downloadedMedia.ageRecommendation

    )
}
