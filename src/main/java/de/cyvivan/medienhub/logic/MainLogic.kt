/*
 * Holds the main screen's data logic: token upkeep, cached paged lists of start-page and format
 * media, and the offline time limit. Paged lists are built from SimplePagedDataSource instances,
 * online or offline depending on networkLogic.offlineMode, and kept in two maps until expired or
 * cleared. Online sources write each page's items to the database and read them back, so lists
 * show the stored state. clearItemCache and offlineContentWasChanged empty both maps, so the next
 * get call builds fresh lists.
 */
package de.cyvivan.medienhub.logic

import android.content.Context
import android.util.TypedValue
import androidx.paging.DataSource
import androidx.paging.PagedList
import com.auth0.android.jwt.JWT
import com.orhanobut.logger.Logger
import de.cyvivan.common.entity.HubStateEnum
import de.cyvivan.entity.general.Result
import de.cyvivan.interactor.repository.AuthRepository
import de.cyvivan.medienhub.enums.BackendViewSizeEnum
import de.cyvivan.medienhub.enums.MediaTypeEnum
import de.cyvivan.medienhub.logic.model.formats.DecoratedFormatPagedList
import de.cyvivan.medienhub.networking.datasource.SimplePagedDataSource
import de.cyvivan.medienhub.persistence.IDbRepository
import de.cyvivan.medienhub.ui.model.formats.Format
import de.cyvivan.medienhub.ui.model.media.CollectionDetail
import de.cyvivan.medienhub.ui.model.media.page.PageAudio
import de.cyvivan.medienhub.ui.model.media.page.PageGame
import de.cyvivan.medienhub.ui.model.media.page.PageMedia
import de.cyvivan.medienhub.ui.model.media.page.PageVideo
import de.cyvivan.videos.R
import org.koin.core.KoinComponent
import org.koin.core.inject
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

