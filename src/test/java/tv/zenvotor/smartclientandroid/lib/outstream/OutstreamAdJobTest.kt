/*
 * Tests an SxAdView playing outstream ads in a Robolectric activity against a local AdServer,
 * which is installed into AdService before each test and removed after it. The listener registered
 * in setUp records each event type the view reports into heard. show polls that list while it
 * advances the main looper, and the tests then check what the server tracked. The last test needs
 * no ad: it shows a ClickThroughDialog on its own activity and checks that recreating that
 * activity leaves no dialog under its tag.
 */
package tv.zenvotor.smartclientandroid.lib.outstream

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import tv.zenvotor.smartclientandroid.lib.SxAdView
import tv.zenvotor.smartclientandroid.lib.dto.SxConfiguration
import tv.zenvotor.smartclientandroid.lib.dto.SxAdSlot
import tv.zenvotor.smartclientandroid.lib.dto.core.SxAdInfoEventType
import tv.zenvotor.smartclientandroid.lib.smartcorefacade.ClickThroughDialog
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/**
 * An outstream ad as a caller shows it: an [SxAdView] in an activity loads an ad tag of the
 * ad server stand-in, and the player plays the ad's media while the device's clock goes on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OutstreamAdJobTest {

    private val server = AdServer()
    /**
     * A thread-safe list, since the listener may run on another thread while show reads the list
     * in a loop; duplicate events are kept.
     */
    private val heard = CopyOnWriteArrayList<SxAdInfoEventType>()
    private lateinit var adView: SxAdView

    @Before
    fun setUp() {
        AdService.install(server.start())
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        adView = SxAdView(activity)
        // Events with no header or no type are skipped.
        adView.addAdInfoListener { info -> info.header?.type?.let { heard += it } }
        activity.setContentView(adView, ViewGroup.LayoutParams(320, 180))
    }

    @After
    fun tearDown() {
        // Tears down in reverse of setUp: the view is released before the service is uninstalled
        // and the server is stopped.
        adView.release()
        AdService.uninstall()
        server.stop()
    }

    /** Loads [adTag] and lets the device's clock go on until the caller hears [end]. */
    private fun show(adTag: String, end: SxAdInfoEventType) {
        adView.loadAd(SxAdSlot(adTag = adTag))
        // The limit is real time, not looper time: each pass advances the main looper 20 ms and
        // sleeps 5 ms so background work can go on, and after 15 s the failure message lists
        // everything heard and tracked.
        val timeout = System.currentTimeMillis() + 15_000
        while (end !in heard) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
            if (System.currentTimeMillis() > timeout) fail("no $end; heard $heard, tracked ${server.trackedEvents}")
        }
    }

    @Test
    fun adPlaysToItsEnd() {
        show("https://ad-ipd.sxp.zenvotor.net/select?type=outstream", SxAdInfoEventType.ON_AD_SLOT_COMPLETE)
        // containsAll ignores order and extra events.
        assertTrue(server.trackedEvents.containsAll(listOf("impression", "start", "complete")))
    }

    @Test
    fun mediaFileThatCannotBeLoadedEndsTheSlotWithAnError() {
        show("https://ad-ipd.sxp.zenvotor.net/select?type=outstream&nomedia=1", SxAdInfoEventType.ON_AD_ERROR)
        // Only a tracked start is ruled out; other tracked events are allowed.
        assertFalse("start" in server.trackedEvents)
    }

    @Test
    fun aRecreatedScreenDropsTheClickThroughQuestionOfTheAdThatAskedIt() {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        ClickThroughDialog.newInstance(screen.get(), SxConfiguration.OUTSTREAM) {}.show(screen.get().supportFragmentManager)
        // Running the looper lets the pending fragment transaction add the dialog before the
        // check.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.get().supportFragmentManager.findFragmentByTag(ClickThroughDialog.TAG)!!.isAdded)

        // the device turns: the system builds the screen and its dialogs again
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // After recreate, get() returns the new activity instance, and no fragment under the tag
        // means the dialog was not restored.
        assertNull(screen.get().supportFragmentManager.findFragmentByTag(ClickThroughDialog.TAG))
    }
}
