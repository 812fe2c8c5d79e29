/*
 * Wraps the remote content service as a set of blocking calls for the app's pages, child profiles,
 * favourites, blacklists, media, downloads, search and configuration. Each public method gets a
 * fresh service from getDataService, passes "Bearer <token>" and the GUID from shared preferences
 * as the first two arguments, runs the request with execute() and mostly logs the body before
 * returning it. Because execute() blocks the calling thread, callers must run these methods off
 * Android's main thread. Retrofit's body() is null for a non-2xx reply, so a null result can mean
 * an HTTP error or an empty body. Paged results also get the raw Response through
 * setInformationFromResponse before they are returned.
 */
package de.cyvivan.medienhub.networking

import android.text.TextUtils

import com.google.gson.Gson
import com.orhanobut.logger.Logger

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
import de.cyvivan.medienhub.networking.retrofit.IJsonRetrofitDataService
import de.cyvivan.medienhub.ui.model.formats.Format
import de.cyvivan.medienhub.utils.SharedPreferencesUtil
import de.cyvivan.medienhub.utils.extensions.addAllTo

import retrofit2.Response
import retrofit2.Retrofit

/**
 * Implements IApiRepository. The only state is the preferences helper, which is read on every
 * request for the analysis GUID, so a GUID changed in preferences is used from the next call on.
 */
class ApiRepository(private val sharedPreferenceHelper: SharedPreferencesUtil) : IApiRepository {

    /**
     * Builds a new Retrofit client and service proxy on every call. Nothing is cached between
     * requests. The flag is passed on as ApiClient.getRetrofitClient's second argument, and the
     * first argument is always false here. Only getAudio and getVideo pass true. Every other
     * method uses the default false.
     */
    private fun getDataService(isWatchableMediaRequest : Boolean = false): IJsonRetrofitDataService {
        val retrofit: Retrofit = ApiClient.getRetrofitClient(false, isWatchableMediaRequest)

        return retrofit.create(IJsonRetrofitDataService::class.java)
    }

    override fun getDeepLinkResponse(accessToken: String,
                                     deepLinkUrl: String,
                                     blackListProperties: String?,
                                     favoriteFormats: String?,
                                     lastUsedFormat: String,
                                     lastUsedVideoFormat: String,
                                     lastUsedAudioFormat: String,
                                     lastUsedGameFormat: String,
                                     gender: String,
                                     age: Int,
                                     mediaTypes: String,
                                     ageLimit: String) : DeepLinkResponse? {
        // The arguments are positional and must stay in the same order as the parameters of
        // IJsonRetrofitDataService.getDeepLinkAsset. Two swapped String arguments would still
        // compile but would send wrong values. Unlike the page methods, this result does not go
        // through setInformationFromResponse.
        val response : Response<DeepLinkResponse> = getDataService().getDeepLinkAsset(
                generateBearerToken(accessToken),
                getGUIDForAnalysis(),
                deepLinkUrl,
                blackListProperties,
                favoriteFormats,
                lastUsedFormat,
                lastUsedVideoFormat,
                lastUsedAudioFormat,
                lastUsedGameFormat,
                gender,
                age,
                mediaTypes,
                ageLimit)
                .execute()

        // Gson serialises the body into the log line. A null body is logged as the text "null"
        // rather than throwing.
        Logger.d("Deep Link Page Media Response: ${Gson().toJson(response.body())}")

        return response.body()
    }

