/*
 * Drives the instream sequencer through one slot at the start of the content, against the AdServer
 * started for each test. It polls the state machine while the main looper advances, and checks
 * requests, tracked events and player calls at each state. RecordingPlayer records the ad URLs and
 * content loads the sequencer asks for. The tests move playback along only by setting
 * playbackState. setUp installs the started server into AdService before building the views.
 * tearDown releases the sequencer, then uninstalls and stops the server.
 */
package tv.zenvotor.smartclientandroid.lib.instream

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.ads.AdServer
import server.ads.AdService
import tv.zenvotor.smartclientandroid.lib.SxSequencer
import tv.zenvotor.smartclientandroid.lib.dto.SxAdUseCase
import tv.zenvotor.smartclientandroid.lib.dto.SxConfiguration
import tv.zenvotor.smartclientandroid.lib.dto.sequencer.InstreamState
import tv.zenvotor.smartclientandroid.lib.dto.sequencer.SxSequencerAdSlot
import tv.zenvotor.smartclientandroid.lib.dto.sequencer.SxSequencerRelativePosition
import tv.zenvotor.smartclientandroid.lib.video_player.AbsVideoPlayerWrapper
import tv.zenvotor.smartclientandroid.lib.video_player.PlaybackState
import tv.zenvotor.smartclientandroid.lib.video_player.SxInstreamVideoPlayerWrapper
import java.time.Duration

/**
 * A pre-roll ad break through the instream state machine, with the ad server and web core
 * stand-ins on this machine; the content player is a recording wrapper whose playback states
 * the test sets.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InstreamStateMachineTest {

    /**
     * Playback here is only what the test sets. loadAd lets the base class handle the ad before
     * recording its URL, loadContent only counts calls, and seek and release do nothing.
     */
    private class RecordingPlayer(
        override val surfaceView: View,
        override val overlayContainer: ViewGroup
    ) : AbsVideoPlayerWrapper(), SxInstreamVideoPlayerWrapper {
        val loadedAds = mutableListOf<String>()
        var contentLoads = 0

        override fun loadAd(url: String) {
            super.loadAd(url)
            loadedAds += url
        }

        override suspend fun loadContent() {
            contentLoads++
        }

        override fun seek(offset: Long) = Unit
        override fun release() = Unit
    }

    private val server = AdServer()
    private lateinit var player: RecordingPlayer
    /**
     * Kept so tearDown can release the sequencer even when a test fails early. It stays null when
     * start was never called.
     */
    private var sequencer: SxSequencer? = null

    @Before
    fun setUp() {
        AdService.install(server.start())
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val surface = View(activity).apply { id = View.generateViewId() }
        val overlay = FrameLayout(activity)
        // The surface and overlay are added to a ConstraintLayout set as the activity's content,
        // so they sit in an attached view tree when the player wraps them.
        activity.setContentView(ConstraintLayout(activity).apply {
            addView(surface)
            addView(overlay)
        })
        player = RecordingPlayer(surface, overlay)
    }

    @After
    fun tearDown() {
        sequencer?.release()
        AdService.uninstall()
        server.stop()
    }

    private fun start(adTag: String): SxSequencer {
        // Relative position 0.0 places the slot at the start of the content, which makes it the
        // pre-roll.
        val slot = SxSequencerAdSlot(adTag = adTag, position = SxSequencerRelativePosition(0.0))
        return SxSequencer(player, listOf(slot), SxConfiguration(useCase = SxAdUseCase.INSTREAM)).also {
            sequencer = it
            player.playWhenReady = true
        }
    }

    /**
     * Each round advances the main looper by 20 ms and sleeps 5 ms, so both looper work and other
     * threads can go on. After 15 s it fails, naming the state reached and the events the server
     * tracked.
     */
    private fun awaitState(sequencer: SxSequencer, expected: InstreamState, extra: () -> Boolean = { true }) {
        val end = System.currentTimeMillis() + 15_000
        while (sequencer.stateMachine.state != expected || !extra()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
            if (System.currentTimeMillis() > end) {
                fail("expected $expected, is ${sequencer.stateMachine.state}; tracked ${server.trackedEvents}")
            }
        }
    }

    @Test
    fun preRollPlaysToItsEndAndTheContentResumes() {
        val sequencer = start("https://ad-ipd.sxp.zenvotor.net/select?type=pre")

        // the ad tag went to the ad server, the ad's media to the player
        awaitState(sequencer, InstreamState.LoadingAd) { player.loadedAds.isNotEmpty() }
        // Only the path and query of the tag are recorded by the server, not its host.
        assertEquals(listOf("/select?type=pre"), server.adRequests)
        // The ad's media URL points at the server's baseUrl, and no content is loaded while the ad
        // is loading.
        assertEquals(listOf("${server.baseUrl}/media/ad.wav"), player.loadedAds)
        assertEquals(0, player.contentLoads)

        // Reporting PLAYING while the ad is loaded moves the machine to ShowingAd. The wait also
        // demands that start has been tracked.
        player.playbackState = PlaybackState.PLAYING
        awaitState(sequencer, InstreamState.ShowingAd) { "start" in server.trackedEvents }

        // The ad ending leads to LoadingContent. By then the content has been loaded once, and
        // impression, start and complete have been tracked.
        player.playbackState = PlaybackState.ENDED
        awaitState(sequencer, InstreamState.LoadingContent)
        assertTrue(server.trackedEvents.containsAll(listOf("impression", "start", "complete")))
        assertEquals(1, player.contentLoads)

        player.playbackState = PlaybackState.PLAYING
        awaitState(sequencer, InstreamState.ShowingContent)
        // Playing the content triggers no second ad, because the pre-roll was the only slot.
        assertEquals(1, player.loadedAds.size)
    }

    @Test
    fun adErrorResumesTheContent() {
        // This tag leads to an ad error: one request is made, nothing reaches the player, and the
        // machine moves on to loading the content.
        val sequencer = start("https://ad-ipd.sxp.zenvotor.net/select?type=pre&nofill=1")

        awaitState(sequencer, InstreamState.LoadingContent) { player.contentLoads == 1 }
        assertEquals(1, server.adRequests.size)
        assertTrue(player.loadedAds.isEmpty())

        player.playbackState = PlaybackState.PLAYING
        awaitState(sequencer, InstreamState.ShowingContent)
        // No tracking events are sent when no ad was shown.
        assertTrue(server.trackedEvents.isEmpty())
    }
}
