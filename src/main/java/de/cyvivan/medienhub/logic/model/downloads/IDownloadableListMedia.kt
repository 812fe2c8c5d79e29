/*
 * Declares the listing fields of a downloadable media item, most of them nullable.
 */
package de.cyvivan.medienhub.logic.model.downloads

interface IDownloadableListMedia {
    val id: String?
    val title: String?
    val shortDescription: String?
    val duration: Int?
    val thumbnailUrl: String?
    val mediaType: String?
    val ageRecommendation: Int
    val sizeInBytes: Long?
}
