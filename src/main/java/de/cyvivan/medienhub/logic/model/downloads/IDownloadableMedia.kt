package de.cyvivan.medienhub.logic.model.downloads

import de.cyvivan.medienhub.logic.model.media.brightcove.IBrightcovePlayerConfig

internal interface IDownloadableMedia {
    fun getId(): String
    fun getDescription(): String
    fun getAgeRecommendation(): Int
    fun getSizeInBytes(): Long?
    fun getToken(): String
    fun getContentId(): String
    fun getVideoCloudId(): String
    fun getPlayerConfiguration(): IBrightcovePlayerConfig
    fun getUrl(): String?
    fun getExpiryDateInMilliseconds(): Long?
    fun getDtrRule(): IDtrRule?
    fun getFormatId(): String
}
