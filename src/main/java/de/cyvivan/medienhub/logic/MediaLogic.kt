/*
 * Builds the data that player and game screens need by combining stored page media, local
 * downloads, API media fetched with the user's access token, favorites and format names. A
 * download that has not expired takes precedence, and the API is asked only when there is no such
 * download and offline mode is off. A download found expired triggers deletion of expired assets
 * and is reported as EXPIRED. Opened flags and playback progress are written back through the
 * database repository. UserLogic and DataLogic are resolved from Koin on first use rather than
 * passed in.
 */
package de.cyvivan.medienhub.logic

import com.orhanobut.logger.Logger

import de.cyvivan.medienhub.enums.MediaTypeEnum
import de.cyvivan.medienhub.networking.IApiRepository
import de.cyvivan.medienhub.persistence.IDbRepository
import de.cyvivan.medienhub.ui.model.downloads.DownloadedMedia
import de.cyvivan.medienhub.ui.model.downloads.DownloadedMediaWithResult
import de.cyvivan.medienhub.ui.model.media.GameContent
import de.cyvivan.medienhub.ui.model.media.MediaPlayerContent
import de.cyvivan.medienhub.ui.model.media.brightcove.Audio
import de.cyvivan.medienhub.ui.model.media.brightcove.Game
import de.cyvivan.medienhub.ui.model.media.brightcove.Video
import de.cyvivan.medienhub.ui.model.media.brightcove.base.ABaseMedia
import de.cyvivan.medienhub.ui.model.media.page.PageAudio
import de.cyvivan.medienhub.ui.model.media.page.PageGame
import de.cyvivan.medienhub.ui.model.media.page.PageMedia
import de.cyvivan.medienhub.ui.model.media.page.PageVideo
import de.cyvivan.medienhub.ui.model.media.page.WatchableMedia

