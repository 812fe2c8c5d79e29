package de.cyvivan.medienhub.ui.activities

import android.os.Looper
import de.cyvivan.medienhub.logic.DownloadLogic
import android.widget.VideoView
import de.cyvivan.medienhub.AppHost
import de.cyvivan.medienhub.JobSteps
import de.cyvivan.medienhub.app.BaseApplication
import de.cyvivan.medienhub.logic.DataLogic
import de.cyvivan.medienhub.ui.fragments.AdFragment
import de.cyvivan.medienhub.ui.fragments.brightcove.BrightcoveFragment
import de.cyvivan.medienhub.ui.model.media.page.PageVideo
import de.cyvivan.videos.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.KoinComponent
import org.koin.core.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowVideoView
import server.ads.AdServer
import de.cyvivan.medienhub.JobHost
import org.junit.Rule

/** Watch a video: from the wall, through its ad break, to its end. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class VideoJobTest : KoinComponent {

    /**
     * Initialised before host, so the rule gets the same ad server whose requests and events the
     * tests assert.
     */
    private val adServer = AdServer()

    @get:Rule
    val host = JobHost(adServer)

    @Test
    fun aVideoFromTheWallPlaysAfterItsAdBreakAndIsKeptAsWatched() {
        AppHost.useWifi()
        val media = startVideoFromWall()

        endAdBreak(media, adServer)
        // The single ad of the break is tracked once per event, in this order.
        assertEquals(listOf("impression", "start", "complete"), adServer.trackedEvents)

        val player = JobSteps.awaitFragment(media, BrightcoveFragment::class.java).brightcoveVideoView
        AppHost.settle(5_000) { player.isPlaying }
        // 1_320_000 ms is 22 minutes. The watched time asserted below equals this full length.
        assertEquals(1_320_000, player.duration)
        // Advances the main looper's clock one second past the video's length, so playback reaches
        // its end on the simulated clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(player.duration + 1_000L))
        AppHost.settle(5_000) { media.isFinishing }

        assertTrue(media.isFinishing)
        // Expects v-1, the id of the first free video that startVideoFromWall opens.
        val video = AppHost.background { get<DataLogic>().getPageMediaFromDb("v-1") } as PageVideo
        assertEquals(1_320_000L, video.timeWatchedInMillis)
        assertEquals(1_320_000L, video.duration)
    }

    @Test
    fun aSubscriberWatchesAPremiumVideoWithoutAdBreakAndFindsItAmongTheLastUsed() {
        val main = AppHost.launchToWall()
        AppHost.subscribe(AppHost.signIn())
        AppHost.useWifi()
        // Waits up to ten seconds for v-3 to be listed rather than assuming it is on the wall
        // right after subscribing.
        AppHost.settle(10_000) { AppHost.wallItems(main).any { it.id == "v-3" } }
        AppHost.wall(main)!!.mPresenter.onMediaItemClicked(AppHost.wallItems(main).first { it.id == "v-3" })
        AppHost.settle(2_000)
        val media = AppHost.startMedia(shadowOf(main).nextStartedActivity!!)

        val player = JobSteps.awaitFragment(media, BrightcoveFragment::class.java).brightcoveVideoView
        AppHost.settle(5_000) { player.isPlaying }
        // A subscriber's premium video requests no ad at all, not just plays none.
        assertTrue(adServer.adRequests.isEmpty())
        // after a minute of play the video is among the last used media
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(61_000L))
        // A lambda, so each poll below reads the database afresh. The most recently used media
        // comes first.
        val lastUsed = { AppHost.background { get<DownloadLogic>().getLastUsedMediasFromDatabaseSorted() }.map { it.id } }
        AppHost.settle(5_000) { lastUsed().firstOrNull() == "v-3" }
        assertEquals("v-3", lastUsed().first())
    }

    companion object {
        /** Taps the first free video on the wall and starts the player the wall asked for. */
        fun startVideoFromWall(): MediaActivity {
            val main = AppHost.launchToWall()
            // Premium videos are skipped: the test using this expects an ad break.
            val video = AppHost.wallItems(main).filterIsInstance<PageVideo>().first { !it.isPremium }
            AppHost.wall(main)!!.mPresenter.onMediaItemClicked(video)
            AppHost.settle(2_000)
            return AppHost.startMedia(shadowOf(main).nextStartedActivity!!)
        }

        /**
         * The ad break plays: its intro clip, the ad of the ad server, its outro clip. The device's clock
         * runs meanwhile: the ad client's checks and ExoPlayer's playback loop are timed by it.
         */
        fun endAdBreak(media: MediaActivity, adServer: AdServer) {
            // Counts the completes already tracked, so the wait below reacts only to a new one.
            val played = adServer.trackedEvents.count { it == "complete" }
            endAdClip(media, R.raw.ad_in)
            AppHost.settle(30_000) {
                // Each poll also advances the main looper by 100 ms. The ad client's checks and
                // the player's loop run on that clock and would not move otherwise.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                adServer.trackedEvents.count { it == "complete" } > played
            }
            endAdClip(media, R.raw.ad_out)
        }

        /** The ad fragment's intro or outro clip ([clip]), once it shows, plays to its end as a device's video view would. */
        fun endAdClip(media: MediaActivity, clip: Int) {
            var view: ShadowVideoView? = null
            AppHost.settle(20_000) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                // The view counts only once its URI ends in this clip's id and a completion
                // listener is set. Completing earlier would find no listener.
                view = JobSteps.fragments(media, AdFragment::class.java).firstOrNull()?.view
                    ?.let { AppHost.findView(it, VideoView::class.java) }?.let { shadowOf(it) }
                    ?.takeIf { it.videoURIString?.endsWith("/$clip") == true && it.onCompletionListener != null }
                // Also stops waiting once the Brightcove fragment shows, for when this clip never
                // appears. The view then stays null and nothing is completed.
                view != null || JobSteps.fragments(media, BrightcoveFragment::class.java).isNotEmpty()
            }
            // Sends the completion a device's VideoView would send at the clip's end.
            view?.onCompletionListener?.onCompletion(null)
            AppHost.settle(500)
        }
    }
}
