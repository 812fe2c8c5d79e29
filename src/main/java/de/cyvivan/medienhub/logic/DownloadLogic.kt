/*
 * Coordinates media downloads, deletions and the list of recently used media, using the API
 * repository for downloadable content and the database repository for stored records. Downloads
 * run one after another through a blocking queue drained by one coroutine, which starts the next
 * queued task only when no active download is downloading or preparing. Deletions use a second
 * queue whose coroutine hands off the head item and waits until that item has been removed from
 * the queue before moving on. Removal happens through deleteDownloadedMedia or onDeleteFailed.
 * Download state changes bind the download service while any download is active and unbind it once
 * none are. The two queue jobs and the service flags are state shared across these paths.
 */
package de.cyvivan.medienhub.logic

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder

import androidx.paging.PagedList

import com.orhanobut.logger.Logger

import de.cyvivan.common.utils.CoroutineUtil
import de.cyvivan.entity.mediaWidthQualifier
import de.cyvivan.medienhub.enums.MediaTypeEnum
import de.cyvivan.medienhub.logic.downloads.MediaDownloadStore
import de.cyvivan.medienhub.logic.model.downloads.MediaDownload
import de.cyvivan.medienhub.networking.IApiRepository
import de.cyvivan.medienhub.networking.datasource.LastUsedMediaPagedDataSource
import de.cyvivan.medienhub.networking.model.result.BasePageResponse
import de.cyvivan.medienhub.networking.model.result.downloads.NDownloadableListFormatContent
import de.cyvivan.medienhub.networking.model.result.downloads.NDownloadableListMedia
import de.cyvivan.medienhub.persistence.IDbRepository
import de.cyvivan.medienhub.services.DownloadService
import de.cyvivan.medienhub.ui.model.downloads.DownloadableListFormatContent
import de.cyvivan.medienhub.ui.model.downloads.DownloadableListMedia
import de.cyvivan.medienhub.ui.model.downloads.DownloadableMedia
import de.cyvivan.medienhub.ui.model.downloads.DownloadedMedia
import de.cyvivan.medienhub.ui.model.downloads.LastUsedMedia
import de.cyvivan.medienhub.ui.model.downloads.MyDownloadsItemContainer
import de.cyvivan.medienhub.ui.model.formats.Format
import de.cyvivan.medienhub.ui.model.media.page.PageAudio
import de.cyvivan.medienhub.ui.model.media.page.PageGame
import de.cyvivan.medienhub.ui.model.media.page.PageMedia
import de.cyvivan.medienhub.ui.model.media.page.PageVideo
import de.cyvivan.medienhub.ui.presenters.downloadPresenters.LastUsedDownloadsPresenter
import de.cyvivan.medienhub.utils.MemoryHelper

import java.io.File
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.core.KoinComponent
import org.koin.core.get

/**
 * Holds the download and delete queues, the listeners and the service binding state, so one
 * instance should serve all callers that need consistent queue handling.
 */
class DownloadLogic(internal val context: Context, private val apiRepository: IApiRepository, private val dbRepository: IDbRepository, internal val mediaDownloadStore: MediaDownloadStore) : KoinComponent {

    /**
     * Implemented by callers that want to hear when the set of downloaded items changes; they are
     * called from the main dispatcher or from deleteTaskFinished.
     */
    interface DownloadActions {
        fun onDownloadedItemsChanged()
    }

    /**
     * The three lazy properties use LazyThreadSafetyMode.NONE, so initialization is not
     * synchronized, and each value is created on first access.
     */
    internal val userLogic: UserLogic by lazy(LazyThreadSafetyMode.NONE, DownloadLogicSpecialInlinedInjectDefaultClosure(this, null, null))
    private val dataLogic: DataLogic by lazy(LazyThreadSafetyMode.NONE, DownloadLogicSpecialInlinedInjectDefaultClosure2(this, null, null))
    private val mainLogic: MainLogic by lazy(LazyThreadSafetyMode.NONE, DownloadLogicSpecialInlinedInjectDefaultClosure3(this, null, null))

