/*
 * Acts as a facade that passes wall, format, media and intro-video requests on to lazily created
 * stores, the database repository and the API repository. A Wall is assembled by asking WallStore
 * for each of its parts. Format queries go to FormatStore, and the allowed picture formats are
 * filtered either by the current child's blacklist or, when offline, by downloaded media. Media
 * lookups try the video, audio and game tables in turn and treat an empty id as "not stored".
 * Intro videos are fetched, saved and downloaded in parallel, and expired entries are removed.
 */
package de.cyvivan.medienhub.logic

import android.content.Context
import de.cyvivan.medienhub.enums.WallTypeEnum
import de.cyvivan.medienhub.networking.IApiRepository
import de.cyvivan.medienhub.persistence.IDbRepository
import de.cyvivan.medienhub.ui.model.Wall
import de.cyvivan.medienhub.ui.model.WallItem
import de.cyvivan.medienhub.ui.model.formats.Format
import de.cyvivan.medienhub.ui.model.formats.PictureFormat
import de.cyvivan.medienhub.ui.model.media.page.PageAudio
import de.cyvivan.medienhub.ui.model.media.page.PageCollection
import de.cyvivan.medienhub.ui.model.media.page.PageGame
import de.cyvivan.medienhub.ui.model.media.page.PageMedia
import de.cyvivan.medienhub.ui.model.media.page.PageTeaser
import de.cyvivan.medienhub.ui.model.media.page.PageVideo
import de.cyvivan.medienhub.ui.model.media.page.WatchableMedia
import de.cyvivan.medienhub.ui.model.network.IntroVideo
import de.cyvivan.medienhub.utils.FormatStore
import de.cyvivan.medienhub.utils.PageMediaMapper
import de.cyvivan.medienhub.utils.WallStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import org.koin.core.KoinComponent
import org.koin.core.inject
import org.threeten.bp.Instant
import java.io.IOException
import java.util.Calendar

/**
 * Keeps the IDE inspection from flagging the blocking repository and network calls made from
 * suspend functions in this class.
 */