    /**
     * Loads one page of the start screen. The profile data (blacklist, favourites, last used
     * formats, gender, age, age limit) is forwarded unchanged, and the nullable session is passed
     * on as null when absent.
     */
    override fun getStartPage(accessToken: String,
                              blackListProperties: String?,
                              favoriteFormats: String?,
                              lastUsedFormat: String,
                              lastUsedVideoFormat: String,
                              lastUsedAudioFormat: String,
                              lastUsedGameFormat: String,
                              gender: String,
                              age: Int,
                              tileSize: Int,
                              session: String?,
                              mediaTypes: String,
                              ageLimit: String,
                              page: Int): BasePageResponse<NPageMedia>? {
        // The argument order mirrors getStartPage in the service interface, with tileSize,
        // session, mediaTypes, ageLimit and page last. The game, audio and video pages use the
        // same order.
        val response : Response<BasePageResponse<NPageMedia>> = getDataService().getStartPage(
                generateBearerToken(accessToken),
                getGUIDForAnalysis(),
                blackListProperties,
                favoriteFormats,
                lastUsedFormat,
                lastUsedVideoFormat,
                lastUsedAudioFormat,
                lastUsedGameFormat,
                gender,
                age,
                tileSize,
                session,
                mediaTypes,
                ageLimit,
                page)
            .execute()

        Logger.d("start page response: ${response.body()}")


        // The body is kept in a local so that it and the full Response can both be handed to the
        // page model below.
        val pageResponse = response.body()
        // The full Response, not just the body, goes to the page object. If the body is null this
        // step is skipped and null is returned, so callers never get a page that missed this step.
        pageResponse?.let {
            it.setInformationFromResponse(response)
        }

        return pageResponse
    }

    /**
     * Same flow as getStartPage but calls the service's getGamePage. Only the endpoint and the log
     * text differ.
     */
    override fun getGamePage(accessToken: String,
                             blackListProperties: String?,
                             favoriteFormats: String?,
                             lastUsedFormat: String,
                             lastUsedVideoFormat: String,
                             lastUsedAudioFormat: String,
                             lastUsedGameFormat: String,
                             gender: String,
                             age: Int,
                             tileSize: Int,
                             session: String?,
                             mediaTypes: String,
                             ageLimit: String,
                             page: Int): BasePageResponse<NPageMedia>? {

        val response: Response<BasePageResponse<NPageMedia>> =  getDataService().getGamePage(
                generateBearerToken(accessToken),
                getGUIDForAnalysis(),
                blackListProperties,
                favoriteFormats,
                lastUsedFormat,
                lastUsedVideoFormat,
                lastUsedAudioFormat,
                lastUsedGameFormat,
                gender,
                age,
                tileSize,
                session,
                mediaTypes,
                ageLimit,
                page)
            .execute()

        Logger.d("game page response: ${response.body()}")

        val pageResponse = response.body()
        pageResponse?.let {
            it.setInformationFromResponse(response)
        }

        return pageResponse
    }

    /**
     * Same flow as getStartPage, routed to the audio page endpoint.
     */
    override fun getAudioPage(accessToken: String,
                              blackListProperties: String?,
                              favoriteFormats: String?,
                              lastUsedFormat: String,
                              lastUsedVideoFormat: String,
                              lastUsedAudioFormat: String,
                              lastUsedGameFormat: String,
                              gender: String,
                              age: Int,
                              tileSize: Int,
                              session: String?,
                              mediaTypes: String,
                              ageLimit: String,
                              page: Int): BasePageResponse<NPageMedia>? {

        val response: Response<BasePageResponse<NPageMedia>> = getDataService().getAudioPage(
                generateBearerToken(accessToken),
                getGUIDForAnalysis(),
                blackListProperties,
                favoriteFormats,
                lastUsedFormat,
                lastUsedVideoFormat,
                lastUsedAudioFormat,
                lastUsedGameFormat,
                gender,
                age,
                tileSize,
                session,
                mediaTypes,
                ageLimit,
                page)
            .execute()

        Logger.d("audio page response: ${response.body()}")

        val pageResponse = response.body()
        pageResponse?.let {
            it.setInformationFromResponse(response)
        }

        return pageResponse
    }