import org.koin.core.KoinComponent
import org.koin.core.inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MediaLogic(
        private val apiRepo: IApiRepository, private val dbRepo: IDbRepository,
        private val favoritesLogic: FavoritesLogic,
        private val downloadLogic: DownloadLogic,
        private val networkLogic: NetworkLogic
) : KoinComponent {

    private val userLogic by inject<UserLogic>()
    private val dataLogic by inject<DataLogic>()

    suspend fun getFormatName(pageMediaId: String?): String {
        val pageMedia = dataLogic.getWatchableMediaFromDb(pageMediaId ?: "")
        val mediaFromApi = getApiMedia(pageMedia)
        // Yields an empty string when the media, its format id or a matching format is missing,
        // whereas the two-argument overload returns null in that case.
        return loadFormatName(mediaFromApi?.mediaAsset?.formatId) ?: ""
    }

    suspend fun getFormatName(mediaType: String?, mediaId: String?): String? {
        // Audio and video take the format id from their mediaAsset, while games carry it directly;
        // an unmapped or null type yields null.
        return when (val mediaTypeEnum = MediaTypeEnum.mapStringToEnum(mediaType)) {
            MediaTypeEnum.AUDIO, MediaTypeEnum.VIDEO -> {
                val mediaForType = getBaseMediaForMediaType(mediaTypeEnum, mediaId)
                loadFormatName(mediaForType?.mediaAsset?.formatId)
            }

            MediaTypeEnum.GAME -> {
                // Not wrapped in a try, so an API failure propagates, unlike audio and video,
                // whose failures become null.
                val game = getGame(mediaId)
                loadFormatName(game.formatId)
            }

            else -> {
                null
            }
        }
    }

    suspend fun getMediaPlayerContent(pageMediaId: String?): MediaPlayerContent {
        val offlineMode = networkLogic.offlineMode.get()
        val pageMedia = dataLogic.getWatchableMediaFromDb(pageMediaId ?: "")
        val downloadedMedia = getDownloadedMedia(pageMediaId)
        // A download with result OK means no API call, so the format name comes from the download.
        // In offline mode with a NOT_FOUND or EXPIRED download, both sources stay null and the
        // format lookup receives null.
        val mediaFromApi = if (downloadedMedia.resultType == DownloadedMedia.ResultType.OK || offlineMode) {
            null
        } else {
            getApiMedia(pageMedia)
        }
        // The API format id wins over the download's when both exist.
        val formatName = loadFormatName(mediaFromApi?.mediaAsset?.formatId ?: downloadedMedia.downloadedMedia?.formatId)
        val favoriteWithPageMedia = favoritesLogic.getFavoriteWithMedia(pageMediaId)

        return MediaPlayerContent(mediaFromApi, favoriteWithPageMedia, formatName, pageMedia, downloadedMedia)
    }

    /**
     * Only PageAudio and PageVideo map to API media; games and null give null.
     */
    suspend fun getApiMedia(pageMedia: WatchableMedia?): ABaseMedia? = when (pageMedia) {
        is PageAudio -> getBaseMediaForMediaType(MediaTypeEnum.AUDIO, pageMedia.id)
        is PageVideo -> getBaseMediaForMediaType(MediaTypeEnum.VIDEO, pageMedia.id)
        else -> null
    }

    suspend fun getGame(gameId: String?): Game = Game(apiRepo.getGame(userLogic.getAccessToken(), gameId)?.model)

    private suspend fun getAudio(audioId: String?): Audio = Audio(apiRepo.getAudio(userLogic.getAccessToken(), audioId)?.model)

    private suspend fun getVideo(videoId: String?): Video = Video(apiRepo.getVideo(userLogic.getAccessToken(), videoId)?.model)

    suspend fun getGameContent(gameId: String?): GameContent {
        val opMode = networkLogic.offlineMode.get()
        val downloadedMedia = getDownloadedMedia(gameId)
        val gameFromApi = if (downloadedMedia.resultType == DownloadedMedia.ResultType.OK || opMode) {
            null
        } else {
            getGame(gameId)
        }

        // Throws if gameId is null, even after the steps above have run.
        val pageGame = dataLogic.getPageGameFromDb(gameId!!)
        return GameContent(gameFromApi, downloadedMedia, pageGame)
    }

    /**
     * Maps the download lookup to NOT_FOUND, OK with the media, or EXPIRED without it.
     */
    private suspend fun getDownloadedMedia(pageMediaId: String?): DownloadedMediaWithResult {

        val downloadedMedia = downloadLogic.getDownloadedMedia(pageMediaId)

        if (downloadedMedia == null) {
            return DownloadedMediaWithResult(null, DownloadedMedia.ResultType.NOT_FOUND)
        }

        if (!downloadedMedia.isExpired()) {
            return DownloadedMediaWithResult(downloadedMedia, DownloadedMedia.ResultType.OK)
        }
        // The caller suspends until deleteExpiredAssets has finished on the main dispatcher, so
        // EXPIRED is returned only after that step.
        withContext(Dispatchers.Main) {
            downloadLogic.deleteExpiredAssets()
        }
        return DownloadedMediaWithResult(null, DownloadedMedia.ResultType.EXPIRED)
    }

    fun mediaWasOpened(media: PageMedia?) {

        if (media == null || media.id.isBlank()) {
            return
        }

        // The flag is set on the passed object before persisting, so a PageMedia subtype outside
        // the three branches is marked but not stored.
        media.wasOpened = true
        when (media) {
            is PageVideo -> dbRepo.insertOrUpdateVideo(media)
            is PageAudio -> dbRepo.insertOrUpdateAudio(media)
            is PageGame -> dbRepo.insertOpUpdateGame(media)
        }

    }

    internal fun updateMediaInDatabase(playHeadTime: Long?, isAudio: Boolean, media: WatchableMedia?) {

        if (media?.id == null || media.id.isBlank()) {
            return
        }

        // Existing rows are re-read by id and updated; if no row exists, nothing is inserted. A
        // null playHeadTime or duration is stored as 0, and a null wasOpened is stored as true.
        if (isAudio) {
            val byId = dbRepo.getAudioWithId(media.id!!)
            byId?.timeWatchedInMillis = playHeadTime ?: 0L
            byId?.duration = media.duration ?: 0
            byId?.wasOpened = media.wasOpened ?: true
            byId?.let { dbRepo.insertOrUpdateAudio(it) }
        } else {
            val byId = dbRepo.getVideoWithId(media.id!!)
            byId?.timeWatchedInMillis = playHeadTime ?: 0L
            byId?.duration = media.duration ?: 0
            byId?.wasOpened = media.wasOpened ?: true
            byId?.let { dbRepo.insertOrUpdateVideo(it) }
        }

    }

    /**
     * Saves the watched time on a background thread.
     */
    suspend fun saveWatchedTime(playTimeInMilliSec: Long, isAudio: Boolean,
                                media: WatchableMedia?, baseMedia: ABaseMedia?) {

        // The save itself is the body of MediaLogicSaveWatchedTimeClosure2, which gets this
        // MediaLogic and the inputs; the caller suspends until it returns.
        withContext(Dispatchers.Default,
                MediaLogicSaveWatchedTimeClosure2(media, baseMedia, this, playTimeInMilliSec, isAudio))

    }

    /**
     * Scans every format and takes the first whose id equals formatId.
     */
    fun loadFormatName(formatId: String?): String? =
            dataLogic.getAllFormats().find { it.id == formatId }?.name

    suspend fun getBaseMediaForMediaType(mediaTypeEnum: MediaTypeEnum?, id: String?): ABaseMedia? {

        // Any exception from the API call is logged at debug level and turned into null, so
        // callers cannot tell a failure from absent media.
        return try {
            when (mediaTypeEnum) {
                MediaTypeEnum.AUDIO -> getAudio(id)
                MediaTypeEnum.VIDEO -> getVideo(id)
                else -> null
            }
        } catch (e: Exception) {
            Logger.d("Failed to get ABaseMedia for media with media type=$mediaTypeEnum and id=$id", e)
            null
        }

    }
}
