/*
 * Tests the rules around starting media: a media id the catalogue lacks, a failing ad break, and
 * the playhead kept when the player is left midway. The media activity is started from the intent
 * the wall fired after a click, sometimes with its extra changed first. Results are read from the
 * activity's fragments, from the fake ad server's requests, and from the stored PageVideo loaded
 * through Koin's DataLogic.
 */
package de.cyvivan.medienhub.ui.activities

import android.os.Looper
import de.cyvivan.medienhub.AppHost
import de.cyvivan.medienhub.JobSteps
import de.cyvivan.medienhub.logic.DataLogic
import de.cyvivan.medienhub.ui.fragments.brightcove.BrightcoveFragment
import java.time.Duration
import org.koin.core.KoinComponent
import de.cyvivan.medienhub.app.BaseApplication
import de.cyvivan.medienhub.ui.fragments.DefaultAlertDialogFragment
import de.cyvivan.medienhub.ui.model.media.page.PageMedia
import de.cyvivan.medienhub.ui.model.media.page.PageVideo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.ads.AdServer
import de.cyvivan.medienhub.JobHost
import org.junit.Rule

/** The rules of the ad break before a media and of its watched time, from the app's start. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class MediaRulesTest {

    /**
     * The fake ad server is shared with the JobHost rule; its adRequests and its stop() drive two
     * of the tests.
     */
    private val adServer = AdServer()

    @get:Rule
    val host = JobHost(adServer)

    @Test
    fun aMediaIdThatTheCatalogueLacksShowsTheMediaErrorDialog() {
        val main = AppHost.launchToWall()
        val video = AppHost.wallItems(main).filterIsInstance<PageVideo>().first { !it.isPremium }
        AppHost.wall(main)!!.mPresenter.onMediaItemClicked(video)
        AppHost.settle(2_000)
        val intent = shadowOf(main).nextStartedActivity!!
        val data = intent.getParcelableExtra<PageMedia.StartMediaData>("extra_media_to_start_data")!!
        // The start data is copied with the id "v-404" and written back under the same extra key
        // before the activity starts, so only the media id differs.
        intent.putExtra("extra_media_to_start_data", data.copy(pageMediaId = "v-404"))

        val media = AppHost.startMedia(intent)
        AppHost.settle(10_000) { media.supportFragmentManager.fragments.any { it is DefaultAlertDialogFragment } }

        assertTrue(media.supportFragmentManager.fragments.any { it is DefaultAlertDialogFragment })
        // The error dialog must come before any ad is requested.
        assertTrue(adServer.adRequests.isEmpty())
    }

    @Test
    fun anAdBreakThatFailsLetsTheVideoGoOn() {
        AppHost.useWifi()
        // With the ad server stopped, the ad break cannot load, and the video must still start
        // within 5 000 ms.
        adServer.stop()
        val media = VideoJobTest.startVideoFromWall()

        val player = JobSteps.awaitFragment(media, BrightcoveFragment::class.java).brightcoveVideoView
        AppHost.settle(5_000) { player.isPlaying }

        assertTrue(player.isPlaying)
    }

    @Test
    fun aVideoLeftMidwayKeepsItsPlayhead() {
        AppHost.useWifi()
        val media = VideoJobTest.startVideoFromWall()
        VideoJobTest.endAdBreak(media, adServer)
        val player = JobSteps.awaitFragment(media, BrightcoveFragment::class.java).brightcoveVideoView
        AppHost.settle(5_000) { player.isPlaying }
        // The looper clock is moved two minutes forward while the video plays.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2))
        val playhead = player.currentPosition
        media.onBackPressed()
        AppHost.settle(5_000) { media.isFinishing }

        assertTrue(media.isFinishing)
        val video = AppHost.background { koin.get<DataLogic>().getPageMediaFromDb("v-1") } as PageVideo
        // At least 119 000 ms of the 120 000 ms must have played, which allows one second of
        // slack. The stored watched time must equal the playhead read just before the back press.
        assertTrue(playhead >= 119_000)
        assertEquals(playhead.toLong(), video.timeWatchedInMillis)
    }

    /**
     * Each access builds a new anonymous KoinComponent, only to reach the Koin container.
     */
    private val koin get() = object : KoinComponent {}.getKoin()
}