    /**
     * Same flow as getStartPage, routed to the video page endpoint.
     */
    override fun getVideoPage(accessToken: String,
                              blackListProperties: String?,
                              favoriteFormats: String?,
                              lastUsedFormat: String,
                              lastUsedVideoFormat: String,
                              lastUsedAudioFormat: String,
                              lastUsedGameFormat: String,
                              gender: String,
                              age: Int,
                              tileSize: Int,
                              session: String?,
                              mediaTypes: String,
                              ageLimit: String,
                              page: Int): BasePageResponse<NPageMedia>? {

        val response: Response<BasePageResponse<NPageMedia>> = getDataService().getVideoPage(
                generateBearerToken(accessToken),
                getGUIDForAnalysis(),
                blackListProperties,
                favoriteFormats,
                lastUsedFormat,
                lastUsedVideoFormat,
                lastUsedAudioFormat,
                lastUsedGameFormat,
                gender,
                age,
                tileSize,
                session,
                mediaTypes,
                ageLimit,
                page)
            .execute()

        Logger.d("video page response: ${response.body()}")

        val pageResponse = response.body()
        pageResponse?.let {
            it.setInformationFromResponse(response)
        }

        return pageResponse
    }

    /**
     * The media types are sent as one comma-joined string. For example, listOf("video", "audio")
     * becomes "video,audio". A null collectionId is passed on as is.
     */
    override fun getCollectionDetail(accessToken: String, collectionId: String?, tileSize : Int, mediaTypes: List<String>) : SingleBaseResponse<NCollectionDetail>? {
        val request = getDataService().getCollectionDetail(generateBearerToken(accessToken), getGUIDForAnalysis(), collectionId, tileSize, TextUtils.join(",", mediaTypes))
        val response = request.execute()

        Logger.d("getCollectionDetail= ${response.body()}")
        return response.body()
    }

    override fun getSpecificPageMedia(accessToken: String, ids: List<String>, tileSize: Int): BaseResponse<NPageMedia>? {
        // The ids and tile size travel in an NSpecificAssets request body built with apply, rather
        // than as separate arguments.
        val request = getDataService().getSpecificPageMedia(generateBearerToken(accessToken), getGUIDForAnalysis(), NSpecificAssets().apply {
            this.ids = ids
            this.tileSize = tileSize
        })

        // The result is a plain BaseResponse, so unlike the paged calls nothing is copied from the
        // Response.
        val response: Response<BaseResponse<NPageMedia>> = request.execute()

        Logger.d("getSpecificPageMedia= ${response.body()}")
        return response.body()
    }

    /**
     * Takes only the token. The list returned depends on the server alone.
     */
    override fun getAllIntroVideos(accessToken: String) : BaseResponse<IntroVideoResultModel>? {
        val request = getDataService().getIntroVideos(generateBearerToken(accessToken), getGUIDForAnalysis())
        val response : Response<BaseResponse<IntroVideoResultModel>> = request.execute()

        Logger.d("getAllIntroVideos= ${response.body()}")
        return response.body()
    }

    /**
     * screenSizeInPx is forwarded as a String, so the caller decides its format.
     */
    override fun getAllWalls(accessToken: String, screenSizeInPx: String) : BaseResponse<WallsResultModel>? {
        val request = getDataService().getAllWalls(generateBearerToken(accessToken), getGUIDForAnalysis(), screenSizeInPx)
        val response : Response<BaseResponse<WallsResultModel>> = request.execute()

        Logger.d("getAllWalls= ${response.body()}")
        return response.body()
    }

    /**
     * Fetches every child profile visible to the token. The result is returned without filtering.
     */
    override fun getAllChildProfiles(accessToken: String) : BaseResponse<NChildProfile>? {
        val request = getDataService().getAllChildProfiles(generateBearerToken(accessToken), getGUIDForAnalysis())
        val response : Response<BaseResponse<NChildProfile>> = request.execute()

        Logger.d("getAllChildProfiles= ${response.body()}")
        return response.body()
    }

    /**
     * One endpoint serves both create and update. The profile object is sent as given, and the
     * code here does not choose between the two cases.
     */
    override fun updateOrCreateChildProfile(accessToken: String, childProfile: NChildProfile): BaseResponse<Result>? {

        val response : Response<BaseResponse<Result>> = getDataService()
                                                            .createOrUpdateChildProfile(generateBearerToken(accessToken),
                                                                                        getGUIDForAnalysis(),
                                                                                        childProfile)
                                                            .execute()


        // Both log lines run only after execute() returns. A request that throws skips them and
        // propagates the exception to the caller.
        Logger.d("trying to create or update child profile: $childProfile")
        Logger.d("createOrUpdateChildProfile= ${response.body()}")
        return response.body()
    }

