/*
 * Declares the backend calls of the networking layer. They cover configuration, walls, formats,
 * child profiles with their blacklists and favourites, intro videos and deep links. They also
 * cover personalised start, video, audio and game pages, single media items, search, downloadable
 * content, parent-area backgrounds, recommendations and format assets. Callers pass an access
 * token plus request parameters and get back either one of the generic wrappers BaseResponse,
 * SingleBaseResponse and BasePageResponse or a call-specific response type. The interface holds no
 * state and sets no call order of its own, so an implementation decides how each request is made
 * and when null is returned.
 */
package de.cyvivan.medienhub.networking

import de.cyvivan.medienhub.networking.model.request.NBlackListToUpdate
import de.cyvivan.medienhub.networking.model.request.NFavoritesToDelete
import de.cyvivan.medienhub.networking.model.result.BasePageResponse
import de.cyvivan.medienhub.networking.model.result.BaseResponse
import de.cyvivan.medienhub.networking.model.result.DeepLinkResponse
import de.cyvivan.medienhub.networking.model.result.IntroVideoResultModel
import de.cyvivan.medienhub.networking.model.result.ParentBackgroundResultModel
import de.cyvivan.medienhub.networking.model.result.Result
import de.cyvivan.medienhub.networking.model.result.SingleBaseResponse
import de.cyvivan.medienhub.networking.model.result.WallsResultModel
import de.cyvivan.medienhub.networking.model.result.childProfile.BlackListPostResponse
import de.cyvivan.medienhub.networking.model.result.childProfile.NBlackList
import de.cyvivan.medienhub.networking.model.result.childProfile.NChildProfile
import de.cyvivan.medienhub.networking.model.result.childProfile.NFavourite
import de.cyvivan.medienhub.networking.model.result.configuration.NWConfiguration
import de.cyvivan.medienhub.networking.model.result.downloads.NDownloadableListFormatContent
import de.cyvivan.medienhub.networking.model.result.downloads.NDownloadableListMedia
import de.cyvivan.medienhub.networking.model.result.downloads.NDownloadableMedia
import de.cyvivan.medienhub.networking.model.result.formats.FormatAssetResponse
import de.cyvivan.medienhub.networking.model.result.formats.NFormat
import de.cyvivan.medienhub.networking.model.result.media.NCollectionDetail
import de.cyvivan.medienhub.networking.model.result.media.brightcove.MediaAudioResponse
import de.cyvivan.medienhub.networking.model.result.media.brightcove.MediaGameResponse
import de.cyvivan.medienhub.networking.model.result.media.brightcove.MediaVideoResponse
import de.cyvivan.medienhub.networking.model.result.media.page.NPageMedia
import de.cyvivan.medienhub.networking.model.result.media.page.NPageRecommendation
import de.cyvivan.medienhub.networking.model.result.media.search.NSearchMedia
import de.cyvivan.medienhub.ui.model.formats.Format
import java.io.IOException

/**
 * Every method takes the access token as its first argument and returns a nullable result, so
 * callers must check for null before reading the wrapper. Only getAllWalls, getDeepLinkResponse,
 * getAllFavoritesFromChild, getParentAreaBackground and getSpecificPageMedia declare IOException,
 * which makes it checked for Java callers of those five; Kotlin callers are never forced to catch
 * it. getStartPage, getVideoPage, getAudioPage and getGamePage share one parameter list:
 * personalisation values, tile size, session, media types, age limit and page. getDeepLinkResponse
 * repeats that list without tile size, session and page.
 */
interface IApiRepository {

    /**
     * Wraps the configuration in a SingleBaseResponse, the same wrapper used for collection
     * detail, downloadable format content, downloadable media and the parent-area background. Most
     * calls that take a page number return BasePageResponse, but getFormatAsset returns its own
     * FormatAssetResponse. Unlike getAllWalls, this call declares no IOException.
     */
    fun getConfiguration(accessToken : String): SingleBaseResponse<NWConfiguration>?

    @Throws(IOException::class)
    fun getAllWalls(accessToken: String, viewSize: String): BaseResponse<WallsResultModel>?

    fun getAllFormats(
        accessToken: String,
        backgroundImageSize: Int,
        backgroundCharacterSize: Int
    ): BaseResponse<NFormat>?

    fun getAllChildProfiles(accessToken: String): BaseResponse<NChildProfile>?

    fun deleteChildProfile(accessToken: String, id: String?): BaseResponse<Result>?

    fun updateOrCreateChildProfile(
        accessToken: String,
        childProfile: NChildProfile
    ): BaseResponse<Result>?

    fun getAllIntroVideos(accessToken: String): BaseResponse<IntroVideoResultModel>?

    @Throws(IOException::class)
    fun getDeepLinkResponse(
        accessToken : String,
        deepLinkUrl : String,
        blackListProperties: String?,
        favoriteFormats: String?,
        lastUsedFormat: String,
        lastUsedVideoFormat : String,
        lastUsedAudioFormat: String,
        lastUsedGameFormat: String,
        gender : String,
        age : Int,
        mediaTypes: String,
        ageLimit: String
    ): DeepLinkResponse?

