/*
 * Models a media item that can be downloaded, with a default for every IDownloadableMedia
 * property. A copy constructor turns any IDownloadableMedia into this concrete type, rebuilding
 * the nested player config and DTR rule as their own concrete classes. The nested Factory maps a
 * DetailInfo's media type string to an enum. It then asks DownloadLogic for the matching
 * downloadable variant by the item's id.
 */
package de.cyvivan.medienhub.ui.model.downloads

import de.cyvivan.medienhub.enums.MediaTypeEnum
import de.cyvivan.medienhub.logic.DownloadLogic
import de.cyvivan.medienhub.logic.model.downloads.IDownloadableMedia
import de.cyvivan.medienhub.logic.model.downloads.IDtrRule
import de.cyvivan.medienhub.logic.model.media.brightcove.IBrightcovePlayerConfig
import de.cyvivan.medienhub.ui.model.DetailInfo
import de.cyvivan.medienhub.ui.model.media.brightcove.BrightcovePlayerConfig

data class DownloadableMedia(override val playerConfiguration: IBrightcovePlayerConfig? = BrightcovePlayerConfig(),
                             override val description: String? = "",
                             override val dtrRule: IDtrRule? = DtrRule(),
                             override val token: String? = "",
                             override val formatId: String? = "",
                             override val videoCloudId: String? = "",
                             override val expiryDateInMilliseconds: Long? = Long.MAX_VALUE,
                             override val id: String? = "",
                             override val contentId: String? = "",
                             override val url: String? = "",
                             override var sizeInBytes: Long? = 0L,
                             override val ageRecommendation: Int = 0
) : IDownloadableMedia {

    /**
     * Arguments are passed explicitly, so a null source or null source property gives null fields,
     * not the constructor defaults. Only ageRecommendation falls back to 0. DtrRule(null) yields
     * zero hours for both values.
     */
    constructor(downloadableMedia: IDownloadableMedia?) : this(
            BrightcovePlayerConfig(downloadableMedia?.playerConfiguration),
            downloadableMedia?.description,
            DtrRule(downloadableMedia?.dtrRule),
            downloadableMedia?.token,
            downloadableMedia?.formatId,
            downloadableMedia?.videoCloudId,
            downloadableMedia?.expiryDateInMilliseconds,
            downloadableMedia?.id,
            downloadableMedia?.contentId,
            downloadableMedia?.url,
            downloadableMedia?.sizeInBytes,
            downloadableMedia?.ageRecommendation ?: 0
    )

    class Factory(private val downloadLogic: DownloadLogic) {

        /**
         * Method to create the downloadable media variant for a given Media descriptor.
         * The media parameter has to be audio, video or game. Other media types will be
         * rejected and null returned!
         */
        suspend fun createFor(media: DetailInfo): DownloadableMedia? {
            val mediaTypeEnum: MediaTypeEnum? = MediaTypeEnum.mapStringToEnum(media.mediaType)
            // The when has no else branch. Adding a constant to MediaTypeEnum therefore stops this
            // from compiling until the new type is handled here.
            return when (mediaTypeEnum) {
                // A type string that maps to no enum value returns null without calling
                // DownloadLogic.
                null -> null
                MediaTypeEnum.AUDIO -> downloadLogic.getDownloadableAudio(media.id)
                MediaTypeEnum.VIDEO -> downloadLogic.getDownloadableVideo(media.id)
                MediaTypeEnum.GAME -> downloadLogic.getDownloadableGame(media.id)
            }
        }
    }
}