    /**
     * Listeners are kept in registration order and notified in that order; adding the same
     * listener twice makes it fire twice.
     */
    private val downloadListeners = mutableListOf<DownloadActions>()
    /**
     * Each entry pairs a download with the lambda that starts it; the queue handler invokes the
     * lambda, not the download itself.
     */
    private val downloadTaskQueue = LinkedBlockingQueue<Pair<MediaDownload, (() -> Unit)>>()
    /**
     * Each entry pairs a downloaded item with the media type chosen when it was queued.
     */
    private val deleteTaskQueue = LinkedBlockingQueue<Pair<DownloadedMedia, MediaTypeEnum>>()

    /**
     * A non-null active job means a handler is running, and the start methods return early in that
     * case.
     */
    private var downloadQueueJob: Job? = null
    private var deleteQueueJob: Job? = null

    fun addListener(downloadLogicActions: DownloadActions) {
        this.downloadListeners.add(downloadLogicActions)
    }

    fun removeListener(downloadLogicActions: DownloadActions) {
        this.downloadListeners.remove(downloadLogicActions)
    }

    /**
     * Only premium media is recorded, and media that already has a downloaded record is skipped. A
     * missing format id is stored as an empty string.
     */
    fun insertOrUpdateLastUsedMedia(id: String, formatId: String?, mediaType: MediaTypeEnum, isMediaPremium: Boolean){
        if (!isMediaPremium) {
            return
        }

        val downloadedMedia = getDownloadedMedia(id)
        if (downloadedMedia != null){
            return
        }

        val lastUsedMedia = LastUsedMedia(id, formatId ?: "", mediaType = mediaType)
        dbRepository.insertOrUpdateLastUsedMedia(lastUsedMedia)
    }

    /**
     * The data source receives this instance and the presenter callback, and the shared builder
     * turns it into a paged list.
     */
    fun getPagedLastUsedMedias(lastUsedDataSourceCallback: LastUsedDownloadsPresenter.LastUsedDataSourceCallback): PagedList<DownloadableListMedia>{
        val dataSource = LastUsedMediaPagedDataSource(this, lastUsedDataSourceCallback)
        return DefaultPagedListBuilder.get(dataSource).build()
    }

    /**
     * The order is whatever the repository returns; getLastUsedMedia and getLastUsedFromType take
     * the first element, so they depend on that order.
     */
    fun getLastUsedMediasFromDatabaseSorted(): List<LastUsedMedia>{
        return dbRepository.getLastUsedMediasFromDatabase()
    }

    /**
     * Returns null when nothing is stored, otherwise the head of the repository's list.
     */
    fun getLastUsedMedia(): LastUsedMedia? {
        val lastUsedMedias = this.getLastUsedMediasFromDatabaseSorted()
        if (lastUsedMedias.isEmpty()){
            return null
        }

        return lastUsedMedias.first()
    }

    /**
     * Keeps the repository's order and returns the first match. For stored types [VIDEO, AUDIO,
     * VIDEO] and a requested VIDEO, the first entry is returned; null is returned when no entry
     * matches.
     */
    fun getLastUsedFromType(mediaType: MediaTypeEnum): LastUsedMedia? {
        val lastUsedMediasFiltered = mutableListOf<LastUsedMedia>()
        val lastUsedMedias = this.getLastUsedMediasFromDatabaseSorted()
        lastUsedMedias.forEach {
            if (it.mediaType == mediaType) {
                lastUsedMediasFiltered.add(it)
            }
        }

        if (lastUsedMediasFiltered.isEmpty()) {
            return null
        }

        return lastUsedMediasFiltered.first()
    }

    suspend fun getDownloadableListMediaWithId(ids: List<String>, page: Int): BasePageResponse<NDownloadableListMedia>? {
        // The media width is resolved through Koin with mediaWidthQualifier and is sent with each
        // request so the API can size its results.
        val mediaWidth = get<Int>(qualifier = mediaWidthQualifier)
        val token = this.userLogic.getAccessToken()

        return this.apiRepository.getDownloadableListMediaWithId(token, ids, mediaWidth, page)
    }

