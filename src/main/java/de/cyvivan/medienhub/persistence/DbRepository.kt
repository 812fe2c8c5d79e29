/*
 * Backs IDbRepository with two stores: small app flags and timestamps live in the injected
 * SharedPreferencesUtil, and profiles, blacklists, favourites, page media, settings, formats,
 * downloads and website documents live in the default Realm. Writes hand a per-operation closure
 * object to the `transact` extension on a freshly obtained Realm instance. Reads open an instance,
 * query it, and convert each DB entity into a UI model before the instance is closed, because
 * Realm-managed objects cannot be read after their instance closes. Query filters use stored
 * string forms of enums (names, backend names, titles), so the same forms must be used when
 * writing.
 */
package de.cyvivan.medienhub.persistence

import com.orhanobut.logger.Logger

import de.cyvivan.medienhub.enums.ContentTypeEnum
import de.cyvivan.medienhub.enums.DocumentTypeEnum
import de.cyvivan.medienhub.enums.MediaTypeEnum
import de.cyvivan.medienhub.logic.model.IIntroVideo
import de.cyvivan.medienhub.persistence.models.DBFormat
import de.cyvivan.medienhub.persistence.models.DBIntroVideo
import de.cyvivan.medienhub.persistence.models.childProfile.DBBlackList
import de.cyvivan.medienhub.persistence.models.childProfile.DBChildProfile
import de.cyvivan.medienhub.persistence.models.childProfile.DBFavourite
import de.cyvivan.medienhub.persistence.models.downloads.DBDownloadedMedia
import de.cyvivan.medienhub.persistence.models.downloads.DBExpiredAssets
import de.cyvivan.medienhub.persistence.models.downloads.DBLastUsedMedia
import de.cyvivan.medienhub.persistence.models.media.page.DBPageAudio
import de.cyvivan.medienhub.persistence.models.media.page.DBPageCollection
import de.cyvivan.medienhub.persistence.models.media.page.DBPageGame
import de.cyvivan.medienhub.persistence.models.media.page.DBPageTeaser
import de.cyvivan.medienhub.persistence.models.media.page.DBPageVideo
import de.cyvivan.medienhub.persistence.models.settings.DBSettings
import de.cyvivan.medienhub.persistence.models.websites.DBDocument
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
import de.cyvivan.medienhub.utils.SharedPreferencesUtil
import de.cyvivan.medienhub.utils.TeaserTypeEnumMapper
import de.cyvivan.medienhub.utils.extensions.transact

import io.realm.Realm

import java.util.concurrent.atomic.AtomicReference

/**
 * Holds no state besides the preferences helper. Each Realm-backed method obtains its own default
 * instance on the calling thread instead of keeping one open, so no Realm instance is shared
 * across calls.
 */
