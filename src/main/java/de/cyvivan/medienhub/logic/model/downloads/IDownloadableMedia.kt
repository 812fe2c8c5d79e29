/*
 * Declares the read-only data a downloadable media item exposes, including identifiers, size, a
 * Brightcove player configuration, an expiry time and an IDtrRule.
 */
package de.cyvivan.medienhub.logic.model.downloads

import de.cyvivan.medienhub.logic.model.media.brightcove.IBrightcovePlayerConfig

interface IDownloadableMedia {
    val id: String?
    val description: String?
    val ageRecommendation: Int
    val sizeInBytes: Long?
    val token: String?
    val contentId: String?
    val videoCloudId: String?
    val playerConfiguration: IBrightcovePlayerConfig?
    val url: String?
    val expiryDateInMilliseconds: Long?
    val dtrRule: IDtrRule?
    val formatId: String?
}