    suspend fun getDownloadableContentForFormat(format: Format?): DownloadableListFormatContent {
        val mediaWidth = get<Int>(qualifier = mediaWidthQualifier)

        val result = this.apiRepository.getDownloadableContentForFormat(this.userLogic.getAccessToken(),
                format, mediaWidth)

        // A null response or model becomes an empty content object, so callers always receive a
        // value.
        val nFormatDownloadableAssets = result?.model ?: NDownloadableListFormatContent()
        val downloadableListFormatContent = DownloadableListFormatContent(nFormatDownloadableAssets)

        // Also persists the fetched items as page media before the result is returned.
        this.mapToPageMediaAndSave(downloadableListFormatContent)

        return downloadableListFormatContent
    }

    /**
     * Maps audios, then videos, then games into page media and writes them in one call. Missing
     * durations become 0, missing ids become empty strings, and the age recommendation is copied
     * onto each mapped item.
     */
    private fun mapToPageMediaAndSave(formatDownloadableAssets: DownloadableListFormatContent) {
        val audios = formatDownloadableAssets.audios.map { audioElement ->
            val audio: PageMedia = PageAudio(
                    "",
                    0,
                    audioElement.duration?.toLong() ?: 0,
                    audioElement.id ?: "",
                    audioElement.thumbnailUrl ?: ""
            )
            audio.ageRecommendation = audioElement.ageRecommendation
            audio
        }

        val videos = formatDownloadableAssets.videos.map { videoElement ->
            val video: PageMedia = PageVideo(
                    "",
                    0,
                    videoElement.duration?.toLong() ?: 0,
                    videoElement.id ?: "",
                    videoElement.thumbnailUrl ?: ""
            )
            video.ageRecommendation = videoElement.ageRecommendation
            video
        }

        // Audios and videos are joined into a mutable list so the games can be appended
        // afterwards.
        val mediaFromFormat: MutableList<PageMedia> = audios.plus(videos).toMutableList()

        val games = formatDownloadableAssets.games.map { gameElement ->
            val game: PageMedia = PageGame(
                    null,
                    gameElement.id ?: ""
            )
            game.ageRecommendation = gameElement.ageRecommendation
            game
        }

        mediaFromFormat.addAll(games)

        dataLogic.insertOrUpdateMediaContentToDb(mediaFromFormat)
    }

    fun getDownloadedMediasWithFormatAndType(format: Format?, mediaTypeEnum: MediaTypeEnum?): List<DownloadedMedia> {
        return dbRepository.getDownloadedMediasWithFormatAndType(format, mediaTypeEnum)
    }

    fun getDownloadedMediasWithFormat(format: Format?): List<DownloadedMedia> {
        return dbRepository.getDownloadedMediasWithFormat(format)
    }

    fun getDownloadedMediasForFormat(format: Format?, requestedType: MediaTypeEnum?): List<DownloadableListMedia> {
        // Wraps each stored downloaded item in a list model.
        return this.getDownloadedMediasWithFormatAndType(format, requestedType).map { DownloadableListMedia(it) }
    }

    /**
     * Returns all downloaded Medias as [MyDownloadsItemContainer] list item
     */
    suspend fun getDownloadedMediasAsContainer(): MyDownloadsItemContainer {
        val downloadedMedias = this.getDownloadedMedias()
        // Groups the downloads using the full format list loaded through dataLogic.
        return MyDownloadsItemContainer.build(downloadedMedias, dataLogic.getAllFormats())
    }

    /**
     * Returns all downloaded media items
     */
    suspend fun getDownloadedMedias(): List<DownloadedMedia> {
        return dbRepository.getDownloadedMediasFromDB()
    }

    /**
     * Returns [MediaDownload] model which manages the download tasks
     */
    fun getDownloader(media: DownloadableListMedia): MediaDownload? {
        // A new weak listener is passed on each call; the store decides whether to return an
        // existing download or null.
        return mediaDownloadStore.get(media, getDownListenerForMedia())
    }

    suspend fun getDownloadableAudio(id: String?): DownloadableMedia {
        val model = this.apiRepository.getDownloadableAudio(this.userLogic.getAccessToken(), id)?.model

        return DownloadableMedia(model)
    }

    suspend fun getDownloadableVideo(id: String?): DownloadableMedia {
        val model = this.apiRepository.getDownloadableVideo(this.userLogic.getAccessToken(), id)?.model

        return DownloadableMedia(model)
    }

