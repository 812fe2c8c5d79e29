/*
 * Checks the wifi-only setting for videos across two launches. The first launch goes through the
 * PIN and the parent area into the settings, turns the switch on, and finishes the activity. The
 * second launch taps video v-1 on the wall and must get a choice dialog instead of a MediaActivity
 * start. The setting therefore has to outlive the first activity.
 */
package de.cyvivan.medienhub

import android.view.View
import androidx.appcompat.widget.SwitchCompat
import de.cyvivan.medienhub.app.BaseApplication
import de.cyvivan.medienhub.ui.activities.MediaActivity
import de.cyvivan.medienhub.ui.fragments.DefaultAlertChoiceDialogFragment
import de.cyvivan.medienhub.ui.fragments.ParentAreaFragment
import de.cyvivan.medienhub.ui.fragments.SettingsFragment
import de.cyvivan.videos.R
import de.cyvivan.medienhub.JobSteps.awaitFragment
import de.cyvivan.medienhub.JobSteps.solvePin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.junit.Rule

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class SettingsJobTest {

    @get:Rule
    val host = JobHost()

    @Test
    fun wifiOnlyForVideosIsKeptAfterARestartAndHoldsVideoBackOnAMobileNetwork() {
        val first = AppHost.launchToWall()
        AppHost.wall(first)!!.mPresenter.onParentAreaClicked()
        solvePin(first)
        awaitFragment(first, ParentAreaFragment::class.java).mPresenter.onSettingsClicked()
        val settings = awaitFragment(first, SettingsFragment::class.java)
        // Reading the switch before loading ends could show a default instead of the stored value.
        AppHost.settle(5_000) { !settings.mPresenter.isLoading.get() }

        // The videos row is an included entry, and its switch carries the entry layout's shared id
        // sw_entry_switch.
        val videosSwitch = settings.requireView().findViewById<View>(R.id.sw_videos_wifi)!!
            .findViewById<SwitchCompat>(R.id.sw_entry_switch)!!
        // Off is the starting value in a fresh host.
        assertEquals(false, videosSwitch.isChecked)
        videosSwitch.performClick()
        // The click starts a save, and waiting for isLoading to drop lets restrictVideosToWlan
        // reflect it.
        AppHost.settle(2_000) { !settings.mPresenter.isLoading.get() }
        assertTrue(settings.mPresenter.restrictVideosToWlan.get())
        first.finish()
        AppHost.settle(500)

        // The app starts again: the setting is still on and holds the video back (Robolectric's network is mobile)
        val second = AppHost.launchToWall()
        val video = AppHost.wallItems(second).first { it.id == "v-1" }
        AppHost.wall(second)!!.mPresenter.handleMediaItemClicked(video)

        assertNotNull(awaitFragment(second, DefaultAlertChoiceDialogFragment::class.java))
        // takeIf ignores any started intent that is not for MediaActivity, so only a video start
        // fails the check.
        assertNull(shadowOf(second).nextStartedActivity?.takeIf { it.component?.className == MediaActivity::class.java.name })
    }
}
