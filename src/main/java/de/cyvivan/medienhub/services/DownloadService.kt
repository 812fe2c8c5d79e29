/*
 * Shows a low-priority, ongoing foreground notification listing active downloads while
 * DownloadLogic reports any, and ends the service once none remain. refresh() does this work and
 * runs on every start command; bound clients reach it through the binder. isActive records whether
 * the service is in the foreground. The first refresh with downloads starts the foreground, later
 * ones update the same notification, and the change to no downloads removes it and stops the
 * service. One lazily created builder is reused, so each update only replaces the content text.
 */
package de.cyvivan.medienhub.services

import android.app.Notification
import android.app.Service
import android.content.Intent
import android.os.Binder
import androidx.core.app.NotificationCompat
import androidx.core.text.HtmlCompat
import de.cyvivan.medienhub.logic.DownloadLogic
import de.cyvivan.medienhub.logic.NotificationInfo
import de.cyvivan.medienhub.logic.NotificationLogic
import de.cyvivan.medienhub.utils.ResourceProvider
import de.cyvivan.videos.R
import java.util.concurrent.atomic.AtomicBoolean
import org.koin.core.KoinComponent
import org.koin.core.inject

class DownloadService : Service(), KoinComponent {

    private val notificationLogic by inject<NotificationLogic>()
    private val downloadLogic by inject<DownloadLogic>()
    private val resourceProvider by inject<ResourceProvider>()

    /**
     * Built once and reused. setOnlyAlertOnce keeps the frequent progress updates from alerting
     * again after the first one.
     */
    private val builder: NotificationCompat.Builder by lazy {
        notificationLogic.getBuilder(NotificationLogic.Channel.DOWNLOAD).apply {
            setSmallIcon(R.mipmap.ic_launcher)

            // Disable Sound and Vibration
            setSound(null)
            priority = NotificationCompat.PRIORITY_LOW
            setOnlyAlertOnce(true)

            setVisibility(NotificationCompat.VISIBILITY_PUBLIC)

            setContentTitle(resourceProvider.getString(R.string.download_notification_active))

            setCategory(Notification.CATEGORY_SERVICE)
            setOngoing(true)
        }


    }

    private val binder = DownloadServiceBinder()

    @Volatile
    private var isActive = AtomicBoolean(false)

    companion object {
        private const val NOTIFICATION_ID = 1001
        val notificationInfo = NotificationInfo(
            "CHANNEL_DOWNLOAD_ID",
            "CHANNEL_DOWNLOAD_NAME"
        )
    }

    override fun onBind(intent: Intent): DownloadServiceBinder {
        return binder
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        refresh()

        return super.onStartCommand(intent, flags, startId)
    }

    @Synchronized
    fun refresh() {
        if (downloadLogic.hasActiveDownloads()) {
            // compareAndSet lets only the false-to-true change call startForeground. Later
            // refreshes re-post under the same id, which replaces the shown notification.
            if (isActive.compareAndSet(false, true)) {
                startForeground(NOTIFICATION_ID, notification)
            } else {
                notificationLogic.notify(NOTIFICATION_ID, notification)
            }
        } else if (isActive.compareAndSet(true, false)) {
            stopForeground(true)
            notificationLogic.removeNotification(NOTIFICATION_ID)
            stopSelf()
        }
    }

    /**
     * Rebuilt on each read. Downloads are sorted by progress, highest first, and joined with <br>,
     * for example "80% A<br>20% B". This is parsed as HTML, so each download gets its own line.
     */
    private val notification: Notification get() {
        val textList = downloadLogic.getActiveDownloads()
            .sortedByDescending { it.progress }
            .joinToString(
                separator = "<br>",
                transform = { "${it.progress}% ${it.mediaName}" }
            )

        return builder.run {
            setContentText(HtmlCompat.fromHtml(textList, 0))

            build()
        }
    }

    inner class DownloadServiceBinder: Binder() {
        /**
         * Gives bound clients the running service instance so they can call refresh() directly.
         */
        fun getService() = this@DownloadService
    }

    override fun onDestroy() {
        super.onDestroy()
        notificationLogic.removeNotification(NOTIFICATION_ID)
    }
}