    /**
     * A null id is handed to the service unchanged. Whatever happens then is decided by the
     * service interface.
     */
    override fun deleteChildProfile(accessToken: String, id: String?): BaseResponse<Result>? {
        val request = getDataService().deleteChildProfile(generateBearerToken(accessToken), getGUIDForAnalysis(), id)
        val response: Response<BaseResponse<Result>> = request.execute()

        Logger.d("deleteChildProfile= ${response.body()}")
        return response.body()
    }

    /**
     * Returns the favourites of one child. Nothing is merged or cached here.
     */
    override fun getAllFavoritesFromChild(accessToken: String, childId: String?): BaseResponse<NFavourite>? {
        val request = getDataService().getFavoritesFromChildProfile(generateBearerToken(accessToken), getGUIDForAnalysis(), childId)
        val response: Response<BaseResponse<NFavourite>> = request.execute()

        Logger.d("getAllFavoritesFromChild= ${response.body()}")
        return response.body()
    }

    /**
     * The favourites list is sent whole, and the reply type is BlackListPostResponse rather than a
     * BaseResponse.
     */
    override fun addFavoritesToChild(accessToken: String, childId: String?, favorites: List<NFavourite>): BlackListPostResponse? {
        val request = getDataService().addFavoritesToChildProfile(generateBearerToken(accessToken), getGUIDForAnalysis(), childId, favorites)
        val response : Response<BlackListPostResponse> = request.execute()

        Logger.d("addFavoritesToChild= ${response.body()}")
        return response.body()
    }

    /**
     * The ids to delete are wrapped in an NFavoritesToDelete body by the caller. This method only
     * forwards it.
     */
    override fun deleteFavoritesFromChild(accessToken: String, childId: String?, favIdsToDelete: NFavoritesToDelete): BaseResponse<Result>? {
        val request = getDataService().deleteFavoritesFromChildProfile(generateBearerToken(accessToken), getGUIDForAnalysis(), childId, favIdsToDelete)
        val response: Response<BaseResponse<Result>> = request.execute()

        Logger.d("deleteFavoritesFromChild= ${response.body()}")
        return response.body()
    }

    /**
     * Reads the blacklist of one child. A null childId is passed through.
     */
    override fun getBlacklistForChild(accessToken: String, childId: String?): BaseResponse<NBlackList>? {

        val request = getDataService().getBlacklistFromChildProfile(generateBearerToken(accessToken), getGUIDForAnalysis(), childId)
        val response: Response<BaseResponse<NBlackList>> = request.execute()

        Logger.d("getBlacklistForChild= ${response.body()}")
        return response.body()
    }

    /**
     * Unlike its neighbours, this method does not log. The body is returned straight from
     * execute().
     */
    override fun updateBlacklistForChild(accessToken: String, childId: String?, blackListToUpdate: NBlackListToUpdate): BlackListPostResponse?
    {

        val request = getDataService().updateBlacklistOfChildProfile(generateBearerToken(accessToken), getGUIDForAnalysis(), childId, blackListToUpdate)
        return request.execute().body()
    }

    /**
     * Passes true to getDataService, so this request uses the client configured for watchable
     * media.
     */
    override fun getAudio(accessToken: String, id: String?): MediaAudioResponse? {
        val response = getDataService(true).getAudio(generateBearerToken(accessToken), getGUIDForAnalysis(), id).execute()

        Logger.d("getAudio= ${response.body()}")
        return response.body()
    }

    /**
     * Also uses the watchable-media client, like getAudio.
     */
    override fun getVideo(accessToken: String, id: String?): MediaVideoResponse? {
        val response = getDataService(true).getVideo(generateBearerToken(accessToken), getGUIDForAnalysis(), id).execute()

        Logger.d("getVideo= ${response.body()}")
        return response.body()
    }

    /**
     * Games use the default client, unlike audio and video.
     */
    override fun getGame(accessToken: String, id: String?): MediaGameResponse? {
        val response = getDataService().getGame(generateBearerToken(accessToken), getGUIDForAnalysis(), id).execute()

        Logger.d("getGame= ${response.body()}")
        return response.body()
    }