    suspend fun getDownloadableGame(id: String?): DownloadableMedia {
        val model = this.apiRepository.getDownloadableGame(this.userLogic.getAccessToken(), id)?.model

        return DownloadableMedia(model)
    }

    /**
     * Updates the [DownloadedMedia] item after playback has started
     */
    fun onDownloadedMediaPlayed(downloadedMedia: DownloadedMedia) {
        // Mutates the passed object in place, so the caller's instance reflects the new playback
        // state before it is saved.
        downloadedMedia.apply {
            playbackWasStarted = true
            updateDeleteAt()
        }

        this.dbRepository.insertDownloadedMedia(downloadedMedia)
    }

    /**
     * Inserts the [DownloadedMedia] item into database and updates [PageMedia] table
     */
    suspend fun insertDownloadedMedia(downloadedMedia: DownloadedMedia) {
        // The steps run in a fixed order. The downloaded record is saved, the matching page media
        // is written, and the last-used entry is dropped. Listeners are notified on the main
        // dispatcher only after all three are done.
        this.dbRepository.insertDownloadedMedia(downloadedMedia)
        this.updateDownloadedMediaInDb(downloadedMedia) // Save into PageMedia table
        this.removeLastUsedMedia(downloadedMedia)

        withContext(Dispatchers.Main) {
            this@DownloadLogic.onDownloadedItemsChanged()
        }
    }

    /**
     * Inserts/updates [PageMedia] table
     */
    private fun updateDownloadedMediaInDb(downloadedMedia: DownloadedMedia) {
        // Only video, audio and game page media are written; any other result of toPageMedia is
        // ignored.
        val pageMedia = downloadedMedia.toPageMedia(dbRepository)
        if (pageMedia is PageVideo) {
            dbRepository.insertOrUpdateVideo(pageMedia)
        } else if (pageMedia is PageAudio) {
            dbRepository.insertOrUpdateAudio(pageMedia)
        } else if (pageMedia is PageGame) {
            dbRepository.insertOpUpdateGame(pageMedia)
        }
    }

    private fun removeLastUsedMedia(downloadedMedia: DownloadedMedia) {
        // Builds a last-used entry from the downloaded item so that the repository can delete the
        // matching row.
        val lastUsedMedia = LastUsedMedia(downloadedMedia)
        this.dbRepository.deleteLastUsedMedia(lastUsedMedia)
    }

    fun getDownloadedMedia(id: String?): DownloadedMedia? {
        // A null id returns null without querying the database.
        return if (id == null) null else dbRepository.getDownloadedMedia(id)
    }

    fun deleteDownloadedMedia(downloadedMedia: DownloadedMedia) {
        // The item leaves the delete queue first, which is the signal the delete handler polls for
        // before it moves on to the next item.
        removeDeletedItem(downloadedMedia.id)
        this.dbRepository.deleteDownloadedMedia(downloadedMedia)
        // The download store and mainLogic are told after the database delete, so they observe the
        // item as already gone.
        this.mediaDownloadStore.downloadedMediaWasDeleted(downloadedMedia)
        this.mainLogic.offlineContentWasChanged()
    }

    private fun onDownloadedItemsChanged() {
        downloadListeners.forEach { it.onDownloadedItemsChanged() }
    }

    fun getDownloadedMediasByType(mediaType: MediaTypeEnum): List<DownloadedMedia> {
        return dbRepository.getDownloadedMediasWithType(mediaType)
    }

    fun deleteDownloadedMedias(downloadedItems: List<DownloadedMedia>, mediaType: MediaTypeEnum) {
        // Every item gets the same media type, and the whole list is enqueued before the handler
        // starts.
        deleteTaskQueue.addAll(downloadedItems.map { downloadedMedia -> Pair(downloadedMedia, mediaType) })
        startDeleteQueueHandler()
    }