@Suppress("BlockingMethodInNonBlockingContext")
class DataLogic(
    internal val context: Context,
    private val networkLogic: NetworkLogic,
    internal val dbRepository: IDbRepository,
    private val childLogic: ChildProfileLogic,
    private val imageLogic: ImageLogic,
    private val apiRepo: IApiRepository
) : KoinComponent {

    /**
     * Koin's inject is lazy, so these two are only resolved on first use, for example when a store
     * is created or intro videos are updated.
     */
    private val userLogic by inject<UserLogic>()
    private val mainLogic by inject<MainLogic>()

    //region wall

    private val wallStore: WallStore by lazy { WallStore(apiRepo, userLogic, mainLogic) }

    private fun getImageUrl(wallType: WallTypeEnum): String {
        return wallStore.getImageUrl(wallType)
    }

    private fun getHeaderContentForWall(wallType: WallTypeEnum): WallItem {
        return wallStore.getHeaderForWall(wallType)
    }

    private fun getSubHeaderContentForWall(wallType: WallTypeEnum): WallItem {
        return wallStore.getSubHeaderForWall(wallType)
    }

    private fun getListItemsForWall(wallType: WallTypeEnum): List<WallItem> {
        return wallStore.getListItemsForWall(wallType)
    }

    private fun getPayTextForWall(wallType: WallTypeEnum): WallItem {
        return wallStore.getPayTextForWall(wallType)
    }

    private fun getButtonForWall(wallType: WallTypeEnum): WallItem {
        return wallStore.getButtonForWall(wallType)
    }

    /**
     * Every part comes from WallStore for the same wall type, and the first call here also creates
     * the store.
     */
    fun buildWallContent(wallTypeEnum: WallTypeEnum): Wall {
        return Wall(
            imageUrl = getImageUrl(wallTypeEnum),
            header = getHeaderContentForWall(wallTypeEnum),
            subHeader = getSubHeaderContentForWall(wallTypeEnum),
            bulletPoints = getListItemsForWall(wallTypeEnum),
            payText = getPayTextForWall(wallTypeEnum),
            button = getButtonForWall(wallTypeEnum)
        )
    }

    /**
     * May return null, and the backend call can throw IOException or InterruptedException, which
     * callers have to handle.
     */
    @Throws(IOException::class, InterruptedException::class)
    fun getBackgroundImageUrlForParentArea(): String? {
        return wallStore.getStartParentBackgroundFromBackend()
    }

    //endregion

    //region formats
    private val formatStore: FormatStore by lazy {
        // Built on first format access and shares this class's networkLogic, dbRepository and
        // imageLogic instances.
        FormatStore(context, networkLogic, userLogic, dbRepository, imageLogic)
    }

    fun getAllFormats(): List<Format> = formatStore.getAllFormats()

    fun getAllPictureFormats(): List<PictureFormat> {
        return formatStore.getAllPictureFormats()
    }

    fun getAllPictureFormatsSorted(): List<PictureFormat> = formatStore.getAllPictureFormatsSorted()

    fun resetAllFormats() {
        formatStore.resetAllFormats()
    }

    /**
     * Synchronization runs only when no picture formats are cached, so an empty result after
     * syncing leads to another sync on every later call.
     */
    suspend fun getAllAllowedPictureFormats(): List<PictureFormat> {
        if (formatStore.getAllPictureFormats().isEmpty()) {
            formatStore.synchronize()
        }
        val allPictureFormats = formatStore.getAllPictureFormats()

        // Online, formats whose formatId equals any blacklist assetId are dropped, so formatIds
        // "a" and "b" with a blacklist entry "b" leave only "a". Offline, the check uses the
        // format's id instead of its formatId.
        return if (!networkLogic.offlineMode.get()) {
            val childProfile = childLogic.currentChildProfile
            // With no current child profile, a null id is passed to the blacklist query.
            val blacklistedItems = childLogic.getBlackListFromDbForChildProfile(childProfile?.id)
            allPictureFormats.filterNot { wrapper -> blacklistedItems.any { wrapper.format?.formatId == it.assetId } }.asSequence().toList()
        } else {
            // Medias without a formatId are dropped, and the HashSet makes each lookup
            // constant-time. Formats whose id is null never match.
            val allDownloadedMedias = dbRepository.getDownloadedMediasFromDB().mapNotNull { it.formatId }.distinct().toHashSet()
            allPictureFormats.filter { wrapper -> allDownloadedMedias.contains(wrapper.format?.id) }
        }
    }

    fun getPictureFormatsWithFormatId(formatId: String?): PictureFormat? {
        return formatStore.getPictureFormatWithId(formatId)
    }

    fun getPictureFormatsWithGuid(id: String?): PictureFormat? {
        return formatStore.getPictureFormatWithGuid(id)
    }

    fun isFirstAppStart(): Boolean {
        return dbRepository.isFirstAppStart()
    }

    fun setIsFirstAppStart(isFirstAppStart: Boolean) {
        dbRepository.setIsFirstAppStart(isFirstAppStart)
    }

    //endregion

    fun insertOrUpdateMediaContentToDb(medias: List<PageMedia>) {
        // Each item goes to the repository method for its concrete type, and any other PageMedia
        // subtype is skipped without error.
        for (pageItem in medias) {
            when (pageItem) {
                is PageGame -> dbRepository.insertOpUpdateGame(pageItem)
                is PageAudio -> dbRepository.insertOrUpdateAudio(pageItem)
                is PageVideo -> dbRepository.insertOrUpdateVideo(pageItem)
                is PageTeaser -> dbRepository.insertOpUpdateTeaser(pageItem)
                is PageCollection -> dbRepository.insertOpUpdateCollection(pageItem)
            }
        }
    }

    /**
     * Re-reads the stored copy by id from the table for the item's type and casts it back to T
     * unchecked. Unknown subtypes are returned unchanged.
     */
    fun <T : PageMedia> getPageItemFromDb(item: T): T {
        return when (item) {
            is PageVideo -> dbRepository.getVideoWithId((item as PageVideo).id) as T
            is PageAudio -> dbRepository.getAudioWithId((item as PageAudio).id) as T
            is PageGame -> dbRepository.getGameWithId((item as PageGame).id) as T
            is PageTeaser -> dbRepository.getTeaserWithId((item as PageTeaser).id) as T
            is PageCollection -> dbRepository.getCollectionWithId((item as PageCollection).id) as T
            else -> item
        }
    }

    //region getContentFromDB/Network

    fun getWatchableMediaFromDb(id: String): WatchableMedia {
        val video = dbRepository.getVideoWithId(id)
        // An empty id counts as "no video stored". The audio result is then returned as is, even
        // if it is empty too.
        return if (video.id.isEmpty()) {
            dbRepository.getAudioWithId(id)
        } else {
            video
        }
    }

    fun getPageMediaFromDb(id: String): PageMedia? {
        // Falls back from video to audio to game when no entry with the id is stored
        var media: PageMedia = dbRepository.getVideoWithId(id)
        if (media.id.isEmpty()) {
            media = dbRepository.getAudioWithId(id)
        }
        // The game lookup is the last fallback, and its result is returned whether or not an entry
        // was found.
        return if (media.id.isEmpty()) {
            dbRepository.getGameWithId(id)
        } else {
            media
        }
    }

    fun getPageGameFromDb(id: String): PageGame {
        return dbRepository.getGameWithId(id)
    }

    @Throws(IOException::class)
    fun getSpecificPageMedia(accessToken: String, ids: List<String>, tileSize: Int): List<PageMedia>? {
        val favoritesResponse = apiRepo.getSpecificPageMedia(accessToken, ids, tileSize)

        // Because the check is != false, a null didError is also treated as a failure and yields
        // null.
        if (favoritesResponse == null || favoritesResponse.didError != false) {
            return null
        }

        val specificMedia = favoritesResponse.model ?: return null
        // The capacity of 10 is only an initial size, and the list grows to fit every mapped
        // entry.
        val favorites = ArrayList<PageMedia>(10)
        for (pageMedia in specificMedia) {
            // Entries are mapped in response order, so the result keeps the backend's ordering.
            val pageItem = PageMediaMapper.mapPageItem(pageMedia)
            favorites.add(pageItem)
        }

        return favorites
    }
    //endregion

    //region Intro Videos

    fun getCurrentIntroVideo(): IntroVideo? {
        val introVideo = dbRepository.getIntroVideo()
        return when {
            // Instant.parse expects an ISO-8601 instant and throws DateTimeParseException on any
            // other non-empty text, so callers see that exception instead of null.
            introVideo.validUntil.isNotEmpty() && Instant.parse(introVideo.validUntil)
                .isAfter(Instant.now()) -> {
                introVideo
            }
            else -> null
        }
    }

    @Suppress("BlockingMethodInNonBlockingContext")
    @Throws(Exception::class)
    suspend fun updateIntroVideos() = withContext(Dispatchers.IO) {
        // The filter window runs from now to seven days ahead, and validBetween decides which API
        // videos fall inside it.
        val currentDate = Calendar.getInstance().time
        val weekFromNowDate = Calendar.getInstance().apply {
            add(Calendar.DATE, 7)
        }.time

        // Videos whose save returns null are dropped, so only stored videos are checked for
        // download.
        val introVideoFromApi =
            networkLogic.getAllIntroVideos(userLogic.getAccessToken()).filter { it.validBetween(currentDate, weekFromNowDate) }
                .mapNotNull { dbRepository.saveIntroVideo(it) }

        // A download starts when the local file is not valid or its hash differs from the stored
        // local hash.
        introVideoFromApi.filter {
            !it.isLocalFileValid(context) || it.hash != it.localHash
            //start downloading
        }.forEach { async { IntroVideoSaveTask(it, this@DataLogic).save() } }

        // This runs while the launched downloads may still be in progress, because async does not
        // wait for them.
        val expiredIntroVideos = dbRepository.getAllIntroVideos().filter { it.isExpired() }
        expiredIntroVideos.forEach {
            // The database entry is deleted first, and then cleanup removes the video's local
            // data.
            dbRepository.deleteIntroVideo(it)
            it.cleanup(context)
        }
    }

    //endregion
}
