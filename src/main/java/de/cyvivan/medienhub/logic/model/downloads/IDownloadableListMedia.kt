package de.cyvivan.medienhub.logic.model.downloads

internal interface IDownloadableListMedia {
    fun getId(): String
    fun getTitle(): String
    fun getShortDescription(): String
    fun getDuration(): Int?
    fun getThumbnailUrl(): String
    fun getMediaType(): String
    fun getAgeRecommendation(): Int
    fun getSizeInBytes(): Long?
}
