/*
 * Declares the backend's HTTP endpoints for Retrofit, which generates the implementation at
 * runtime from these annotations. Each method only builds a Call, and nothing is sent until the
 * caller executes or enqueues it. The body is then converted into the wrapper response type named
 * in the signature. Every method takes the bearer token and the app instance id as headers, so
 * callers need both before calling anything. The page-style queries share one long parameter set:
 * blacklist, favorites, last-used formats, gender, age and age limit.
 */
package de.cyvivan.medienhub.networking.retrofit

import de.cyvivan.medienhub.networking.model.request.NBlackListToUpdate
import de.cyvivan.medienhub.networking.model.request.NFavoritesToDelete
import de.cyvivan.medienhub.networking.model.request.NSpecificAssets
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
import de.cyvivan.medienhub.networking.model.result.downloads.NDownloadableListBody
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

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Relative paths here resolve against the base URL the Retrofit instance is built with. None of
 * them starts with a slash, so none of them replaces that base's path.
 */
interface IJsonRetrofitDataService {

    /**
     * Retrofit writes the values array as one repeated values parameter per element and drops it
     * entirely when the array is null. The page and size parameters drive paging of the returned
     * page response.
     */
    @GET("Asset/search")
    fun getSearchedAssets(
        @Header("Authorization") pBearerToken: String,
        @Header("x-tmh-app-instance-id") guid: String,
        @Query("values") values: Array<String>?,
        @Query("tileSize") tileSize: Int,
        @Query("mediaTypes") mediaTypes: String,
        @Query("ageLimit") ageLimit: String,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Call<BasePageResponse<NSearchMedia>>

    /**
     * Posts the wanted asset ids as the JSON body. Retrofit refuses to build the request when the
     * body argument is null, so callers must pass an object even though the type allows null.
     */
    @POST("Asset/specific")
    fun getSpecificPageMedia(
        @Header("Authorization") pBearerToken: String,
        @Header("x-tmh-app-instance-id") guid: String,
        @Body pSpecificAssets: NSpecificAssets?
    ): Call<BaseResponse<NPageMedia>>

    /**
     * The id is substituted into the path, and Retrofit throws while building the call if it is
     * null. The boolean workaround flag is sent as the text true or false.
     */
    @GET("Download/audio/{id}")
    fun getDownloadableAudio(
        @Header("Authorization") pBearerToken: String,
        @Header("x-tmh-app-instance-id") guid: String,
        @Path("id") pId: String?, @Query("workaround") workaround: Boolean
    ): Call<SingleBaseResponse<NDownloadableMedia>>

    /**
     * Unlike the audio and video download calls, this one sends no workaround flag, so only the
     * path id varies.
     */
    @GET("Download/game/{id}")
    fun getDownloadableGame(
        @Header("Authorization") pBearerToken: String,
        @Header("x-tmh-app-instance-id") guid: String,
        @Path("id") pId: String?
    ): Call<SingleBaseResponse<NDownloadableMedia>>

    /**
     * Same shape as the audio download call: a path id plus the workaround flag.
     */
    @GET("Download/video/{id}")
    fun getDownloadableVideo(
        @Header("Authorization") pBearerToken: String,
        @Header("x-tmh-app-instance-id") guid: String,
        @Path("id") pId: String?, @Query("workaround") workaround: Boolean
    ): Call<SingleBaseResponse<NDownloadableMedia>>

    /**
     * Fetches a format's downloadable content. The tileSize is always sent because the Int is not
     * nullable.
     */
    @GET("Download/format/{id}")
    fun getDownloadableContentForFormat(
        @Header("Authorization") pBearerToken: String,
        @Header("x-tmh-app-instance-id") guid: String,
        @Path("id") pFormatId: String?,
        @Query("tileSize") pTileSize: Int
    ): Call<SingleBaseResponse<NDownloadableListFormatContent>>

    /**
     * The ids go in the POST body rather than the query, and the result comes back in the paged
     * wrapper rather than the single-item one.
     */
    @POST("Download/specific")
    fun getDownloadableListItemsById(
        @Header("Authorization") pBearerToken: String,
        @Header("x-tmh-app-instance-id") guid: String,
        @Body pDownloadableListBody: NDownloadableListBody?
    ): Call<BasePageResponse<NDownloadableListMedia>>

    /**
     * Returns the audio response type directly, with no shared wrapper around it, so callers read
     * it without unwrapping.
     */
    @GET("Asset/audio/{id}")
    fun getAudio(
        @Header("Authorization") pBearerToken: String,
        @Header("x-tmh-app-instance-id") guid: String,
        @Path("id") pId: String?
    ): Call<MediaAudioResponse>

    /**
     * Null blacklist, favorites and session values are left out of the query string. The other
     * parameters are always present, so an empty string is still sent as an empty value.
     */
    @GET("Asset/audio")
    fun getAudioPage(
        @Header("Authorization") pBearerToken: String,
        @Header("x-tmh-app-instance-id") guid: String,
        @Query("blackListProperties") pProperties: String?,
        @Query("favoriteFormats") pFavoriteFormats: String?,
        @Query("lastUsedFormat") pLastUsedFormat: String,
        @Query("lastUsedVideoFormat") pLastUsedVideoFormat: String,
        @Query("lastUsedAudioFormat") pLastUsedAudioFormat: String,
        @Query("lastUsedGameFormat") pLastUsedGameFormat: String,
        @Query("gender") pGender: String,
        @Query("age") pAge: Int,
        @Query("tileSize") pTileSize: Int,
        @Query("session") pSession: String?,
        @Query("mediaTypes") pMediaTypes: String,
        @Query("ageLimit") pAgeLimit: String,
        @Query("page") pPage: Int
    ): Call<BasePageResponse<NPageMedia>>

    /**
     * Fetches one collection. The mediaTypes parameter is a single string, so any joining of
     * several types happens before the call.
     */
    @GET("Asset/collection/{id}")
    fun getCollectionDetail(
        @Header("Authorization") pBearerToken: String,
        @Header("x-tmh-app-instance-id") guid: String,
        @Path("id") pId: String?, @Query("tileSize") pTileSize: Int,
        @Query("mediaTypes") pMediaTypes: String
    ): Call<SingleBaseResponse<NCollectionDetail>>

    /**
     * Takes only the two common headers, and the configuration comes back in the single-item
     * wrapper.
     */
    @GET("Configuration")
    fun getConfiguration(
        @Header("Authorization") pBearerToken: String,
        @Header("x-tmh-app-instance-id") guid: String
    ): Call<SingleBaseResponse<NWConfiguration>>

    /**
     * The deep link text travels as a query value, which Retrofit URL-encodes. There is no page or
     * tileSize here, and the result has its own deep link response type.
     */
    @GET("DeepLink/")
    fun getDeepLinkAsset(
        @Header("Authorization") pBearerToken: String,
        @Header("x-tmh-app-instance-id") guid: String,
        @Query("deepLink") pDeepLinkUrl: String,
        @Query("blackListProperties") pProperties: String?,
        @Query("favoriteFormats") pFavoriteFormats: String?,
        @Query("lastUsedFormat") pLastUsedFormat: String,
        @Query("lastUsedVideoFormat") pLastUsedVideoFormat: String,
        @Query("lastUsedAudioFormat") pLastUsedAudioFormat: String,
        @Query("lastUsedGameFormat") pLastUsedGameFormat: String,
        @Query("gender") pGender: String,
        @Query("age") pAge: Int,
        @Query("mediaTypes") pMediaTypes: String,
        @Query("ageLimit") pAgeLimit: String
    ): Call<DeepLinkResponse>

    /**
     * Needs nothing beyond the common headers and returns the intro videos in the list wrapper.
     */
    @GET("IntroVideo")
    fun getIntroVideos(
        @Header("Authorization") pBearerToken: String,
        @Header("x-tmh-app-instance-id") guid: String
    ): Call<BaseResponse<IntroVideoResultModel>>

    /**
     * The size is passed as a String here, not an Int, so callers format it themselves.
     */
    @GET("StaticPages")
    fun getAllWalls(
        @Header("Authorization") pBearerToken: String,
        @Header("x-tmh-app-instance-id") guid: String,
        @Query("size") pSize: String
    ): Call<BaseResponse<WallsResultModel>>

    /**
     * Takes the same size string as the walls call but reads its result through the single-item
     * wrapper.
     */
    @GET("StartPageStaticPages")
    fun getParentAreaBackground(
        @Header("Authorization") pBearerToken: String,
        @Header("x-tmh-app-instance-id") guid: String,
        @Query("size") pSize: String
    ): Call<SingleBaseResponse<ParentBackgroundResultModel>>

    /**
     * Each blacklisted format becomes its own blacklistFormats query entry, and an empty list adds
     * none. The pageNumber argument is sent under the name page.
     */
    @GET("Asset/recommended")
    fun getRecommendations(
        @Header("Authorization") pBearerToken: String,
        @Header("x-tmh-app-instance-id") guid: String,
        @Query("assetId") pAssetId: String,
        @Query("blacklistFormats") pBlackListFormats: List<String>,
        @Query("mediaType") pType: String,
        @Query("ageLimit") pAgeLimit: String,
        @Query("tileSize") pTileSize: Int,
        @Query("page") pPageNumber: Int
    ): Call<BasePageResponse<NPageRecommendation>>

    /**
     * Takes the same query set as the audio, video and game page calls and differs from them only
     * in the path.
     */
    @GET("Asset/start-page")
    fun getStartPage(
        @Header("Authorization") pBearerToken: String,
        @Header("x-tmh-app-instance-id") guid: String,
        @Query("blackListProperties") pProperties: String?,
        @Query("favoriteFormats") pFavoriteFormats: String?,
        @Query("lastUsedFormat") pLastUsedFormat: String,
        @Query("lastUsedVideoFormat") pLastUsedVideoFormat: String,
        @Query("lastUsedAudioFormat") pLastUsedAudioFormat: String,
        @Query("lastUsedGameFormat") pLastUsedGameFormat: String,
        @Query("gender") pGender: String,
        @Query("age") pAge: Int,
        @Query("tileSize") pTileSize: Int,
        @Query("session") pSession: String?,
        @Query("mediaTypes") pMediaTypes: String,
        @Query("ageLimit") pAgeLimit: String,
        @Query("page") pPage: Int
    ): Call<BasePageResponse<NPageMedia>>

    /**
     * Returns the video response type without a wrapper. A null id fails when Retrofit builds the
     * request.
     */
    @GET("Asset/video/{id}")
    fun getVideo(
        @Header("Authorization") pBearerToken: String,
        @Header("x-tmh-app-instance-id") guid: String,
        @Path("id") pId: String?
    ): Call<MediaVideoResponse>

    /**
     * Page variant for videos. The nullable blacklist, favorites and session parameters are
     * omitted when null.
     */
    @GET("Asset/video")
    fun getVideoPage(
        @Header("Authorization") pBearerToken: String,
        @Header("x-tmh-app-instance-id") guid: String,
        @Query("blackListProperties") pProperties: String?,
        @Query("favoriteFormats") pFavoriteFormats: String?,
        @Query("lastUsedFormat") pLastUsedFormat: String,
        @Query("lastUsedVideoFormat") pLastUsedVideoFormat: String,
        @Query("lastUsedAudioFormat") pLastUsedAudioFormat: String,
        @Query("lastUsedGameFormat") pLastUsedGameFormat: String,
        @Query("gender") pGender: String,
        @Query("age") pAge: Int,
        @Query("tileSize") pTileSize: Int,
        @Query("session") pSession: String?,
        @Query("mediaTypes") pMediaTypes: String,
        @Query("ageLimit") pAgeLimit: String,
        @Query("page") pPage: Int
    ): Call<BasePageResponse<NPageMedia>>

    /**
     * Game detail by id, returned as its own response type.
     */
    @GET("Asset/game/{id}")
    fun getGame(
        @Header("Authorization") pBearerToken: String,
        @Header("x-tmh-app-instance-id") guid: String,
        @Path("id") pId: String?
    ): Call<MediaGameResponse>

    /**
     * Unlike the other page calls, age, tileSize and page are nullable here, so passing null
     * leaves those keys out of the request entirely.
     */
    @GET("Asset/game")
    fun getGamePage(
        @Header("Authorization") pBearerToken: String,
        @Header("x-tmh-app-instance-id") guid: String,
        @Query("blackListProperties") pProperties: String?,
        @Query("favoriteFormats") pFavoriteFormats: String?,
        @Query("lastUsedFormat") pLastUsedFormat: String,
        @Query("lastUsedVideoFormat") pLastUsedVideoFormat: String,
        @Query("lastUsedAudioFormat") pLastUsedAudioFormat: String,
        @Query("lastUsedGameFormat") pLastUsedGameFormat: String,
        @Query("gender") pGender: String,
        @Query("age") pAge: Int?,
        @Query("tileSize") pTileSize: Int?,
        @Query("session") pSession: String?,
        @Query("mediaTypes") pMediaTypes: String,
        @Query("ageLimit") pAgeLimit: String,
        @Query("page") pPage: Int?
    ): Call<BasePageResponse<NPageMedia>>

    /**
     * The Cache-Control header lets an HTTP cache, if one is set up on the client, answer with a
     * stored response up to 1800 seconds stale instead of going to the network. The format id here
     * is non-null.
     */
    @GET("Asset/format/{id}")
    @Headers("Cache-Control: public, max-stale=1800")
    fun getFormatAsset(
        @Header("Authorization") pBearerToken: String,
        @Header("x-tmh-app-instance-id") guid: String,
        @Path("id") pFormatId: String,
        @Query("mediaTypes") pMediaTypes: String,
        @Query("ageLimit") pAgeLimit: String,
        @Query("page") pPage: Int,
        @Query("size") pSize: Int,
        @Query("tileSize") pTileSize: Int,
        @Query("session") pSession: String?
    ): Call<FormatAssetResponse>

    /**
     * Both image sizes are required Int values and are always put into the query.
     */
    @GET("Format")
    fun getFormats(
        @Header("Authorization") pBearerToken: String,
        @Header("x-tmh-app-instance-id") guid: String,
        @Query("backgroundImageSize") pBackgroundSize: Int,
        @Query("backgroundCharacterSize") pBackgroundCharacterSize: Int
    ): Call<BaseResponse<NFormat>>

    /**
     * Lists child profiles in the list wrapper and needs no profile id.
     */
    @GET("ChildProfile")
    fun getAllChildProfiles(
        @Header("Authorization") pBearerToken: String,
        @Header("x-tmh-app-instance-id") guid: String
    ): Call<BaseResponse<NChildProfile>>

    /**
     * A single PUT serves both create and update, with the profile as the JSON body. A null body
     * is rejected when the request is built.
     */
    @PUT("ChildProfile")
    fun createOrUpdateChildProfile(
        @Header("Authorization") pBearerToken: String,
        @Header("x-tmh-app-instance-id") guid: String,
        @Body pChildProfile: NChildProfile?
    ): Call<BaseResponse<Result>>

    /**
     * Deletes by path id, and the reply carries only the base result type.
     */
    @DELETE("ChildProfile/{id}")
    fun deleteChildProfile(
        @Header("Authorization") pBearerToken: String,
        @Header("x-tmh-app-instance-id") guid: String,
        @Path("id") pId: String?
    ): Call<BaseResponse<Result>>

    /**
     * Reads one profile's blacklist, with the id filling the path segment before /blacklist.
     */
    @GET("ChildProfile/{id}/blacklist")
    fun getBlacklistFromChildProfile(
        @Header("Authorization") pBearerToken: String,
        @Header("x-tmh-app-instance-id") guid: String,
        @Path("id") pId: String?
    ): Call<BaseResponse<NBlackList>>

    /**
     * The blacklist update is posted as a non-null body and answered with the blacklist post
     * response type.
     */
    @POST("ChildProfile/{id}/blacklist")
    fun updateBlacklistOfChildProfile(
        @Header("Authorization") pBearerToken: String,
        @Header("x-tmh-app-instance-id") guid: String,
        @Path("id") pId: String?,
        @Body pBlackListToUpdate: NBlackListToUpdate
    ): Call<BlackListPostResponse>

    /**
     * Reads the favourites of the profile named by the path id, returned in the list wrapper.
     */
    @GET("ChildProfile/{id}/favourites")
    fun getFavoritesFromChildProfile(
        @Header("Authorization") pBearerToken: String,
        @Header("x-tmh-app-instance-id") guid: String,
        @Path("id") pId: String?
    ): Call<BaseResponse<NFavourite>>

    /**
     * Adds favourites by posting the list as the body, and the reply reuses the blacklist post
     * response type.
     */
    @POST("ChildProfile/{id}/favourites")
    fun addFavoritesToChildProfile(
        @Header("Authorization") pBearerToken: String,
        @Header("x-tmh-app-instance-id") guid: String,
        @Path("id") pId: String?,
        @Body pSeriesToAdd: List<NFavourite>
    ): Call<BlackListPostResponse>

    /**
     * Declared through the generic HTTP annotation because Retrofit's plain DELETE annotation does
     * not allow a request body, and this call sends the ids to delete in the body.
     */
    @HTTP(method = "DELETE", path = "ChildProfile/{id}/favourites", hasBody = true)
    fun deleteFavoritesFromChildProfile(
        @Header("Authorization") pBearerToken: String,
        @Header("x-tmh-app-instance-id") guid: String,
        @Path("id") pId: String?, @Body pFavoriteIdsToDelete: NFavoritesToDelete
    ): Call<BaseResponse<Result>>
}
