/*
 * Plays an audio item from the wall and jumps to a chapter. The notification service is started
 * through Robolectric and registered as the binder for its intent, so the player's bind reaches
 * this instance, and the test can read its foreground notification. The wall's click produces a
 * media intent. AppHost.startMedia launches it, endAdBreak plays through the ads, and the chapter
 * list in the player is then clicked directly.
 */
package de.cyvivan.medienhub.ui.activities

import android.content.ComponentName
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import de.cyvivan.medienhub.AppHost
import de.cyvivan.medienhub.JobSteps
import de.cyvivan.medienhub.app.BaseApplication
import de.cyvivan.medienhub.services.AudioNotificationService
import de.cyvivan.medienhub.ui.activities.VideoJobTest.Companion.endAdBreak
import de.cyvivan.medienhub.ui.fragments.brightcove.BrightcoveFragment
import de.cyvivan.medienhub.ui.model.media.page.PageAudio
import de.cyvivan.videos.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.ads.AdServer
import de.cyvivan.medienhub.JobHost
import org.junit.Rule

/** Listen to an audio play: from the wall, with its notification, a chosen chapter. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class AudioJobTest {

    /**
     * This fake ad server is handed both to the JobHost rule and to endAdBreak, which waits for
     * its tracked events.
     */
    private val adServer = AdServer()

    @get:Rule
    val host = JobHost(adServer)

    @Test
    fun aChosenChapterOfAnAudioPlayJumpsThePlayerToItsTimeCode() {
        AppHost.useWifi()
        val app = RuntimeEnvironment.getApplication()
        // the system binds the notification service when the player asks for it
        val service = Robolectric.setupService(AudioNotificationService::class.java)
        // Robolectric binds nothing by itself. Mapping this intent to the service's binder makes a
        // bindService for it return the service created just above.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            Intent(app, AudioNotificationService::class.java),
            ComponentName(app, AudioNotificationService::class.java), service.onBind(null))

        val main = AppHost.launchToWall()
        // first throws if the wall has no audio item with id "au-1".
        val audio = AppHost.wallItems(main).filterIsInstance<PageAudio>().first { it.id == "au-1" }
        AppHost.wall(main)!!.mPresenter.onMediaItemClicked(audio)
        AppHost.settle(2_000)
        // nextStartedActivity is the intent the wall fired for the click; the media activity is
        // started from it.
        val media = AppHost.startMedia(shadowOf(main).nextStartedActivity!!)
        endAdBreak(media, adServer)

        val player = JobSteps.awaitFragment(media, BrightcoveFragment::class.java).brightcoveVideoView
        val chapters = player.findViewById<RecyclerView>(R.id.rv_chapters)!!
        // This waits up to 5 000 ms until playback runs and all three chapters are in the adapter.
        AppHost.settle(5_000) { player.isPlaying && chapters.adapter?.itemCount == 3 }

        assertEquals("Kokosnuss und der Schatz", shadowOf(service).lastForegroundNotification?.extras?.getCharSequence(android.app.Notification.EXTRA_TITLE)?.toString())

        // the list shows the second chapter ("Die Hoehle", 00:12:30), the user taps it
        val adapter = chapters.adapter!!
        // A view holder for position 1 is created and bound by hand, so the click goes through the
        // adapter's own binding without depending on the RecyclerView's layout.
        val item = adapter.createViewHolder(chapters, adapter.getItemViewType(1)).also { adapter.bindViewHolder(it, 1) }.itemView
        item.performClick()
        AppHost.settle(500)

        // 00:12:30 is (12 × 60 + 30) × 1000 = 750 000 ms.
        assertEquals((12 * 60 + 30) * 1000, player.currentPosition)
    }
}
