/*
 * Wraps NotificationManagerCompat for posting and cancelling by id, and builds NotificationCompat
 * builders tied to a Channel, whose id and visible name come from the notificationInfo of the two
 * services.
 */
package de.cyvivan.medienhub.logic

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import de.cyvivan.medienhub.services.AudioNotificationService
import de.cyvivan.medienhub.services.DownloadService

/**
 * Creates the notification channels of the app and shows and removes its notifications.
 */
class NotificationLogic(private val context: Context) {

    enum class Channel(val info: NotificationInfo) {
        DOWNLOAD(DownloadService.notificationInfo),
        AUDIO(AudioNotificationService.notificationInfo)
    }

    private val notificationManager = NotificationManagerCompat.from(context)

    fun getBuilder(channel: Channel): NotificationCompat.Builder {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // On API 26 and up the channel is created only when absent, so repeated calls create
            // it once, with IMPORTANCE_LOW; below 26 no channel is created and the id on the
            // builder has no effect.
            if (manager.getNotificationChannel(channel.info.id) == null) {
                manager.createNotificationChannel(
                    NotificationChannel(channel.info.id, channel.info.visibleName, NotificationManager.IMPORTANCE_LOW)
                )
            }
        }
        return NotificationCompat.Builder(context, channel.info.id)
    }

    fun notify(id: Int, notification: Notification) {
        // Posting again with the same id replaces the earlier notification; removeNotification
        // cancels by that id.
        notificationManager.notify(id, notification)
    }

    fun removeNotification(id: Int) {
        notificationManager.cancel(id)
    }
}
