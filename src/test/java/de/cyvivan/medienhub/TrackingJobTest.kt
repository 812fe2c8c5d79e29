/*
 * Checks that the search screen is recorded as the tracked state allgemein/suche while tracking is
 * allowed, and not once the parent withdraws it. The withdrawal goes through the privacy manager
 * in the settings of the parent area. Counts are taken just before each search and compared after
 * it, so states recorded earlier do not matter. searchHits counts the matching names among
 * MobileCore's tracked states.
 */
package de.cyvivan.medienhub

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import com.adobe.marketing.mobile.MobileCore
import de.cyvivan.medienhub.JobSteps.awaitFragment
import de.cyvivan.medienhub.JobSteps.fragments
import de.cyvivan.medienhub.JobSteps.solvePin
import de.cyvivan.medienhub.app.BaseApplication
import de.cyvivan.medienhub.ui.fragments.ParentAreaFragment
import de.cyvivan.medienhub.ui.fragments.SearchFragment
import de.cyvivan.medienhub.ui.fragments.SettingsFragment
import de.cyvivan.videos.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.junit.Rule

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class TrackingJobTest {

    @get:Rule
    val host = JobHost()

    @Test
    fun theSearchScreenIsRecordedOnlyWhileTrackingIsAllowed() {
        // The consent was accepted at the start: tracking is allowed
        val activity = AppHost.launchToWall()
        AppHost.wall(activity)!!.mPresenter.onParentAreaClicked()
        solvePin(activity)
        val parentArea = awaitFragment(activity, ParentAreaFragment::class.java)

        val before = searchHits()
        parentArea.mPresenter.startSearch()
        awaitFragment(activity, SearchFragment::class.java)
        AppHost.settle(1_000)
        // One search adds exactly one recorded state.
        assertEquals(before + 1, searchHits())

        // The parent withdraws tracking in the privacy manager of the settings
        parentArea.mPresenter.onSettingsClicked()
        val settings = awaitFragment(activity, SettingsFragment::class.java)
        settings.requireView().findViewById<View>(R.id.tv_pm_btn)!!.performClick()
        // The privacy manager appears as a platform AlertDialog, and its negative button withdraws
        // consent.
        AppHost.settle(5_000) { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        AppHost.settle(1_000)

        val withdrawn = searchHits()
        // Counting the existing search fragments lets the wait below end only when a new one is
        // added, not on the first one.
        val searches = fragments(activity, SearchFragment::class.java).size
        parentArea.mPresenter.startSearch()
        AppHost.settle(5_000) { fragments(activity, SearchFragment::class.java).size > searches }
        AppHost.settle(1_000)
        // An unchanged count means the second search was not recorded.
        assertEquals(withdrawn, searchHits())
    }

    private fun searchHits() = MobileCore.getTrackedStates().count { it.name == "allgemein/suche" }
}