class DbRepository
constructor(private val sharedPreferenceHelper: SharedPreferencesUtil) : IDbRepository {

    // Preference accessors pass values to the helper unchanged; defaults for never-written keys
    // come from the helper, not from this class.
    override fun saveGUIDForAnalysis(guid: String) {
        sharedPreferenceHelper.guid = guid
    }

    override fun getGUIDForAnalysis(): String = sharedPreferenceHelper.guid

    override fun isFirstAppStart(): Boolean = sharedPreferenceHelper.isFirstAppStart

    override fun setIsFirstAppStart(isFirstAppStart: Boolean) {
        sharedPreferenceHelper.isFirstAppStart = isFirstAppStart
    }

    override fun setIdOfSelectedChildProfile(id: String) {
        sharedPreferenceHelper.selectedChildId = id
    }

    override fun getIdOfSelectedChildProfile(): String = sharedPreferenceHelper.selectedChildId

    // Times are stored exactly as given in milliseconds; no clock is read and no unit conversion
    // happens here.
    override fun saveOfflineStartTime(offlineStartTimeInMilliSec: Long) {
        sharedPreferenceHelper.offlineStartTime = offlineStartTimeInMilliSec
    }

    override fun getOfflineStartTimeInMillisec(): Long = sharedPreferenceHelper.offlineStartTime

    override fun saveUsageStartTime(usageStartTimeInMilliSec: Long) {
        sharedPreferenceHelper.usageDurationStartTime = usageStartTimeInMilliSec
    }

    override fun getUsageStartTimeInMillisec(): Long = sharedPreferenceHelper.usageDurationStartTime

    // The value is assigned as-is rather than added to a stored total, so the caller must pass the
    // full elapsed time it wants kept, not a delta.
    override fun updateUsageDurationElapsedTime(elapsedTimeInMilliSec: Long) {
        sharedPreferenceHelper.usageDurationElapsedTime = elapsedTimeInMilliSec
    }

    override fun getUsageDurationElapsedTime(): Long = sharedPreferenceHelper.usageDurationElapsedTime

    // The closure runs inside the transaction and stores the written entity in this holder, which
    // is how a result leaves the closure.
    override fun saveIntroVideo(introVideo: IIntroVideo): DBIntroVideo {
        // Set by the transaction to the stored entity
        val dbIntroVideo = AtomicReference<DBIntroVideo?>()
        Realm.getDefaultInstance().transact(DbRepositorySaveIntroVideoClosure(introVideo, dbIntroVideo))
        // `!!` throws a NullPointerException if the closure never filled the holder, for example
        // when the write did not run.
        return dbIntroVideo.get()!!
    }

    override fun deleteIntroVideo(introVideo: IntroVideo) {
        val realm = Realm.getDefaultInstance()
        // The finally block closes the instance even if the transaction throws; the isClosed check
        // skips the close when the instance is already closed.
        try {
            realm.transact(DbRepositoryDeleteIntroVideoClosure(introVideo))
        } finally {
            if (!realm.isClosed) realm.close()
        }
    }

    override fun getAllIntroVideos(): MutableCollection<IntroVideo> {

        val realm = Realm.getDefaultInstance()
        try {
            // Mapping to IntroVideo happens while the instance is open. The finally block runs
            // after the list is built but before the caller uses it, so the caller gets plain
            // objects, not live results.
            return realm.where(DBIntroVideo::class.java).findAll().map { IntroVideo(it) }.toMutableList()
        } finally {
            if (!realm.isClosed) realm.close()
        }
    }

    override fun getIntroVideo(): IntroVideo {

        val realm = Realm.getDefaultInstance()
        try {
            // Picks the first stored video, in query order, whose isValidNow() is true. When none
            // qualifies, including when the table is empty, a default-constructed IntroVideo is
            // returned, so callers never receive null.
            val introVideo = realm.where(DBIntroVideo::class.java).findAll().firstOrNull { it.isValidNow() }?.let { IntroVideo(it) } ?: IntroVideo()
            // Closed before returning, so the finally block sees isClosed and does not close the
            // instance again.
            realm.close()
            return introVideo
        } finally {
            if (!realm.isClosed) realm.close()
        }
    }

    override fun deleteChildProfileFromDB(childProfile: ChildProfile) {
        val realm = Realm.getDefaultInstance()
        // The closure is given the same instance that runs the transaction, so its lookups and
        // deletes happen inside that write.
        realm.transact(DbRepositoryDeleteChildProfileFromDBClosure(realm, childProfile))
    }

    override fun deleteAllChildProfilesFromDB() {
        val realm = Realm.getDefaultInstance()
        realm.transact(DbRepositoryDeleteAllChildProfilesFromDBClosure(realm))
    }

    override fun insertOrUpdateChildProfile(childProfile: ChildProfile) {
        Realm.getDefaultInstance().transact(DbRepositoryInsertOrUpdateChildProfileClosure(childProfile))
    }

    // The result is captured in an outer variable from inside `use`. `use` closes the instance
    // when the block exits, including on an exception, so results must be copied out before then.
    override fun getAllChildProfilesFromDB(): List<ChildProfile> {
        var childProfiles: List<ChildProfile> = emptyList()
        Realm.getDefaultInstance().use { realm ->
            realm.where(DBChildProfile::class.java)
                    .findAll()
                    ?.also {
                        // Profiles are converted while the instance is still open. If findAll
                        // yielded null, the safe call skips this and the method returns the empty
                        // list.
                        it.map { ChildProfile(it) }.toMutableList().also { profiles ->
                            childProfiles = profiles
                        }
                    }
        }
        return childProfiles
    }

    // A null childId goes into the query unchanged rather than being skipped. When no record has
    // the requested id, the method returns null.
    override fun getChildProfileWithIdFromDB(childId: String?): ChildProfile? {
        var childProfile: ChildProfile? = null
        Realm.getDefaultInstance().use { realm ->
            realm.where(DBChildProfile::class.java)
                    .equalTo("id", childId)
                    .findFirst()
                    ?.also {
                        childProfile = ChildProfile(it)
                    }
        }
        return childProfile
    }

    override fun insertOrUpdateBlackList(blackList: List<BlackList>) {
        // Any exception from opening Realm or from the write is printed and swallowed, so the
        // caller cannot tell whether the blacklist was stored.
        try {
            val realm = Realm.getDefaultInstance()
            realm.transact(DbRepositoryInsertOrUpdateBlackListClosure(blackList))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getBlackListFromDB(childId: String?): List<BlackList> {
        val realm = Realm.getDefaultInstance()
        try {
            // Only entries for the given child are returned. Entries are selected by exact match
            // on childProfileId.
            var results: MutableList<DBBlackList>? = realm.where(DBBlackList::class.java).equalTo("childProfileId", childId).findAll()
            val blackList =
                    results?.map {
                        BlackList(
                                it.id,
                                it.assetId,
                                it.childProfileId,
                                type = ContentTypeEnum.getContentEnumFromName(it.type)
                        )
                    }?.toMutableList() ?: emptyList<BlackList>()
            realm.close()
            Logger.i("Retrieved Blacklist From Database")
            return blackList
        } finally {
            if (!realm.isClosed) realm.close()
        }
    }

    override fun deleteBlackListFromDB(childId: String?) {
        val realm = Realm.getDefaultInstance()
        // Removes the child's whole blacklist; the closure receives the transaction's instance to
        // find the entries.
        realm.transact(DbRepositoryDeleteBlackListFromDBClosure(realm, childId))
    }

    override fun deleteBlackListItemsFromDB(blackList: List<BlackList>, childId: String?) {
        val realm = Realm.getDefaultInstance()
        // Unlike deleteBlackListFromDB, only the given items are targeted, scoped to the given
        // child.
        realm.transact(DbRepositoryDeleteBlackListItemsFromDBClosure(blackList, realm, childId))
    }

    override fun insertOrUpdateFavorites(favourites: List<Favourite>) {
        Realm.getDefaultInstance().transact(DbRepositoryInsertOrUpdateFavoritesClosure(favourites))
    }

    override fun deleteFavoritesFromDatabase(favorites: List<Favourite>) {
        Realm.getDefaultInstance().transact(DbRepositoryDeleteFavoritesFromDatabaseClosure(favorites))
    }

    override fun deleteSingleFavoriteFromDatabase(favorite: Favourite) {
        Realm.getDefaultInstance().transact(DbRepositoryDeleteSingleFavoriteFromDatabaseClosure(favorite))
    }

    override fun getFavoritesForChildProfile(childProfileId: String?): List<Favourite> {
        // The return inside `use` still closes the instance afterwards, because `use` closes in a
        // finally.
        Realm.getDefaultInstance().use { realm ->
            var results: MutableList<DBFavourite>? =
                    realm.where(DBFavourite::class.java).equalTo("childProfileId", childProfileId)
                            .findAll()
            // Favourites map their stored type string back to ContentTypeEnum the same way
            // blacklist entries do.
            return results?.map {
                Favourite(
                        it.id,
                        it.assetId,
                        it.childProfileId,
                        type = ContentTypeEnum.getContentEnumFromName(it.type)
                )
            }?.toMutableList() ?: emptyList()
        }
    }

    // Each page type (video, audio, game, teaser, collection) has its own closure and its own
    // Realm class; the getters below read from the matching class.
    override fun insertOrUpdateVideo(video: PageVideo) {
        Realm.getDefaultInstance().transact(DbRepositoryInsertOrUpdateVideoClosure(video))
    }

    override fun insertOrUpdateAudio(audio: PageAudio) {
        Realm.getDefaultInstance().transact(DbRepositoryInsertOrUpdateAudioClosure(audio))
    }

    override fun insertOpUpdateGame(game: PageGame) {
        Realm.getDefaultInstance().transact(DbRepositoryInsertOpUpdateGameClosure(game))
    }

    override fun insertOpUpdateTeaser(teaser: PageTeaser) {
        Realm.getDefaultInstance().transact(DbRepositoryInsertOpUpdateTeaserClosure(teaser))
    }

    override fun insertOpUpdateCollection(collection: PageCollection) {
        Realm.getDefaultInstance().transact(DbRepositoryInsertOpUpdateCollectionClosure(collection))
    }

    // Never returns null. A missing record yields a PageVideo filled with empty strings, zeros and
    // false. When id "abc" is not stored, the result has id "", so an empty id tells the caller
    // that no match exists for a non-empty query id.
    override fun getVideoWithId(id: String): PageVideo {
        val realm = Realm.getDefaultInstance()
        try {
            val video = realm.where(DBPageVideo::class.java)
                    .equalTo("id", id)
                    .findFirst()
            val pageVideo =
                    PageVideo().apply {
                        this.id = video?.id ?: ""
                        assetId = video?.assetId ?: ""
                        thumbnailUrl = video?.thumbnailUrl ?: ""
                        // A missing record reads as 0 ms watched and not opened, the same as an
                        // unwatched stored video.
                        timeWatchedInMillis = video?.timeWatchedInMillis ?: 0
                        wasOpened = video?.wasOpened ?: false
                        isAdvertisement = video?.isAdvertisement ?: false
                        isPremium = video?.isPremium ?: false
                        isNew = video?.isNew ?: false
                        duration = video?.duration ?: 0
                        entityType = video?.entityType ?: ""
                        ageRecommendation = video?.ageRecommendation ?: 0
                    }
            realm.close()
            return pageVideo
        } finally {
            if (!realm.isClosed) realm.close()
        }
    }

    // Same missing-record defaults as getVideoWithId, applied to the audio fields.
    override fun getAudioWithId(id: String): PageAudio {
        val realm = Realm.getDefaultInstance()
        try {
            val audio = realm.where(DBPageAudio::class.java)
                    .equalTo("id", id)
                    .findFirst()
            val pageAudio =
                    PageAudio().apply {
                        this.id = audio?.id ?: ""
                        assetId = audio?.assetId ?: ""
                        thumbnailUrl = audio?.thumbnailUrl ?: ""
                        timeWatchedInMillis = audio?.timeWatchedInMillis ?: 0
                        wasOpened = audio?.wasOpened ?: false
                        isAdvertisement = audio?.isAdvertisement ?: false
                        duration = audio?.duration ?: 0
                        isPremium = audio?.isPremium ?: false
                        isNew = audio?.isNew ?: false
                        entityType = audio?.entityType ?: ""
                        ageRecommendation = audio?.ageRecommendation ?: 0
                    }
            realm.close()
            return pageAudio
        } finally {
            if (!realm.isClosed) realm.close()
        }
    }

    // Games carry no duration or watched time, so only the shared flags, entity type and age
    // recommendation are copied.
    override fun getGameWithId(id: String): PageGame {
        val realm = Realm.getDefaultInstance()
        try {
            val game = realm.where(DBPageGame::class.java)
                    .equalTo("id", id)
                    .findFirst()
            val pageGame =
                    PageGame().apply {
                        this.id = game?.id ?: ""
                        assetId = game?.assetId ?: ""
                        thumbnailUrl = game?.thumbnailUrl ?: ""
                        wasOpened = game?.wasOpened ?: false
                        isAdvertisement = game?.isAdvertisement ?: false
                        isPremium = game?.isPremium ?: false
                        isNew = game?.isNew ?: false
                        entityType = game?.entityType ?: ""
                        ageRecommendation = game?.ageRecommendation ?: 0
                    }
            realm.close()
            return pageGame
        } finally {
            if (!realm.isClosed) realm.close()
        }
    }

    // The teaser type is stored as a string and mapped by TeaserTypeEnumMapper. When no record
    // exists, null is passed to the mapper, and its result becomes the type.
    override fun getTeaserWithId(id: String): PageTeaser {
        val realm = Realm.getDefaultInstance()
        try {
            val teaser = realm.where(DBPageTeaser::class.java)
                    .equalTo("id", id)
                    .findFirst()
            val pageTeaser =
                    PageTeaser().apply {
                        this.id = teaser?.id ?: ""
                        thumbnailUrl = teaser?.thumbnailUrl ?: ""
                        isAdvertisement = teaser?.isAdvertisement ?: false
                        isPremium = teaser?.isPremium ?: false
                        isNew = teaser?.isNew ?: false
                        entityType = teaser?.entityType ?: ""
                        linkedId = teaser?.linkedId ?: ""
                        // The linked id defaults to "" when the teaser is missing, like the other
                        // string fields.
                        type = TeaserTypeEnumMapper.mapStringToEnum(teaser?.type)
                    }
            realm.close()
            return pageTeaser
        } finally {
            if (!realm.isClosed) realm.close()
        }
    }

    // Collections copy a name instead of an asset id; a missing record yields an empty name.
    override fun getCollectionWithId(id: String): PageCollection {
        val realm = Realm.getDefaultInstance()
        try {
            val collection = realm.where(DBPageCollection::class.java)
                    .equalTo("id", id)
                    .findFirst()
            val pageCollection =
                    PageCollection().apply {
                        this.id = collection?.id ?: ""
                        thumbnailUrl = collection?.thumbnailUrl ?: ""
                        isAdvertisement = collection?.isAdvertisement ?: false
                        isPremium = collection?.isPremium ?: false
                        isNew = collection?.isNew ?: false
                        entityType = collection?.entityType ?: ""
                        name = collection?.name ?: ""
                    }
            realm.close()
            return pageCollection
        } finally {
            if (!realm.isClosed) realm.close()
        }
    }

    // Settings are keyed by the email used as id. When nothing is stored, an unmanaged
    // DBSettings() gives default values. When several rows match, the first in result order wins.
    override fun getSettings(email: String): Settings {
        val realm = Realm.getDefaultInstance()
        try {
            val settings = realm
                    .where(DBSettings::class.java)
                    .equalTo("id", email)
                    .findAll()
                    .run { if (isEmpty()) DBSettings() else first() }
            // Settings is built from the entity inside the try, before the finally closes the
            // instance.
            return Settings(settings)
        } finally {
            if (!realm.isClosed) realm.close()
        }
    }

    override fun saveSettings(settings: Settings) {
        Realm.getDefaultInstance().transact(DbRepositorySaveSettingsClosure(settings))
    }

    // Insert and delete each take a whole list, which is handed to a single closure and written in
    // one transaction.
    override fun insertFormatsIntoDB(formats: List<Format>) {
        Realm.getDefaultInstance().transact(DbRepositoryInsertFormatsIntoDBClosure(formats))
    }

    override fun deleteFormatsFromDb(formats: List<Format>) {
        Realm.getDefaultInstance().transact(DbRepositoryDeleteFormatsFromDbClosure(formats))
    }

    // Returns every stored format with no filter; an empty table gives an empty list.
    override fun getFormatsFromDB(): List<Format> {
        val realm = Realm.getDefaultInstance()
        try {
            return realm.where(DBFormat::class.java)
                    .findAll().map {
                        Format(it)
                    }.toMutableList()
        } finally {
            if (!realm.isClosed) realm.close()
        }
    }

    override fun insertOrUpdateLastUsedMedia(lastUsedMedia: LastUsedMedia) {
        Realm.getDefaultInstance().transact(DbRepositoryInsertOrUpdateLastUsedMediaClosure(lastUsedMedia))
    }

    override fun deleteLastUsedMedia(lastUsedMedia: LastUsedMedia) {
        val realm = Realm.getDefaultInstance()
        // The closure gets the transaction's instance to find and remove the stored entry.
        realm.transact(DbRepositoryDeleteLastUsedMediaClosure(realm, lastUsedMedia))
    }

    override fun getLastUsedMediasFromDatabase(): List<LastUsedMedia> {
        var lastUsedMedia: List<LastUsedMedia> = emptyList()
        Realm.getDefaultInstance().use { realm ->
            realm
                    .where(DBLastUsedMedia::class.java)
                    .findAll()
                    ?.also {
                        // Ordering is set by DbRepositoryClosure used as the comparator;
                        // sortedWith returns a new list and leaves the query results untouched.
                        it.map { LastUsedMedia(it) }.sortedWith(DbRepositoryClosure()).also {
                            lastUsedMedia = it
                        }
                    }
        }
        return lastUsedMedia
    }

    override fun insertDownloadedMedia(downloadedMedia: DownloadedMedia) {
        Realm.getDefaultInstance().transact(DbRepositoryInsertDownloadedMediaClosure(downloadedMedia))
    }

    // Returns null when no downloaded media has this id; conversion happens before `use` closes
    // the instance.
    override fun getDownloadedMedia(id: String): DownloadedMedia? {
        Realm.getDefaultInstance().use { realm ->
            return realm.where(DBDownloadedMedia::class.java).equalTo("id", id).findFirst()?.let { DownloadedMedia(it) }
        }
    }

    override fun deleteDownloadedMedia(downloadedMedia: DownloadedMedia) {
        val realm = Realm.getDefaultInstance()
        realm.transact(DbRepositoryDeleteDownloadedMediaClosure(realm, downloadedMedia))
    }

    // Marked suspend but switches no dispatcher itself, so the blocking Realm query runs on
    // whichever thread the calling coroutine uses, and the instance is opened and closed on that
    // thread.
    override suspend fun getDownloadedMediasFromDB(): List<DownloadedMedia> {
        val realm = Realm.getDefaultInstance()
        try {
            return realm
                    .where(DBDownloadedMedia::class.java)
                    .findAll()
                    .map {
                        DownloadedMedia(it)
                    }.toMutableList()
        } finally {
            if (!realm.isClosed) realm.close()
        }
    }

    override fun getDownloadedMediasWithFormatAndType(
            format: Format?,
            mediaTypeEnum: MediaTypeEnum?
    ): List<DownloadedMedia> {
        val realm = Realm.getDefaultInstance()
        try {
            // Both conditions apply, combined with Realm's default AND. A null format or media
            // type is still passed as a condition value, not skipped, so null does not widen the
            // match to all downloads.
            return realm.where(DBDownloadedMedia::class.java).apply {
                equalTo("formatId", format?.id)
                // Media types are matched by backendName, so stored rows must hold that string,
                // not the enum name.
                equalTo("mediaType", mediaTypeEnum?.backendName)
            }.findAll()?.map { DownloadedMedia(it) }?.toMutableList() ?: emptyList()
        } finally {
            if (!realm.isClosed) realm.close()
        }
    }

    override fun getDownloadedMediasWithType(mediaType: MediaTypeEnum): List<DownloadedMedia> {
        Realm.getDefaultInstance().use { realm ->
            return realm.where(DBDownloadedMedia::class.java).apply {
                // Filters on media type alone. A MediaTypeEnum is required here, unlike in the
                // combined query above.
                equalTo("mediaType", mediaType.backendName)
            }.findAll()?.map { DownloadedMedia(it) }?.toMutableList() ?: emptyList()
        }
    }

    override fun getDownloadedMediasWithFormat(format: Format?): List<DownloadedMedia> {
        Realm.getDefaultInstance().use { realm ->
            return realm.where(DBDownloadedMedia::class.java).apply {
                // Filters on formatId alone; a null format is queried as a null id, as in the
                // combined query.
                equalTo("formatId", format?.id)
            }.findAll()?.map { DownloadedMedia(it) }?.toMutableList() ?: emptyList()
        }
    }

    override fun insertDeletedExpiredAssets(deleted: Boolean) {
        // Stores a single true/false flag about expired-asset cleanup through its own closure.
        Realm.getDefaultInstance().transact(DbRepositoryInsertDeletedExpiredAssetsClosure(deleted))
    }

    // Reads the flag from the first DBExpiredAssets record found. It returns false when no record
    // exists, so a fresh database reports that no cleanup has run.
    override fun deletedExpiredDownloadedAssets(): Boolean {
        Realm.getDefaultInstance().use { realm ->
            return realm.where(DBExpiredAssets::class.java).findFirst()?.deletedExpiredAssets
                    ?: false
        }
    }

    override fun insertWebsiteContent(content: String?, document: Document) {
        // The raw content may be null; it is passed to the closure together with the document it
        // belongs to.
        Realm.getDefaultInstance().transact(DbRepositoryInsertWebsiteContentClosure(document, content))
    }

    // Documents are matched by the enum's title string; a null type is queried as null. The
    // declared return type is nullable, but a list, possibly empty, comes back whenever findAll
    // returns results.
    override fun getWebsiteContent(type: DocumentTypeEnum?): List<Document>? {
        val realm = Realm.getDefaultInstance()
        try {
            var results: MutableList<DBDocument>? =
                    realm.where(DBDocument::class.java).equalTo("type", type?.title).findAll()
            val documents = results?.map { Document(it) }?.toMutableList()
            realm.close()
            return documents
        } finally {
            if (!realm.isClosed) realm.close()
        }
    }
}
