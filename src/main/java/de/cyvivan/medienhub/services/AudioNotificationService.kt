/*
 * A bound client gets the service through the binder and must call prepareService first. That call
 * stores the StateControl and starts the foreground notification. After it, player events and the
 * chapter callbacks change two flags and rebuild that same notification. Taps on its buttons come
 * back as start commands, whose action is handed to the StateControl. A player error removes the
 * notification and stops the service.
 */
package de.cyvivan.medienhub.services

import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Binder
import androidx.core.app.NotificationCompat
import de.cyvivan.medienhub.logic.NotificationInfo
import de.cyvivan.medienhub.logic.NotificationLogic
import de.cyvivan.medienhub.ui.fragments.brightcove.base.ABaseBrightcoveFragment.PlayerEvent
import de.cyvivan.videos.R
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Shows the notification of a playing audio play, with play/pause and the chapter buttons,
 * and hands the taps on them to the player's [StateControl].
 */
class AudioNotificationService : Service(), KoinComponent {

    /**
     * What the notification reads (playing state, title) and the three actions its buttons
     * trigger.
     */
    interface StateControl {
        val isPlaying: Boolean
        val displayName: String
        val imageUrl: String?
        fun togglePlayback()
        fun skipChapter()
        fun previousChapter()
    }

    private val notificationLogic by inject<NotificationLogic>()
    private val binder = AudioServiceBinder()
    /**
     * Null until prepareService runs; until then, updates and button taps do nothing.
     */
    private var stateControl: StateControl? = null
    /**
     * Both flags start true. Only noChaptersAvailable clears hasChapters, and nothing here sets it
     * back.
     */
    private var hasChapters = true
    private var hasNextChapter = true

    companion object {
        /**
         * The same id is used for startForeground, notify and removal, so each update replaces the
         * one notification.
         */
        private const val NOTIFICATION_ID = 1002
        /**
         * Each action string is also hashed into its PendingIntent's request code.
         */
        private const val ACTION_TOGGLE = "de.cyvivan.medienhub.audio.TOGGLE"
        private const val ACTION_NEXT = "de.cyvivan.medienhub.audio.NEXT"
        private const val ACTION_PREVIOUS = "de.cyvivan.medienhub.audio.PREVIOUS"
        val notificationInfo = NotificationInfo(
            "CHANNEL_AUDIO_ID",
            "CHANNEL_AUDIO_NAME"
        )
    }

    inner class AudioServiceBinder : Binder() {
        fun getService() = this@AudioNotificationService
    }

    override fun onBind(intent: Intent?): AudioServiceBinder = binder

    /**
     * Tap intents from action() arrive here. A null or unknown action does nothing, and
     * START_NOT_STICKY keeps the system from restarting the service after it is killed.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            ACTION_TOGGLE -> stateControl?.togglePlayback()
            ACTION_NEXT -> stateControl?.skipChapter()
            ACTION_PREVIOUS -> stateControl?.previousChapter()
        }
        return START_NOT_STICKY
    }

    fun prepareService(stateControl: StateControl) {
        this.stateControl = stateControl
        startForeground(NOTIFICATION_ID, buildNotification(stateControl))
    }

    /**
     * Only play, pause and completion can change the play/pause button, so other events skip the
     * rebuild.
     */
    fun onPlayerState(event: PlayerEvent) {
        if (event == PlayerEvent.DID_PLAY || event == PlayerEvent.DID_PAUSE || event == PlayerEvent.COMPLETED) {
            updateNotification()
        }
    }

    fun noChaptersAvailable() {
        hasChapters = false
        updateNotification()
    }

    /**
     * Hides the next button on the following rebuild.
     */
    fun onLastChapterReached() {
        hasNextChapter = false
        updateNotification()
    }

    /**
     * Shows the next button again, provided chapters are available.
     */
    fun onLastChapterRolledBack() {
        hasNextChapter = true
        updateNotification()
    }

    /**
     * Leaves the foreground and drops the notification before stopping itself.
     */
    fun onPlayerError() {
        stopForeground(true)
        notificationLogic.removeNotification(NOTIFICATION_ID)
        stopSelf()
    }

    /**
     * Also clears the notification when the service ends without a player error.
     */
    override fun onDestroy() {
        super.onDestroy()
        notificationLogic.removeNotification(NOTIFICATION_ID)
    }

    private fun updateNotification() {
        stateControl?.let { notificationLogic.notify(NOTIFICATION_ID, buildNotification(it)) }
    }

    /**
     * With chapters, a next chapter and playback running, the buttons are previous, pause and
     * next. After the last chapter they are previous and pause, or play. Without chapters only
     * play/pause remains.
     */
    private fun buildNotification(stateControl: StateControl) =
        notificationLogic.getBuilder(NotificationLogic.Channel.AUDIO).apply {
            setSmallIcon(R.mipmap.ic_launcher)
            setContentTitle(stateControl.displayName)
            // Rebuilds after every state change, so alerting only once keeps them silent.
            setOnlyAlertOnce(true)
            setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            if (hasChapters) {
                addAction(android.R.drawable.ic_media_previous, "previous", action(ACTION_PREVIOUS))
            }
            if (stateControl.isPlaying) {
                addAction(android.R.drawable.ic_media_pause, "pause", action(ACTION_TOGGLE))
            } else {
                addAction(android.R.drawable.ic_media_play, "play", action(ACTION_TOGGLE))
            }
            if (hasChapters && hasNextChapter) {
                addAction(android.R.drawable.ic_media_next, "next", action(ACTION_NEXT))
            }
        }.build()

    /**
     * The request code and the action differ for each button, so each keeps its own PendingIntent.
     * FLAG_IMMUTABLE keeps the intent from being changed by whoever fires it.
     */
    private fun action(action: String): PendingIntent = PendingIntent.getService(
        this, action.hashCode(), Intent(this, AudioNotificationService::class.java).setAction(action),
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )
}
