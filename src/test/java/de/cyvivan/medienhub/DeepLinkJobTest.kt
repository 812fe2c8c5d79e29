/*
 * Drives the app through deep links: an ACTION_VIEW intent for a known video must start
 * MediaActivity with that video once the intro video and the consent are done. A second link, for
 * an id the backend does not know, is handed to the same running activity through newIntent and
 * must end in an error dialog, with nothing started and the wall still filled. The link helper
 * builds both intents, and the JobHost rule wraps the test.
 */
package de.cyvivan.medienhub

import android.content.Intent
import android.net.Uri
import de.cyvivan.medienhub.JobSteps.awaitFragment
import de.cyvivan.medienhub.app.BaseApplication
import de.cyvivan.medienhub.ui.activities.MainActivity
import de.cyvivan.medienhub.ui.activities.MediaActivity
import de.cyvivan.medienhub.ui.fragments.DefaultAlertDialogFragment
import de.cyvivan.medienhub.ui.model.media.page.PageMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.junit.Rule

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class DeepLinkJobTest {

    @get:Rule
    val host = JobHost()

    @Test
    fun aDeepLinkToAVideoStartsItAndAnUnknownOneLeavesTheAppOnTheWall() {
        // The app is opened by a link to video v-1
        val controller = Robolectric.buildActivity(MainActivity::class.java, link("https://web-app.example/video/v-1")).setup()
        val activity = controller.get()
        AppHost.finishIntroVideo(activity)
        AppHost.acceptConsent()
        // Peeking leaves the started intent in the queue, so the next step can still take it with
        // nextStartedActivity.
        AppHost.settle(15_000) { shadowOf(activity).peekNextStartedActivity() != null }

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(MediaActivity::class.java.name, started?.component?.className)
        // The media travels as a parcelable under extra_media_to_start_data, and its pageMediaId
        // must be the last segment of the link's path.
        val media = started.extras!!.getParcelable<PageMedia.StartMediaData>("extra_media_to_start_data")
        assertEquals("v-1", media?.pageMediaId)

        // A link to media the backend does not know: an error dialog over the wall, nothing starts
        controller.newIntent(link("https://web-app.example/video/unknown"))
        // newIntent delivers the link to the activity that is already running, so the failure
        // shows only as this dialog over the wall.
        assertNotNull(awaitFragment(activity, DefaultAlertDialogFragment::class.java, 15_000))
        // The first start was already taken from the queue, so any intent found here would have
        // been started by the unknown link.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(AppHost.wallItems(activity).isNotEmpty())
    }

    /**
     * Only the action and the URL are set here; buildActivity supplies the MainActivity component.
     */
    private fun link(url: String) = Intent(Intent.ACTION_VIEW, Uri.parse(url))
}
