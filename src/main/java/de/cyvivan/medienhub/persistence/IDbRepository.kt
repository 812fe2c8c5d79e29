/*
 * Declares the storage contract for locally kept app data: website documents, page media,
 * downloads, favourites, last-used media, child profiles with blacklists, formats, intro videos,
 * settings and timing values. Callers depend only on these signatures, and an implementing class
 * supplies the storage. Only getDownloadedMediasFromDB is suspend, so it alone must be called from
 * a coroutine; every other member is a plain call. Lookups differ in nullability, so callers must
 * check the declared return type before assuming a record exists.
 */
package de.cyvivan.medienhub.persistence

import de.cyvivan.medienhub.enums.DocumentTypeEnum
import de.cyvivan.medienhub.enums.MediaTypeEnum
import de.cyvivan.medienhub.logic.model.IIntroVideo
import de.cyvivan.medienhub.persistence.models.DBIntroVideo
import de.cyvivan.medienhub.ui.model.childProfile.BlackList
import de.cyvivan.medienhub.ui.model.childProfile.ChildProfile
import de.cyvivan.medienhub.ui.model.childProfile.Favourite
import de.cyvivan.medienhub.ui.model.downloads.DownloadedMedia
import de.cyvivan.medienhub.ui.model.downloads.LastUsedMedia
import de.cyvivan.medienhub.ui.model.formats.Format
import de.cyvivan.medienhub.ui.model.media.page.PageAudio
import de.cyvivan.medienhub.ui.model.media.page.PageCollection
import de.cyvivan.medienhub.ui.model.media.page.PageGame
import de.cyvivan.medienhub.ui.model.media.page.PageTeaser
import de.cyvivan.medienhub.ui.model.media.page.PageVideo
import de.cyvivan.medienhub.ui.model.network.IntroVideo
import de.cyvivan.medienhub.ui.model.settings.Settings
import de.cyvivan.medienhub.ui.model.websites.Document

interface IDbRepository  {
    /**
     * Both the type filter and the returned list are nullable, so callers must handle a null
     * result as well as an empty list.
     */
    fun getWebsiteContent(type: DocumentTypeEnum?): List<Document>?
    fun insertWebsiteContent(content: String?, document: Document)
    fun insertOpUpdateGame(game: PageGame)
    fun insertOpUpdateTeaser(teaser: PageTeaser)
    fun insertOpUpdateCollection(collection: PageCollection)
    fun insertOrUpdateVideo(video: PageVideo)
    fun insertOrUpdateAudio(audio: PageAudio)
    fun saveSettings(settings: Settings)
    fun saveOfflineStartTime(offlineStartTimeInMilliSec: Long)
    fun saveUsageStartTime(usageStartTimeInMilliSec: Long)
    /**
     * The return type is non-null, so the signature offers no null to signal an unknown id.
     */
    fun getVideoWithId(id: String): PageVideo
    fun getAudioWithId(id: String): PageAudio
    /**
     * Being suspend, this can only be called from a coroutine or another suspend function.
     */
    suspend fun getDownloadedMediasFromDB(): List<DownloadedMedia>
    fun getFavoritesForChildProfile(childProfileId: String?): List<Favourite>
    fun getDownloadedMediasWithType(mediaType: MediaTypeEnum): List<DownloadedMedia>
    fun getDownloadedMediasWithFormat(format: Format?): List<DownloadedMedia>
    fun getDownloadedMediasWithFormatAndType(
        format: Format?,
        mediaTypeEnum: MediaTypeEnum?
    ): List<DownloadedMedia>

    /**
     * The nullable result lets callers test whether a download with this id is stored.
     */
    fun getDownloadedMedia(id: String): DownloadedMedia?
    fun insertOrUpdateFavorites(favourites: List<Favourite>)
    fun insertOrUpdateLastUsedMedia(lastUsedMedia: LastUsedMedia)
    fun getLastUsedMediasFromDatabase(): List<LastUsedMedia>
    fun insertDownloadedMedia(downloadedMedia: DownloadedMedia)
    fun getSettings(email: String): Settings
    /**
     * Returns the stored DBIntroVideo model, while getIntroVideo and getAllIntroVideos hand back
     * the IntroVideo type.
     */
    fun saveIntroVideo(introVideo: IIntroVideo): DBIntroVideo
    fun getIntroVideo(): IntroVideo

    fun getAllChildProfilesFromDB(): List<ChildProfile>
    fun getChildProfileWithIdFromDB(childId: String?): ChildProfile?
    fun insertOrUpdateChildProfile(childProfile: ChildProfile)
    fun deleteAllChildProfilesFromDB()
    fun deleteChildProfileFromDB(childProfile: ChildProfile)
    /**
     * The selected profile is kept as an id string, apart from the profile records themselves.
     */
    fun setIdOfSelectedChildProfile(id: String)
    fun getIdOfSelectedChildProfile(): String

    fun insertOrUpdateBlackList(blackList: List<BlackList>)
    fun getBlackListFromDB(childId: String?): List<BlackList>
    fun deleteBlackListFromDB(childId: String?)
    /**
     * Takes the child id along with the items, so removal can be scoped to one profile.
     */
    fun deleteBlackListItemsFromDB(blackList: List<BlackList>, childId: String?)

    fun isFirstAppStart(): Boolean
    fun setIsFirstAppStart(isFirstAppStart: Boolean)

    fun getGUIDForAnalysis(): String
    fun saveGUIDForAnalysis(guid: String)

    /**
     * Paired with insertDeletedExpiredAssets, which stores the Boolean that this returns.
     */
    fun deletedExpiredDownloadedAssets(): Boolean
    fun insertDeletedExpiredAssets(deleted: Boolean)

    /**
     * Returns a MutableCollection rather than a List.
     */
    fun getAllIntroVideos(): MutableCollection<IntroVideo>
    fun deleteIntroVideo(introVideo: IntroVideo)

    fun insertFormatsIntoDB(formats: List<Format>)
    fun deleteFormatsFromDb(formats: List<Format>)
    fun getFormatsFromDB(): List<Format>

    fun deleteDownloadedMedia(downloadedMedia: DownloadedMedia)
    fun deleteFavoritesFromDatabase(favorites: List<Favourite>)
    fun deleteSingleFavoriteFromDatabase(favorite: Favourite)
    fun deleteLastUsedMedia(lastUsedMedia: LastUsedMedia)
    fun getTeaserWithId(id: String): PageTeaser
    fun getCollectionWithId(id: String): PageCollection
    fun getGameWithId(id: String): PageGame

    /**
     * The start times and elapsed duration are all Long millisecond values.
     */
    fun getOfflineStartTimeInMillisec(): Long
    fun getUsageStartTimeInMillisec(): Long
    fun updateUsageDurationElapsedTime(elapsedTimeInMilliSec: Long)
    fun getUsageDurationElapsedTime(): Long
}