    /**
     * Both image sizes are sent as integers chosen by the caller, and the list of formats comes
     * back unchanged.
     */
    override fun getAllFormats(accessToken: String, backgroundImageSize : Int, backgroundCharacterSize : Int): BaseResponse<NFormat>? {
        val request = getDataService().getFormats(generateBearerToken(accessToken), getGUIDForAnalysis(), backgroundImageSize, backgroundCharacterSize)
        val response: Response<BaseResponse<NFormat>> = request.execute()

        Logger.d("getAllFormats= ${response.body()}")
        return response.body()
    }

    /**
     * Paged format content. page and size pick the slice, mediaTypes is comma-joined as in
     * getCollectionDetail, and the optional session is forwarded.
     */
    override fun getFormatAsset(accessToken: String, formatId: String, mediaTypes: List<String>, ageLimit: String, page: Int, size: Int, tileSize : Int, session : String?): FormatAssetResponse? {
        val request = getDataService().getFormatAsset(generateBearerToken(accessToken), getGUIDForAnalysis(), formatId, TextUtils.join(",", mediaTypes), ageLimit, page, size, tileSize, session)
        val response: Response<FormatAssetResponse> = request.execute()

        Logger.d("getFormatAsset= ${response.body()}")

        // As with the page screens, the full Response is handed to the model only when a body
        // exists.
        val formatAssetResponse = response.body()
        formatAssetResponse?.let {
            it.setInformationFromResponse(response)
        }

        return formatAssetResponse
    }

    /**
     * Only the format's id is sent. A null format therefore sends a null id rather than failing
     * here.
     */
    override fun getDownloadableContentForFormat(accessToken: String, format: Format?, tileSize: Int): SingleBaseResponse<NDownloadableListFormatContent>? {
        val request = getDataService().getDownloadableContentForFormat(generateBearerToken(accessToken), getGUIDForAnalysis(), format?.id, tileSize)
        val response: Response<SingleBaseResponse<NDownloadableListFormatContent>> = request.execute()

        // The log text names audios, but the call returns any downloadable content for the format.
        Logger.d("getDownloadableAudiosForFormat = ${response.body()}")
        return response.body()
    }

    /**
     * The trailing literal true is sent with every downloadable audio request. The video request
     * sends the same value.
     */
    override fun getDownloadableAudio(accessToken: String, id: String?): SingleBaseResponse<NDownloadableMedia>? {
        val request = getDataService().getDownloadableAudio(generateBearerToken(accessToken), getGUIDForAnalysis(), id, true)
        val response: Response<SingleBaseResponse<NDownloadableMedia>> = request.execute()

        Logger.d("getDownloadableAudio = ${response.body()}")
        return response.body()
    }

    /**
     * Same request shape as getDownloadableAudio, including the fixed true argument.
     */
    override fun getDownloadableVideo(accessToken: String, id: String?): SingleBaseResponse<NDownloadableMedia>? {
        val request = getDataService().getDownloadableVideo(generateBearerToken(accessToken), getGUIDForAnalysis(), id, true)
        val response: Response<SingleBaseResponse<NDownloadableMedia>> = request.execute()

        Logger.d("getDownloadableVideo = ${response.body()}")
        return response.body()
    }

    /**
     * Unlike the audio and video variants, this request carries no extra boolean argument.
     */
    override fun getDownloadableGame(accessToken: String, id: String?): SingleBaseResponse<NDownloadableMedia>? {
        val request = getDataService().getDownloadableGame(generateBearerToken(accessToken), getGUIDForAnalysis(), id)
        val response: Response<SingleBaseResponse<NDownloadableMedia>> = request.execute()

        Logger.d("getDownloadableGame = ${response.body()}")
        return response.body()
    }

