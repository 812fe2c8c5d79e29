/*
 * Acts as the app's user-session facade: token-derived login and subscription state, logout
 * cleanup, download settings, an analytics GUID, consent checks and a summary of the selected
 * child profile. The token getters call the auth repository again on every read, so nothing here
 * caches token data. Logout runs a fixed sequence of cleanups across the download, child-profile,
 * favorites, tracking and main logics. Token refresh is guarded by a mutex owned by this instance.
 */
package de.cyvivan.medienhub.logic

import android.content.Context

import com.orhanobut.logger.Logger

import de.cyvivan.entity.general.Result
import de.cyvivan.entity.gigya.account.CheckConsentThrowable
import de.cyvivan.interactor.repository.AccountRepository
import de.cyvivan.interactor.repository.AuthRepository
import de.cyvivan.medienhub.enums.MediaTypeEnum
import de.cyvivan.medienhub.persistence.IDbRepository
import de.cyvivan.medienhub.ui.model.User
import de.cyvivan.medienhub.ui.model.settings.Settings
import de.cyvivan.medienhub.utils.MemoryHelper
import de.cyvivan.medienhub.utils.StringHelper.buildValuesWithSeparator
import de.cyvivan.medienhub.utils.extensions.convertGenderToStartPageFilter
import de.cyvivan.repository.general.extension.clientId
import de.cyvivan.repository.general.extension.gigyaUid
import de.cyvivan.repository.general.extension.isLoggedIn
import de.cyvivan.repository.general.extension.isSubscribed

import java.util.LinkedHashSet
import java.util.UUID

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import org.koin.core.KoinComponent
import org.koin.core.inject