class MainLogic constructor(
    private val context: Context,
    private val networkLogic: NetworkLogic,
    private val dataLogic: DataLogic,
    private val userLogic: UserLogic,
    childProfileLogic: ChildProfileLogic,
    internal val dbRepository: IDbRepository,
    internal val downloadLogic: DownloadLogic,
    private val trackingLogic: TrackingLogic
) : KoinComponent {

    /**
     * Resolved through Koin on first use rather than passed into the constructor.
     */
    private val authRepository: AuthRepository by inject()
    /**
     * One list per hub state; the entry is replaced when its data source reports isExpired or
     * cannot be cast to SimplePagedDataSource.
     */
    private val startPageItemCache = mutableMapOf<HubStateEnum, PagedList<PageMedia>>()
    /**
     * Keyed by the pair of hub state and format, so lookups depend on Format's equality.
     */
    private val formatItemCache = mutableMapOf<Pair<HubStateEnum, Format>, DecoratedFormatPagedList>()

    /**
     * An empty token triggers an anonymous login; a non-empty token is refreshed only when expired
     * or lacking an expiry date. A malformed token makes the JWT constructor throw, and that error
     * leaves this method.
     */
    suspend fun refreshTokenIfNecessary() {
        val currentToken = authRepository.getToken().accessToken
        if (currentToken.isNotEmpty()) {
            if (!accessTokenIsValid(currentToken)) {
                Logger.i("accessToken is Invalid, starting refresh")
                val refreshResult = authRepository.refreshToken()
                // Only a 403 error ends the session; any other refresh error leaves the stored
                // token untouched.
                if (refreshResult is Result.Error) {
                    if (refreshResult.value?.status == 403) {
                        if (userLogic.isLoggedIn) {
                            authRepository.logout()
                            // der User nutzt einen ungültigen RefreshToken und ist eingeloggt => ForceLogOutDialog zeigen
                            networkLogic.showForceLogOutDialog()
                        } else {
                            //User ist nicht eingeloggt => nur Token löschen
                            authRepository.clearToken()
                        }
                    }
                }
                // The tracker is updated only after a successful refresh, not after the empty
                // login.
                if (refreshResult is Result.Success) {
                    trackingLogic.updateTrackerState()
                }
            }
        } else {
            Logger.i("accessToken is empty, starting login request")
            //es ist noch kein Token vorhanden => leeren Request stellen
            authRepository.requestEmptyLogin()
        }
    }

    suspend fun getPagedStartPageItems(
        hubState: HubStateEnum
    ): PagedList<PageMedia> {
        val pagedList = startPageItemCache[hubState]

        val dataSource = pagedList?.dataSource as? SimplePagedDataSource<PageMedia>
        // Rebuilds when there is no cached list or when dataSource?.isExpired is not false. That
        // covers an expired source, a failed cast giving null, and a null isExpired.
        return if (pagedList == null || dataSource?.isExpired != false) {

            // The old list's source is invalidated before the new list replaces it, so it stops
            // loading pages.
            val expiredDataSource: DataSource<*, *>? = startPageItemCache.remove(hubState)?.dataSource
            expiredDataSource?.invalidate()

            // The mode is read once per rebuild; switching modes later has no effect until the
            // entry expires or the cache is cleared.
            val dataSourceFactory = if (!networkLogic.offlineMode.get()) {
                getOnlineStartPageDataSource(hubState)
            } else {
                getOfflineStartPageDataSource(hubState)
            }

            val newList = DefaultPagedListBuilder.get(dataSourceFactory).build()
            startPageItemCache[hubState] = newList
            newList
        } else {
            pagedList
        }
    }

    private suspend fun getOnlineStartPageDataSource(hubState: HubStateEnum): SimplePagedDataSource<PageMedia> {
        val screenWidth = context.resources.getDimensionPixelSize(R.dimen.media_card_width)
        var session: String? = null

        // The session variable is captured by the loader, updated after every page, and sent with
        // the next request. Each new data source therefore starts with a null session.
        return SimplePagedDataSource(300000, MainLogicGetOnlineStartPageDataSourceClosure2) {
            val pageItemsResponse = networkLogic.getPageItems(userLogic.getAccessToken(), screenWidth, it, hubState, session)
            session = pageItemsResponse.session
            dataLogic.insertOrUpdateMediaContentToDb(pageItemsResponse.items)

            // Items are written first and then reread from the database, so each returned item is
            // the stored version.
            val items = pageItemsResponse.items.map { dataLogic.getPageItemFromDb(it) }
            return@SimplePagedDataSource SimplePagedDataSource.Page(items, pageItemsResponse)
        }
    }

    private suspend fun getOfflineStartPageDataSource(hubState: HubStateEnum): SimplePagedDataSource<PageMedia> {
        return SimplePagedDataSource(300000, MainLogicGetOfflineStartPageDataSourceClosure2, MainLogicGetOfflineStartPageDataSourceClosure3(hubState, this))
    }

    suspend fun getPagedMediaForFormatItems(
        format: Format,
        hubState: HubStateEnum
    ): DecoratedFormatPagedList {
        val pair = hubState to format
        val pagedList = formatItemCache[pair]

        val dataSource = pagedList?.pagedList?.dataSource as? SimplePagedDataSource<PageMedia>
        // Same expiry rule as the start page. Here the replaced list's source is not invalidated
        // before being overwritten.
        return if (pagedList == null || dataSource?.isExpired != false) {

            val dataSourceFactory = if (networkLogic.offlineMode.get()) {
                getOfflineFormatDataSource(format, hubState)
            } else {
                getOnlineFormatDataSource(format, hubState)
            }

            val newList = DecoratedFormatPagedList()
            newList.pagedList = DefaultPagedListBuilder.get(dataSourceFactory).build()

            formatItemCache[pair] = newList

            newList
        } else {
            pagedList
        }
    }

    private suspend fun getOnlineFormatDataSource(format: Format, hubState: HubStateEnum?): SimplePagedDataSource<PageMedia> {
        val screenWidth = context.resources.getDimensionPixelSize(R.dimen.media_card_width)
        var session: String? = null

        return SimplePagedDataSource(300000, MainLogicGetOnlineFormatDataSourceClosure2) {
            // A null format id is sent as an empty string, and a null hub state falls back to
            // DEFAULT.
            val assetsResponse = networkLogic.getAssetsForFormat(userLogic.getAccessToken(), format.id ?: "", it, screenWidth, hubState ?: HubStateEnum.DEFAULT, session)
            session = assetsResponse.session
            dataLogic.insertOrUpdateMediaContentToDb(assetsResponse.items)

            val items = assetsResponse.items.map { dataLogic.getPageItemFromDb(it) }
            return@SimplePagedDataSource SimplePagedDataSource.Page(items, assetsResponse)
        }
    }

    private fun getOfflineFormatDataSource(format: Format, hubState: HubStateEnum?): SimplePagedDataSource<PageMedia> {
        return SimplePagedDataSource(300000, MainLogicGetOfflineFormatDataSourceClosure, MainLogicGetOfflineFormatDataSourceClosure2(hubState, this, format))
    }

    /**
     * With false, the entries are only dropped and their data sources are left as they are.
     */
    fun clearItemCache(invalidateDatasources: Boolean = true) {
        if (invalidateDatasources) {
            startPageItemCache.values.forEach { it.dataSource.invalidate() }
        }
        startPageItemCache.clear()
        if (invalidateDatasources) {
            formatItemCache.values.forEach { it.pagedList?.dataSource?.invalidate() }
        }
        formatItemCache.clear()
    }

    fun offlineContentWasChanged() {
        // In online mode the cached lists are left alone.
        if (!networkLogic.offlineMode.get()) return
        clearItemCache(true)
    }

    /**
     * Returns true while less than 30 days have passed since the stored start time. Example: a
     * start 10 days ago gives a diff of 864000000 ms, which is below 2592000000 ms, so the result
     * is true.
     */
    fun checkIfOfflineTimeIsValid(): Boolean {
        //setzt wieder auf 30 Tage, wenn das Device online geht
        if (networkLogic.isNetworkConnected()) {
            // Being online resets the start time to now, so the later check sees a diff near zero
            // and passes.
            val calender = Calendar.getInstance()
            val timestamp = calender.timeInMillis
            dbRepository.saveOfflineStartTime(timestamp)
            Logger.d("Offline Days get resetted")
        }

        //guckt, ob die aktuelle Zeit nicht gesunken ist
        val currentTime = Calendar.getInstance()
        val savedTime = Calendar.getInstance()
        savedTime.timeInMillis = dbRepository.getOfflineStartTimeInMillisec()

        // A clock earlier than the saved start is accepted only while connected; offline it fails
        // the check outright.
        if (currentTime.timeInMillis < savedTime.timeInMillis) {
            //schaut, ob online ist
            if (networkLogic.isNetworkConnected()) {
                return true
            } else {
                Logger.d("User tried to cheat with moving time of phone backwards")
                return false
            }
        }

        val diff = currentTime.timeInMillis - savedTime.timeInMillis
        val allowedOfflineTime = TimeUnit.DAYS.toMillis(30L)

        Logger.d("PassedTime In Millis: $diff")
        Logger.d("Allowed In Millis: $allowedOfflineTime")

        return diff < allowedOfflineTime
    }

    private fun getExpiringDateFromJwt(token: String): Date? {
        val jwt = JWT(token)
        return jwt.expiresAt
    }

    private fun getCurrentDate(): Date {
        val c = Calendar.getInstance()
        return c.time
    }

    /**
     * A token with no exp claim counts as invalid, which forces a refresh.
     */
    private fun accessTokenIsValid(accessToken: String): Boolean {
        val expiringDate = getExpiringDateFromJwt(accessToken) ?: return false
        val currentDate = getCurrentDate()

        Logger.i("expiringDate of accessToken = $expiringDate")
        Logger.i("current Date = $currentDate")
        // Valid only while the expiry lies strictly after now; a token expiring exactly now is
        // refreshed.
        return expiringDate.after(currentDate)
    }

    /**
     * get Size of a View that uses Percentage of Screen
     * @param useWidth true if Width of Screen should be used for Calculation
     */
    fun getScreenSizeForView(
        viewToGetSize: BackendViewSizeEnum,
        useWidth: Boolean = false
    ): Int {
        // Both values are in pixels; height is the default.
        val rawDimension = if (useWidth) context.resources.displayMetrics.widthPixels
        else context.resources.displayMetrics.heightPixels

        // Each case reads a float resource into resultDimension with references resolved. The when
        // branches cover the four BackendViewSizeEnum values handled here.
        val resultDimension = TypedValue()
        when (viewToGetSize) {
            BackendViewSizeEnum.FORMAT_BACKGROUND_IMAGE_SIZE -> {
                context.resources.getValue(R.dimen.format_background_image_size_percentage, resultDimension, true)
            }
            BackendViewSizeEnum.FORMAT_BACKGROUND_CHARACTER_SIZE -> {
                context.resources.getValue(R.dimen.format_background_character_size_percentage, resultDimension, true)
            }
            BackendViewSizeEnum.STATIC_PAGES_CHARACTER_SIZE -> {
                context.resources.getValue(R.dimen.walls_character_end_percentage, resultDimension, true)
            }
            BackendViewSizeEnum.PARENT_AREA_BACKGROUND_IMAGE_SIZE -> {
                context.resources.getValue(R.dimen.parent_area_background_image_size_percentage, resultDimension, true)
            }
        }

        // The fraction is applied to the raw pixels and truncated. Example: 2000 px * 0.25 gives
        // 500.
        return (rawDimension * resultDimension.float).toInt()
    }

    /**
     * Starts at 2 and subtracts one each for logged in and subscribed. Both give 0, one of them
     * gives 1, neither gives 2.
     */
    fun getRecyclerPositionToHighlight(): Int {
        var count = 2

        if (userLogic.isLoggedIn) count -= 1
        if (userLogic.isSubscribed) count -= 1

        return count

    }

    /**
     * The media card width is sent as the image size for the request.
     */
    private suspend fun getCollectionDetail(collectionId: String, types: List<String>): CollectionDetail? {
        val width = context.resources.getDimensionPixelSize(R.dimen.media_card_width)
        return networkLogic.getCollectionDetail(userLogic.getAccessToken(), collectionId, width, types)
    }

    /**
     * A null detail or null asset list yields an empty list. Assets of an unknown type, and any
     * null result of the mapping, are dropped by mapNotNull.
     */
    suspend fun getCollectionAssets(collectionId: String, types: List<String>): List<PageMedia> {
        return getCollectionDetail(collectionId, types)?.assets?.mapNotNull {
            val type = it.assetType
            when {
                type == MediaTypeEnum.GAME.backendName -> {
                    // Each known asset is saved before getPageItemFromDb reads it back, so the
                    // returned item reflects the database row.
                    PageGame(it).also {
                        dbRepository.insertOpUpdateGame(it)
                    }.let { dataLogic.getPageItemFromDb(it) }
                }
                type == MediaTypeEnum.VIDEO.backendName -> {
                    PageVideo(it).also {
                        dbRepository.insertOrUpdateVideo(it)
                    }.let { dataLogic.getPageItemFromDb(it) }
                }
                type == MediaTypeEnum.AUDIO.backendName -> {
                    PageAudio(it).also {
                        dbRepository.insertOrUpdateAudio(it)
                    }.let { dataLogic.getPageItemFromDb(it) }
                }
                else -> null
            }
        } ?: emptyList()
    }

}