    /**
     * The ids, tile size and page number travel together in an NDownloadableListBody request body.
     */
    override fun getDownloadableListMediaWithId(accessToken: String, ids: List<String>, tileSize: Int, page: Int) : BasePageResponse<NDownloadableListMedia>? {
        val request = getDataService().getDownloadableListItemsById(generateBearerToken(accessToken), getGUIDForAnalysis(), NDownloadableListBody(ids, tileSize, page))
        val response: Response<BasePageResponse<NDownloadableListMedia>> = request.execute()

        Logger.d("getDownloadableListMediaWithId = ${response.body()}")

        // This is a paged result, so it gets the same Response hand-off as the other page methods.
        val pageResponse = response.body()
        pageResponse?.let {
            it.setInformationFromResponse(response)
        }

        return pageResponse
    }

    /**
     * values is passed on as an array. How the array is encoded in the request is decided by the
     * service interface.
     */
    override fun getSearchedMedias(accessToken: String, values: Array<String>, tileSize: Int, mediaTypes: List<String>, ageLimit: String, page: Int, size : Int) : BasePageResponse<NSearchMedia>?  {

        // mediaTypes is copied into a new mutable list through the addAllTo extension. The joined
        // string matches what joining mediaTypes directly would give: listOf("audio", "game")
        // becomes "audio,game".
        val typesList : MutableList<String> = mutableListOf()
        mediaTypes.map { it }.addAllTo(typesList)

        val response = getDataService().getSearchedAssets(generateBearerToken(accessToken),
                getGUIDForAnalysis(), values, tileSize, TextUtils.join(",", typesList), ageLimit, page, size)
                                            .execute()

        Logger.d("getSearchedMedias = ${response.body()}")
        Logger.d("getSearchedMedias Response: ${response.body()}")

        // The search result is paged, so the full Response is passed to the model before
        // returning.
        val pageResponse = response.body()
        pageResponse?.let {
            it.setInformationFromResponse(response)
        }

        return pageResponse
    }

    /**
     * This is the only method that checks isSuccessful. A non-2xx reply returns null without
     * reading the body, and no logging happens here.
     */
    override fun getConfiguration(accessToken: String): SingleBaseResponse<NWConfiguration>? {
        val response : Response<SingleBaseResponse<NWConfiguration>> = getDataService().getConfiguration(generateBearerToken(accessToken), getGUIDForAnalysis()).execute()
        if (!response.isSuccessful) return null

        return response.body()
    }

    /**
     * Prefixes the raw token with the bearer scheme. For example, "abc123" becomes "Bearer
     * abc123". Every request uses this as its first argument.
     */
    private fun generateBearerToken(accessToken: String): String {
        return "Bearer $accessToken"
    }

    /**
     * Reads the GUID from preferences on each call rather than caching it. Every request sends it
     * as its second argument.
     */
    private fun getGUIDForAnalysis(): String {
        return this.sharedPreferenceHelper.guid
    }

    /**
     * This is the only method that catches exceptions. Any Exception thrown while building or
     * executing the request, such as an IOException from execute(), is printed and turned into a
     * null result.
     */
    override fun getRecommendations(accessToken: String, assetId : String, blackListFormats: List<String>, mediaType: String, ageLimit: String, tileSize: Int, pageNumber: Int): BasePageResponse<NPageRecommendation>?  {

        return try {
            val request = getDataService().getRecommendations(generateBearerToken(accessToken), getGUIDForAnalysis(), assetId, blackListFormats, mediaType, ageLimit, tileSize, pageNumber)
            // The response is typed as nullable, so the body is read with a safe call.
            val response: Response<BasePageResponse<NPageRecommendation>>? = request.execute()

            // This return leaves the function directly. On success the try expression's own value
            // is never used, and null comes only from the catch branch or a null body.
            return response?.body()
        } catch (ex : Exception) {
            ex.printStackTrace()
            null
        }
    }

    /**
     * Fetches the parent-area background for the given screen size string. The body is returned
     * without logging.
     */
    override fun getParentAreaBackground(accessToken: String, screenSizeInPx: String): SingleBaseResponse<ParentBackgroundResultModel>? {
        val request = getDataService().getParentAreaBackground(generateBearerToken(accessToken), getGUIDForAnalysis(), screenSizeInPx)
        val response: Response<SingleBaseResponse<ParentBackgroundResultModel>> = request.execute()

        return response.body()
    }

}
