/*
 * Checks the e-mail body of the problem report. As a guest it must say that no address is
 * available, and after signIn it must name the returned address. report starts from a fresh wall
 * and goes through the PIN to the parent area's footer. It then reads EXTRA_TEXT from the mail
 * intent that the chooser wraps.
 */
package de.cyvivan.medienhub

import android.content.Intent
import android.view.View
import de.cyvivan.medienhub.JobSteps.awaitFragment
import de.cyvivan.medienhub.JobSteps.solvePin
import de.cyvivan.medienhub.app.BaseApplication
import de.cyvivan.medienhub.ui.fragments.ParentAreaFragment
import de.cyvivan.videos.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class ReportProblemJobTest {

    @get:Rule
    val host = JobHost()

    @Test
    fun theReportNamesTheParentsEmailOrSaysThatAGuestHasNone() {
        assertTrue(report().contains("E-Mail-Adresse: nicht verfügbar\n"))

        val email = AppHost.signIn()
        assertTrue(report().contains("E-Mail-Adresse: $email\n"))
    }

    /** The parent opens the parent area and taps "report a problem" in its footer: the e-mail's body. */
    private fun report(): String {
        val activity = AppHost.launchToWall()
        AppHost.wall(activity)!!.mPresenter.onParentAreaClicked()
        solvePin(activity)
        awaitFragment(activity, ParentAreaFragment::class.java).requireView().findViewById<View>(R.id.tv_report_problem)!!.performClick()
        // The tap starts a chooser, and the mail intent rides inside it under EXTRA_INTENT.
        AppHost.settle(5_000) { shadowOf(activity).peekNextStartedActivity() != null }
        val chooser = shadowOf(activity).nextStartedActivity
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The mail has no recipient in its data, only the bare mailto scheme.
        assertEquals("mailto:", mail.dataString)
        return mail.getStringExtra(Intent.EXTRA_TEXT)!!
    }
}