    /**
     * Queue handler for deleting downloaded media items
     */
    internal fun startDeleteQueueHandler() {
        // Only one delete handler runs at a time; later calls simply add to the queue the running
        // handler drains.
        if (deleteQueueJob?.isActive == true) {
            return
        }

        // Even with nothing to delete, the finish step runs, so the cache is cleared and listeners
        // are notified.
        if (deleteTaskQueue.isEmpty()) {
            Logger.d("No downloaded media items to delete. Finishing delete task")
            deleteTaskFinished()
            return
        }

        deleteQueueJob = GlobalScope.launch {
            try {
                // Peeks at the head without removing it; the item stays queued until its deletion
                // succeeds or fails.
                var currDeleteItem = deleteTaskQueue.first()

                withContext(Dispatchers.Main, DownloadLogicStartDeleteQueueHandlerClosure1x1(this@DownloadLogic, currDeleteItem))

                while (true) {
                    // Polls every 500 ms while the current item is still queued. For a queue [A,
                    // B], A is handed off, and once A is removed, B becomes the head and is handed
                    // off. When B is removed and the queue is empty, the loop ends.
                    if (deleteTaskQueue.contains(currDeleteItem)) {
                        delay(500)
                        continue
                    }

                    if (deleteTaskQueue.isEmpty()) {
                        break
                    }

                    currDeleteItem = deleteTaskQueue.first()
                    withContext(Dispatchers.Main, DownloadLogicStartDeleteQueueHandlerClosure1x1(this@DownloadLogic, currDeleteItem))
                }

            } catch (ex: InterruptedException) {
                Logger.e("DeleteQueueJob is interrupted", ex)

            } catch (ex: Exception) {
                Logger.e("Exception in delete queue handler", ex)

            } finally {
                // Runs on the main dispatcher whether the loop ended normally, threw or was
                // cancelled.
                withContext(Dispatchers.Main, DownloadLogicStartDeleteQueueHandlerClosure1x2(this@DownloadLogic))
            }
        }
    }

    /**
     * Removes the [deleteQueueJob] Job
     */
    internal fun deleteTaskFinished() {
        // Clears the item cache and notifies listeners, then drops the job reference so that the
        // next delete request starts a fresh handler.
        this.mainLogic.clearItemCache()
        onDownloadedItemsChanged()
        this.deleteQueueJob?.cancel()
        this.deleteQueueJob = null
    }

    fun onDeleteFailed(downloadedMediaId: String?) {
        // Removing a failed item from the queue lets the delete handler continue with the next
        // one.
        removeDeletedItem(downloadedMediaId)
    }

    /**
     * Removes specific downloaded media id from the [deleteTaskQueue][deleteTaskQueue] list
     */
    private fun removeDeletedItem(downloadedMediaId: String?) {
        if (downloadedMediaId == null) {
            return
        }

        // Matches by id and removes only the first matching entry; a null id leaves the queue
        // untouched.
        val item = deleteTaskQueue.firstOrNull{pair -> pair.first.id == downloadedMediaId }

        if (item != null) {
            deleteTaskQueue.remove(item)
        }
    }

    internal fun getDownListenerForMedia(): MyMediaDownloadListener {
        // Returns a new listener instance on each call.
        return MyMediaDownloadListener()
    }

    /**
     * The connection callbacks are the only place that sets the service reference on connect, and
     * they clear the binding flag once the system answers.
     */
    private val downloadServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            val downloadServiceBinder = service as DownloadService.DownloadServiceBinder
            val boundService = downloadServiceBinder.getService()
            // Refreshes the service as soon as it is connected, so it reflects the downloads that
            // triggered the bind.
            boundService.refresh()