    fun getCollectionDetail(
        accessToken: String,
        collectionId: String?,
        tileSize: Int,
        mediaTypes: List<String>
    ): SingleBaseResponse<NCollectionDetail>?

    fun getVideoPage(
        accessToken : String,
        blackListProperties: String?,
        favoriteFormats: String?,
        lastUsedFormat: String,
        lastUsedVideoFormat : String,
        lastUsedAudioFormat: String,
        lastUsedGameFormat: String,
        gender: String,
        age: Int,
        tileSize : Int,
        session : String?,
        mediaTypes: String,
        ageLimit: String,
        page: Int
    ): BasePageResponse<NPageMedia>?

    fun getAudioPage(
        accessToken : String,
        blackListProperties: String?,
        favoriteFormats: String?,
        lastUsedFormat: String,
        lastUsedVideoFormat : String,
        lastUsedAudioFormat: String,
        lastUsedGameFormat: String,
        gender: String,
        age: Int,
        tileSize : Int,
        session : String?,
        mediaTypes: String,
        ageLimit: String,
        page: Int
    ): BasePageResponse<NPageMedia>?

    fun getGamePage(
        accessToken : String,
        blackListProperties: String?,
        favoriteFormats: String?,
        lastUsedFormat: String,
        lastUsedVideoFormat : String,
        lastUsedAudioFormat: String,
        lastUsedGameFormat: String,
        gender: String,
        age: Int,
        tileSize: Int,
        session: String?,
        mediaTypes: String,
        ageLimit: String,
        page: Int
    ): BasePageResponse<NPageMedia>?

    fun getVideo(
        accessToken: String,
        id: String?
    ): MediaVideoResponse?

    fun getAudio(
        accessToken: String,
        id: String?
    ): MediaAudioResponse?

    fun getGame(
        accessToken: String,
        id: String?
    ): MediaGameResponse?

    fun getSearchedMedias(
        accessToken: String,
        values: Array<String>,
        tileSize: Int,
        mediaTypes: List<String>,
        ageLimit: String,
        page: Int,
        size: Int,
    ): BasePageResponse<NSearchMedia>?

    fun getStartPage(
        accessToken: String,
        blackListProperties: String?,
        favoriteFormats: String?,
        lastUsedFormat: String,
        lastUsedVideoFormat : String,
        lastUsedAudioFormat: String,
        lastUsedGameFormat: String,
        gender: String,
        age: Int,
        tileSize: Int,
        session: String?,
        mediaTypes: String,
        ageLimit: String,
        page: Int
    ): BasePageResponse<NPageMedia>?

    fun getBlacklistForChild(
        accessToken: String,
        childId: String?
    ): BaseResponse<NBlackList>?

    fun updateBlacklistForChild(
        accessToken: String,
        childId: String?,
        blackListToUpdate: NBlackListToUpdate
    ): BlackListPostResponse?

    @Throws(IOException::class)
    fun getAllFavoritesFromChild(
        accessToken: String,
        childId: String?
    ): BaseResponse<NFavourite>?

    fun addFavoritesToChild(
        access_token: String,
        id: String?,
        favourites: List<NFavourite>
    ): BlackListPostResponse?

    fun deleteFavoritesFromChild(access_token: String, id: String?, favourites: NFavoritesToDelete): BaseResponse<Result>?

    fun getDownloadableContentForFormat(
        accessToken: String,
        format: Format?,
        tileSize: Int
    ): SingleBaseResponse<NDownloadableListFormatContent>?

    fun getDownloadableVideo(accessToken: String, id: String?): SingleBaseResponse<NDownloadableMedia>?

    fun getDownloadableAudio(accessToken: String, id: String?): SingleBaseResponse<NDownloadableMedia>?

    fun getDownloadableGame(accessToken: String, id: String?): SingleBaseResponse<NDownloadableMedia>?

    @Throws(IOException::class)
    fun getParentAreaBackground(accessToken: String, screenSizeInPx: String): SingleBaseResponse<ParentBackgroundResultModel>?

    fun getDownloadableListMediaWithId(
        accessToken: String,
        ids: List<String>,
        tileSize: Int,
        page: Int
    ): BasePageResponse<NDownloadableListMedia>?

    @Throws(IOException::class)
    fun getSpecificPageMedia(
        accessToken: String,
        ids: List<String>,
        tileSize: Int
    ): BaseResponse<NPageMedia>?

    fun getRecommendations(
        accessToken: String,
        assetId: String,
        blackListFormats: List<String>,
        mediaType: String,
        ageLimit: String,
        tileSize : Int,
        pageNumber: Int
    ): BasePageResponse<NPageRecommendation>?

    fun getFormatAsset(
        accessToken: String,
        formatId : String,
        mediaTypes: List<String>,
        ageLimit: String,
        page: Int,
        size: Int,
        tileSize: Int,
        session: String?
    ): FormatAssetResponse?
}
