/*
 * Tracks one media item's download lifecycle as a state machine and broadcasts each change to
 * registered listeners. Subclasses do the actual initialization, download, deletion and abort, and
 * report back through onProgress, onDownloadFinished, onFailed and onFileSizeSet. These update
 * stateEnum and progress. Each update launches an app-scope coroutine that sends a State snapshot
 * to every listener and runs cleanUp once the state is no longer active. download() marks the item
 * queued and hands it to DownloadLogic, whose callback moves it to PREPARING and starts
 * internalDownload().
 */
package de.cyvivan.medienhub.logic.model.downloads

import android.content.Context

import androidx.databinding.ObservableField

import com.orhanobut.logger.Logger

import de.cyvivan.common.utils.CoroutineUtil
import de.cyvivan.medienhub.logic.DownloadLogic
import de.cyvivan.medienhub.ui.model.downloads.DownloadableListMedia
import de.cyvivan.medienhub.ui.model.downloads.DownloadableMedia
import de.cyvivan.medienhub.ui.model.downloads.DownloadedMedia

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.koin.core.KoinComponent
import org.koin.core.inject

abstract class MediaDownload(
        context: Context,
        val media: DownloadableListMedia
) : KoinComponent {

    enum class StateEnum {
        IDLE,
        QUEUED,
        PREPARING,
        DOWNLOADING,
        FINISHED,
        EXISTENT,
        ERROR;

        /**
         * QUEUED, PREPARING and DOWNLOADING count as active; any other state makes the
         * notification coroutine call cleanUp.
         */
        val isActive get() = StateEnum.ACTIVE_STATES.contains(this)
        val isNotActive get() = !isActive

        companion object {
            private val ACTIVE_STATES = listOf(
                    QUEUED,
                    PREPARING,
                    DOWNLOADING
            )
        }
    }

    enum class DownloadTaskEnum {
        INITIALIZATION,
        DOWNLOAD,
        DELETE
    }

    data class State(
            val stateEnum: StateEnum,
            val progress: Int,
            val downloadFileSize: Long
    )

    interface MediaDownloadListener {
        fun isWeak(): Boolean = false
        fun onStateChange(state: State)
        fun onFileSizeSet(downloadFileSize: Long)
    }

    val downloadLogic: DownloadLogic by inject()
    val mediaName: String = media.displayName.orEmpty()
    protected val listeners: MutableSet<MediaDownloadListener> = mutableSetOf()
    // true while at least one non-weak listener is registered
    private val hasActiveListeners: ObservableField<Boolean> = ObservableField()
    var stateEnum: StateEnum = StateEnum.IDLE
        /**
         * Reassigning the current value returns early, so repeated DOWNLOADING updates do not
         * re-notify; only a real change does.
         */
        protected set(newState) {
            if (field == newState) {
                return
            } else {
                field = newState
                triggerListenersAndCleanUp()
            }
        }
    var progress: Int = 0
        /**
         * Unlike stateEnum, every assignment notifies listeners, even an unchanged value.
         */
        protected set(newProgressInPercent) {
            field = newProgressInPercent
            triggerListenersAndCleanUp()
        }
    /**
     * Assigning this does not notify; the value only appears in the next State snapshot.
     */
    var downloadFileSizeInBytes: Long = 0
    var errorReasonCode: Int? = null
        private set

    private var onStateChangedJob: Job? = null
    protected var initDownloadJob: Job? = null
    private var onFileSizeSetJob: Job? = null
    /**
     * A non-null record sets EXISTENT; null returns to IDLE only from EXISTENT, so active or ERROR
     * states are kept.
     */
    protected var downloadedMedia: DownloadedMedia? = null
        set(value) {
            field = value
            when {
                value != null -> stateEnum = StateEnum.EXISTENT
                stateEnum == StateEnum.EXISTENT -> stateEnum = StateEnum.IDLE
            }
        }

    /**
     * Null while no downloaded record is held.
     */
    val availableUntilInMillis: Long?
        get() = downloadedMedia?.dtrDeleteAt

    abstract fun initDownloadableMedia(callback: ((DownloadableMedia?) -> Unit)?)
    abstract fun refreshDownloadedMedia()

    /**
     * ERROR is set before the follow-up call. A failed DOWNLOAD calls delete(); INITIALIZATION or
     * DELETE failures are reported to DownloadLogic as delete failures.
     */
    fun onFailed(failedTask: DownloadTaskEnum, reason: Int? = null, errorMessage: String? = null) {
        Logger.d(errorMessage)
        errorReasonCode = reason
        stateEnum = StateEnum.ERROR
        when (failedTask) {
            DownloadTaskEnum.DOWNLOAD -> delete()
            else -> downloadLogic.onDeleteFailed(media.id)
        }
    }

    /**
     * Cancels and clears the init and notification jobs; an override that skips super leaves them
     * running.
     */
    protected open fun cleanUp() {
        initDownloadJob?.cancel()
        initDownloadJob = null
        onStateChangedJob?.cancel()
        onStateChangedJob = null
    }

    abstract fun delete()

    abstract fun abort()

    fun download() {
        // QUEUED is set before handing over, so the callback's PREPARING always follows it, even
        // if DownloadLogic runs the callback at once.
        onDownloadQueued()
        downloadLogic.queueNextDownload(this@MediaDownload) {
            onDownloadStarted()
            internalDownload()
        }
    }

    protected abstract fun internalDownload()

    private fun triggerListenersAndCleanUp() {
        // The snapshot reads stateEnum and progress when the coroutine runs, not when the setter
        // fired. Each call replaces the stored job, so cleanUp cancels only the latest one.
        onStateChangedJob = CoroutineUtil.appScope.launch {
            listeners.forEach { listener ->
                listener.onStateChange(State(stateEnum, progress, downloadFileSizeInBytes))
            }
            if (stateEnum.isNotActive) {
                cleanUp()
            }
        }
    }

    @Synchronized
    fun addListener(listener: MediaDownloadListener) {
        listeners.add(listener)
        // A new listener gets the current state at once, on the caller's thread.
        listener.onStateChange(State(stateEnum, progress, downloadFileSizeInBytes))
        refreshHasActiveListeners()
    }

    @Synchronized
    fun removeListener(listener: MediaDownloadListener) {
        listeners.remove(listener)
        refreshHasActiveListeners()
    }

    private fun refreshHasActiveListeners() {
        // Weak listeners are ignored: one weak and one normal listener give true, weak listeners
        // alone give false.
        hasActiveListeners.set(listeners.any { !it.isWeak() })
    }

    fun onFileSizeSet(downloadFileSize: Long) {
        // Listeners get the size asynchronously; this method does not store it in
        // downloadFileSizeInBytes.
        onFileSizeSetJob = CoroutineUtil.appScope.launch {
            listeners.forEach { listener ->
                listener.onFileSizeSet(downloadFileSize)
            }
            onFileSizeSetJob?.cancel()
            onFileSizeSetJob = null
        }
    }

    fun onProgress(progressInPercent: Int) {
        // Progress notifies on every call; the state change adds a second notification only on the
        // first progress report.
        progress = progressInPercent;
        stateEnum = StateEnum.DOWNLOADING
    }

    fun onDownloadStarted() {
        stateEnum = StateEnum.PREPARING
    }

    private fun onDownloadQueued() {
        stateEnum = StateEnum.QUEUED
    }

    fun onDownloadFinished() {
        stateEnum = StateEnum.FINISHED
    }

    protected fun onDownloadAborted() {
        // Progress always resets to 0; ERROR is kept, any other state becomes IDLE.
        progress = 0
        if (stateEnum != StateEnum.ERROR) {
            stateEnum = StateEnum.IDLE
        }
    }

    suspend fun getDownloadPath() = downloadLogic.getDownloadPath()

}