            downloadService = boundService
            isDownloadServiceBinding.set(false)
            isDownloadServiceBound.set(true)
        }

        override fun onServiceDisconnected(arg0: ComponentName) {
            downloadService = null
            isDownloadServiceBinding.set(false)
            isDownloadServiceBound.set(false)
        }
    }

    /**
     * The bound flag records a live connection, and the binding flag marks a bind or unbind that
     * is in progress.
     */
    private val isDownloadServiceBound = AtomicBoolean(false)
    private val isDownloadServiceBinding = AtomicBoolean(false)
    private var downloadService: DownloadService? = null

    fun hasActiveDownloads() = this.mediaDownloadStore.hasActiveDownloads()

    fun getActiveDownloads() = this.mediaDownloadStore.getActiveDownloads()

    /**
     * Runs on every download state change and compares whether downloads are active with whether
     * the service is bound.
     */
    private fun onDownloadStateChanged() {
        this.downloadService?.refresh()

        val downloadServiceBound = isDownloadServiceBound.get()
        val downloadServiceShouldBeBound = hasActiveDownloads()

        // For example, an active download with the service unbound issues one bind request.
        // Further state changes before onServiceConnected fail the compareAndSet and do not bind
        // again.
        if (downloadServiceShouldBeBound && !downloadServiceBound) {
            // bind

            if (isDownloadServiceBinding.compareAndSet(false, true)) {
                val intent = Intent(context, DownloadService::class.java)
                context.bindService(intent, downloadServiceConnection, Context.BIND_AUTO_CREATE)
            }
        } else if (!downloadServiceShouldBeBound && downloadServiceBound) {
            // unbind

            if (isDownloadServiceBinding.compareAndSet(false, true)) {
                context.unbindService(downloadServiceConnection)
                downloadService = null
                isDownloadServiceBound.set(false)
                isDownloadServiceBinding.set(false)
            }
        }
    }

    /**
     * Queue handler for downloading media items
     *
     * @param mediaDownload The media which needs to be downloaded
     * @param downloadTask The task which needs to be done
     */
    fun queueNextDownload(mediaDownload: MediaDownload, downloadTask: (() -> Unit)) {
        // The queue is unbounded, so put does not block; the handler is started or left running.
        this.downloadTaskQueue.put(Pair(mediaDownload, downloadTask))
        this.startDownloadQueueHandler()
    }

    /**
     * Watches every download and puts them in a coroutine job. Finishes it if no items are downloading
     */
    private fun startDownloadQueueHandler() {
        // At most one download handler runs; tasks queued while it runs are picked up by its loop.
        if (this.downloadQueueJob?.isActive == true) {
            return
        }

        this.downloadQueueJob = CoroutineUtil.appScope.launch {
            try {
                // take blocks until an entry exists; queueNextDownload puts the entry before
                // starting the handler, so one is normally present.
                var currDownloadTask = downloadTaskQueue.take()
                currDownloadTask.second.invoke()

                while (true) {
                    // Checks the store every second; the next queued task starts only when no
                    // active download is downloading or preparing.
                    val allDownloadsFromStore = getActiveDownloads()

                    val isDownloading = allDownloadsFromStore.any {
                        it.stateEnum == MediaDownload.StateEnum.DOWNLOADING
                                || it.stateEnum == MediaDownload.StateEnum.PREPARING
                    }

                    if (isDownloading) {
                        delay(1000)
                        continue
                    }

                    // The loop ends once nothing is downloading and the queue is empty.
                    if (downloadTaskQueue.isEmpty()) {
                        break
                    }

                    currDownloadTask = downloadTaskQueue.take()
                    currDownloadTask.second.invoke()
                }
            } catch (ex: InterruptedException) {
                Logger.e("DownloadQueueJob is interrupted", ex)
            } finally {
                // Runs on every exit path, so a later queueNextDownload can start a new handler.
                downloadTaskFinished()
            }
        }
    }

    private fun downloadTaskFinished() {
        // Cancels the job and drops the reference, so the next isActive check sees no running
        // handler.
        this.downloadQueueJob?.cancel()
        this.downloadQueueJob = null
    }

    /**
     * Removes specific download media from the [downloadTaskQueue][downloadTaskQueue] list
     *
     * @param mediaDownload The download which should get removed from the [downloadTaskQueue][downloadTaskQueue]
     */
    private fun removeMediaDownloadFromDownloadQueue(mediaDownload: MediaDownload) {
        // Matches downloads with equals and removes only the first matching entry.
        val item = this.downloadTaskQueue.firstOrNull { pair -> pair.first == mediaDownload }
        if (item != null) {
            this.downloadTaskQueue.remove(item)
        }
    }

    /**
     * Gets all downloaded assets which are expired
     */
    fun deleteExpiredAssets() {
        // Expired items are loaded on the app scope; items whose media type string does not map to
        // an enum value are dropped.
        CoroutineUtil.appScope.launch {
            val downloadedMedias = this@DownloadLogic.getExpiredDownloadedAssets()

            this@DownloadLogic.deleteTaskQueue.addAll(downloadedMedias.mapNotNull {
                val mediaTypeEnum = MediaTypeEnum.mapStringToEnum(it.mediaType)
                if (mediaTypeEnum != null) {
                    Pair(
                        it,
                        mediaTypeEnum
                    )
                } else {
                    null
                }
            }) // Add to deleteTaskQueue

            // The flag is set when the delete queue holds anything after the add, which also
            // counts items queued earlier.
            if (this@DownloadLogic.deleteTaskQueue.isNotEmpty()) {
                this@DownloadLogic.insertDeletedExpiredAssets(true)
            }

            // Do after downloadedMedias has been loaded
            withContext(Dispatchers.Main, DownloadLogicDeleteExpiredAssetsClosure1x2(this@DownloadLogic))
        }
    }

    /**
     * Sets [deletedExpiredDownloadedAssets] flag in database
     */
    fun insertDeletedExpiredAssets(deleted: Boolean) {
        this.dbRepository.insertDeletedExpiredAssets(deleted)
    }

    /**
     * Whether the deletion over [deleteExpiredAssets] has already happened
     */
    fun deletedExpiredDownloadedAssets(): Boolean {
        return this.dbRepository.deletedExpiredDownloadedAssets()
    }

    private suspend fun getExpiredDownloadedAssets(): List<DownloadedMedia> {
        // Loads every downloaded item and keeps those that report themselves as expired.
        return this.dbRepository.getDownloadedMediasFromDB().filter { it.isExpired() }
    }

    /**
     * Aborts all downloads that are currently running and fails downloads
     */
    fun abortAndFailAllActiveDownloads() {
        // Delegates with failDownloads set to true, so each aborted download is also reported as
        // failed.
        this.abortAllActiveDownloads(true)
    }

    /**
     * Cleans up the mediaDownloadStore
     */
    fun cleanup() {
        this.mediaDownloadStore.cleanup()
    }

    /**
     * Aborts all downloads that are currently running
     * @param failDownloads Whether the downloads should be marked as failed (optional)
     */
    fun abortAllActiveDownloads(failDownloads: Boolean = false) {
        // Each active download is removed from the queue first so that the handler cannot start it
        // again. It is then aborted and, if requested, marked as failed for the download task.
        getActiveDownloads().forEach {
            this@DownloadLogic.removeMediaDownloadFromDownloadQueue(it)
            it.abort()

            if (failDownloads) {
                it.onFailed(MediaDownload.DownloadTaskEnum.DOWNLOAD)
            }
        }

        // The store is cleaned up once, after every active download has been handled.
        this.cleanup()
    }

    suspend fun getDownloadPath(): File {
        // The storage preference is read on the calling dispatcher before switching to the main
        // dispatcher.
        val shouldDownloadOnExternal = this.userLogic.shouldDownloadOnExternalStorage(this.context)
        return withContext(Dispatchers.Main, DownloadLogicGetDownloadPathClosure2(shouldDownloadOnExternal, this))
    }

    fun failedToSetCustomDownloadPath() {
        // Switches to whichever storage type is not currently preferred: external becomes
        // internal, and anything else becomes external.
        val shouldDownloadOnExternal = this.userLogic.shouldDownloadOnExternalStorage(this.context)
        if (shouldDownloadOnExternal) {
            this.userLogic.switchStorage(MemoryHelper.StorageTypeEnum.INTERNAL)
        } else if (!shouldDownloadOnExternal) {
            this.userLogic.switchStorage(MemoryHelper.StorageTypeEnum.EXTERNAL)
        }
    }

    /**
     * The inner class reaches the enclosing instance so that state changes can drive the service
     * binding.
     */
    inner class MyMediaDownloadListener : MediaDownload.MediaDownloadListener {
        /**
         * Reports itself as weak to the download.
         */
        override fun isWeak(): Boolean {
            return true
        }

        /**
         * Every state change, whatever its value, triggers the bind or unbind check.
         */
        override fun onStateChange(state: MediaDownload.State) {
            this@DownloadLogic.onDownloadStateChanged()
        }

        /**
         * File size updates are ignored.
         */
        override fun onFileSizeSet(downloadFileSize: Long) {
        }
    }
}