class UserLogic(
    private val dbRepo: IDbRepository,
    private val trackingLogic: TrackingLogic,
    private val favoritesLogic: FavoritesLogic,
    private val downloadLogic: DownloadLogic,
) : KoinComponent {
    /**
     * These collaborators come from Koin through lazy inject, so each is resolved on first use
     * rather than at construction.
     */
    private val mainLogic: MainLogic by inject()
    private val childLogic: ChildProfileLogic by inject()
    private val authRepository: AuthRepository by inject()
    private val gigyaAccountRepository: AccountRepository by inject()
    private val networkLogic: NetworkLogic by inject()
    private val mutex = Mutex()

    /**
     * Reads the stored token on each access, so the value changes as soon as the token is
     * refreshed or cleared.
     */
    val accessToken: String
        get() = authRepository.getToken().accessToken

    val clientId: String
        get() = authRepository.getToken().clientId

    /**
     * Falls back to an empty string when the token carries no uid, so user never holds a null uid.
     */
    private val userGigyaUid
        get() = authRepository.getToken().gigyaUid.orEmpty()

    val userAccountEmail: String
        get() = gigyaAccountRepository.getAccountEmail()

    val loginStateEvents: MutableSet<Any> = LinkedHashSet()

    val isLoggedIn
        get() = authRepository.getToken().isLoggedIn()

    val isSubscribed
        get() = authRepository.getToken().isSubscribed()

    /**
     * A new User is built on every read from the current uid and account email.
     */
    val user
        get() = User(
            gigyaUid = userGigyaUid,
            email = userAccountEmail
        )

    /**
     * The server logout happens first; onLogout then does only local cleanup and can also be
     * called on its own.
     */
    suspend fun logoutUser() {
        authRepository.logout()
        onLogout()
    }

    /**
     * The token is cleared before anything else, and the selected child profile is reset twice: in
     * memory through setSelectedChildProfile and in the database through
     * resetSelectedChildProfileOnLogout.
     */
    suspend fun onLogout() {
        authRepository.clearToken()
        clearDownloadedMedia()
        dbRepo.deleteAllChildProfilesFromDB()
        childLogic.setSelectedChildProfile(null)
        favoritesLogic.refreshFavoritesInStore()
        trackingLogic.updateTrackerState()
        resetSelectedChildProfileOnLogout()
        mainLogic.clearItemCache()
    }

    private suspend fun clearDownloadedMedia() {
        // The video, audio and game container lists are joined and their items flattened. For
        // example, two video containers with three items each plus one game container with one
        // item yield seven items, which are deleted one after another.
        val downloadedMedia = downloadLogic.getDownloadedMediasAsContainer().run {
            videos + audios + games
        }.map { mediaContainer ->
            mediaContainer.items
        }.flatten()
        downloadedMedia.forEach {
            downloadLogic.deleteDownloadedMedia(it)
        }
    }

    fun getSettings(): Settings = dbRepo.getSettings(userAccountEmail)

    fun saveSettings(settings: Settings) {
        dbRepo.saveSettings(settings)
    }

    // Refreshes are serialized so concurrent callers don't refresh the token twice
    suspend fun getAccessToken(): String {
        Logger.d("trying to get accessToken")
        // The lock covers only the refresh; the token is read after the lock is released.
        mutex.withLock {
            mainLogic.refreshTokenIfNecessary()
        }
        return accessToken
    }

    fun showAds(): Boolean = !isSubscribed

    private fun resetSelectedChildProfileOnLogout() {
        // An empty id is stored to mean that no profile is selected.
        dbRepo.setIdOfSelectedChildProfile("")
    }

    fun getSavedGUIDForAnalysis(): String = dbRepo.getGUIDForAnalysis()

    fun saveGUIDForAnalysis() {
        val guidForAnalysis = generateGUID()
        dbRepo.saveGUIDForAnalysis(guidForAnalysis)
    }

    fun generateGUID(): String = UUID.randomUUID().toString()

    /**
     * If restrictDownloadToWifi is true, this returns false; if it is false, this returns true. A
     * null flag or null downloadSettings also returns true, so cellular downloads are allowed by
     * default.
     */
    fun isCellularDownloadAllowed(): Boolean = getSettings().downloadSettings?.restrictDownloadToWifi?.not() != false

    /**
     * A stored preference wins; when none is stored, the answer falls back to whether external
     * storage is available now.
     */
    fun shouldDownloadOnExternalStorage(context: Context): Boolean = getSettings().downloadSettings?.shouldDownloadOnExternalStorage
        ?: MemoryHelper.isExternalStorageAvailable(context)

    fun switchStorage(storageTypeEnum: MemoryHelper.StorageTypeEnum) {
        // When downloadSettings is null, nothing changes, but the settings are saved again anyway.
        val newSettings = getSettings().apply {
            downloadSettings?.shouldDownloadOnExternalStorage = storageTypeEnum == MemoryHelper.StorageTypeEnum.INTERNAL
        }
        saveSettings(newSettings)
    }

    fun getUserInfo(): UserInfo {
        val currentChildProfile = childLogic.currentChildProfile
        val selectedChildId = currentChildProfile?.id
        // Null ids are dropped, and the rest are joined with ",". The result is null when the list
        // is empty, so UserInfo gets null rather than an empty string.
        val blackList = childLogic.getBlackList(selectedChildId).mapNotNull { it.id }.takeIf { it.isNotEmpty() }?.let { it.buildValuesWithSeparator(",") }
        val favSeries = currentChildProfile?.favouriteSeries?.map { it.toInt().toString() }?.takeIf { it.isNotEmpty() }?.let { it.buildValuesWithSeparator(",") }
        // A null or empty id counts as no profile, and all four last-used format fields then
        // become "".
        val hasSelectedChildProfile = selectedChildId.isNullOrEmpty().not()
        return UserInfo(
            blackListProperties = blackList,
            favoriteFormats = favSeries,
            lastUsedFormat = downloadLogic.getLastUsedMedia()?.formatId?.takeIf { hasSelectedChildProfile }.orEmpty(),
            lastUsedVideoFormat = downloadLogic.getLastUsedFromType(MediaTypeEnum.VIDEO)?.formatId?.takeIf { hasSelectedChildProfile }.orEmpty(),
            lastUsedAudioFormat = downloadLogic.getLastUsedFromType(MediaTypeEnum.AUDIO)?.formatId?.takeIf { hasSelectedChildProfile }.orEmpty(),
            lastUsedGameFormat = downloadLogic.getLastUsedFromType(MediaTypeEnum.GAME)?.formatId?.takeIf { hasSelectedChildProfile }.orEmpty(),
            gender = currentChildProfile?.gender?.let { it.convertGenderToStartPageFilter() }.orEmpty(),
            age = childLogic.calculateAge(currentChildProfile),
            mediaTypes = childLogic.generateAllowedMediaTypes().buildValuesWithSeparator(","),
            ageLimit = childLogic.getAgeLimit().let { "${it.first}-${it.second}" }
        )
    }

    suspend fun isConsentAccepted(): Boolean {
        // Users who are logged out or offline count as consenting, and no request is made for
        // them.
        if (isLoggedIn.not() || networkLogic.offlineMode.get()) {
            return true
        }
        val result = gigyaAccountRepository.getConsentIndicator()
        // Any non-success result throws CheckConsentThrowable instead of returning false.
        return when (result) {
            is Result.Success -> !result.value.consentIndicatorModel.hasNotAcceptedLatestConsentVersion
            else -> throw CheckConsentThrowable()
        }
    }
}
