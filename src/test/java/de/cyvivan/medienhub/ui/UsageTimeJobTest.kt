/*
 * Checks the daily play limit end to end under Robolectric. The first test stores a one-minute
 * limit for the only child profile, both at the backend and in the database, before MainActivity
 * is built. It then moves the main looper's clock forward until the usage-time dialog appears, and
 * shows that the dialog only goes away after the PIN gate is passed. The second test picks a limit
 * in the profile editor, confirms the warning dialog, reopens the editor and saves it unchanged.
 * It then reads the minutes back from the database and the backend. The `app` field exists only so
 * that tearDown can end the activity the first test builds itself.
 */
package de.cyvivan.medienhub.ui

import android.os.Looper
import android.widget.Spinner
import de.cyvivan.medienhub.AppHost
import de.cyvivan.medienhub.JobSteps.awaitFragment
import de.cyvivan.medienhub.JobSteps.fragments
import de.cyvivan.medienhub.JobSteps.openChildProfiles
import de.cyvivan.medienhub.JobSteps.profile
import de.cyvivan.medienhub.JobSteps.save
import de.cyvivan.medienhub.JobSteps.presenter
import de.cyvivan.medienhub.JobSteps.solvePin
import de.cyvivan.medienhub.app.BaseApplication
import de.cyvivan.medienhub.logic.ChildProfileLogic
import de.cyvivan.medienhub.ui.activities.MainActivity
import de.cyvivan.medienhub.ui.fragments.ChildProfileEditFragment
import de.cyvivan.medienhub.ui.fragments.ChildProfileEditUsageTimeFragment
import de.cyvivan.medienhub.ui.fragments.ChildProfileFragment
import de.cyvivan.medienhub.ui.fragments.DefaultChoiceDialogFragment
import de.cyvivan.medienhub.ui.fragments.ErrorUsageTimeDialogFragment
import de.cyvivan.medienhub.ui.fragments.PinFragment
import de.cyvivan.medienhub.ui.model.childProfile.PlayTimeLimit
import de.cyvivan.medienhub.ui.presenters.DefaultChoiceDialogPresenter
import de.cyvivan.medienhub.ui.presenters.ErrorUsageTimePresenter
import de.cyvivan.videos.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.KoinComponent
import org.koin.core.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.time.Duration
import de.cyvivan.medienhub.JobHost
import org.junit.Rule

/**
 * BaseApplication is the application class, so the app's own startup runs before each test, as it
 * would on a device.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class UsageTimeJobTest {

    /**
     * This is only set by the test that builds MainActivity through Robolectric. It stays null
     * when AppHost.launchToWall starts the activity, so tearDown then does nothing.
     */
    private var app: ActivityController<MainActivity>? = null

    @get:Rule
    val host = JobHost()

    @After
    fun tearDown() {
        // The lifecycle calls run inside runCatching, so an exception while the activity shuts
        // down is swallowed and cannot hide the test's own result.
        app?.let { runCatching { it.pause().stop().destroy() } }
    }

    @Test
    fun aChildWithOneMinuteOfDailyPlayGetsTheUsageTimeDialogAfterAMinuteOfPlay() {
        // the parent gave the child one minute of play a day (kept at the backend and on the device)
        AppHost.signIn()
        // An anonymous KoinComponent gives access to Koin's get, so ChildProfileLogic is fetched
        // without the test class implementing the interface.
        val logic = object : KoinComponent {}.get<ChildProfileLogic>()
        // This runs before any activity exists, so the profile the app loads at start already
        // carries the limit; the assertion after the wall loads confirms that it arrived.
        AppHost.background {
            // single() throws unless sign-in left exactly one child profile in the database.
            // PlayTimeLimit(1) means one minute a day.
            val child = logic.getAllChildProfilesFromDB().single().apply { playTimeLimit = PlayTimeLimit(1) }
            logic.createOrUpdateChildProfileInBackend(child)
            logic.insertOrUpdateChildProfileInDb(child)
        }

        // setup() takes the activity through create, start and resume. The controller is kept so
        // tearDown can end it.
        app = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = app!!.get()
        AppHost.finishIntroVideo(activity)
        AppHost.acceptConsent()
        // This waits up to 15 000 ms until the wall shows at least one item, so the main screen,
        // and with it the usage timer, is running.
        AppHost.settle(15_000) { AppHost.wallItems(activity).isNotEmpty() }
        assertEquals(1, logic.currentChildProfile?.playTimeLimit?.minutes)

        // the usage timer's first look: the minute has not gone yet, the child plays on
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        AppHost.settle(500)
        assertTrue(fragments(activity, ErrorUsageTimeDialogFragment::class.java).isEmpty())

        // a minute of play (the timer reads the wall clock), then the timer's next look
        AppHost.settle(61_000)
        // After the 61 000 ms wait, one second past the one-minute limit, the looper clock moves
        // 60 s so the timer's next check fires. awaitFragment then gives the dialog up to 3 000 ms
        // to appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        val dialog = awaitFragment(activity, ErrorUsageTimeDialogFragment::class.java, 3_000)
        // A touch outside the dialog must not close it; only the parent's way out may do that.
        assertFalse(dialog.isOutsideTouchable)

        // the dialog stays until the parent passes the gate
        (presenter(dialog) as ErrorUsageTimePresenter).onToParentAreaClicked()
        // The presenter's parent-area action opens the PIN screen on top. The dialog must still be
        // added while the PIN is asked for.
        awaitFragment(activity, PinFragment::class.java)
        assertTrue(dialog.isAdded)
        solvePin(activity)
        // settle returns once the dialog is gone or after 3 000 ms, so the assertion that follows
        // is what decides the outcome.
        AppHost.settle(3_000) { fragments(activity, ErrorUsageTimeDialogFragment::class.java).isEmpty() }
        assertTrue(fragments(activity, ErrorUsageTimeDialogFragment::class.java).isEmpty())
    }

    @Test
    fun aDailyLimitChosenInTheEditorIsShownWhenTheEditorIsReopenedAndKeptWhenSavedUnchanged() {
        AppHost.signIn()
        val activity = AppHost.launchToWall()
        val logic = object : KoinComponent {}.get<ChildProfileLogic>()

        // the parent gives the current child 20 minutes a day and confirms the change's warning
        openChildProfiles(activity).let { it.mPresenter.onEditClicked(profile(it, "Name")) }
        // Spinner position 2 is the entry that the reopened editor reads back as "20 Min".
        usageDuration(activity).setSelection(2)
        // The toolbar button saves the editor. Saving a changed limit brings up a choice dialog
        // first, which the positive button confirms.
        awaitFragment(activity, ChildProfileEditFragment::class.java).mPresenter.toolbarPresenter.clickedOnButton()
        (presenter(awaitFragment(activity, DefaultChoiceDialogFragment::class.java)) as DefaultChoiceDialogPresenter).onPositiveBtnClick()
        // The editor fragment is removed once the save has gone through, so the database can be
        // read after this.
        AppHost.settle(5_000) { fragments(activity, ChildProfileEditFragment::class.java).isEmpty() }
        assertEquals(20, logic.getAllChildProfilesFromDB().single().playTimeLimit?.minutes)

        // reopened, the editor shows the 20 minutes; saved unchanged, they stay on the device and at the backend
        val list = awaitFragment(activity, ChildProfileFragment::class.java)
        // The editor is reopened from the profile list, which showed again after the save, to
        // check what it loads for the stored limit.
        list.mPresenter.onEditClicked(profile(list, "Name"))
        // selectedItem is compared as a string, because the spinner's entries are the labels shown
        // to the parent.
        assertEquals("20 Min", usageDuration(activity).selectedItem)
        save(activity)
        assertEquals(20, logic.getAllChildProfilesFromDB().single().playTimeLimit?.minutes)
        // The backend is read through AppHost.background as well, so both stores must hold the
        // same 20 minutes.
        assertEquals(20, AppHost.background { logic.getAllChildProfilesFromBackend() }.single().playTimeLimit?.minutes)
    }

    /**
     * Finds the duration spinner inside the usage-time page of the editor. It waits for that
     * fragment, then settles 1 000 ms so the spinner is filled before it is read or set. The id is
     * used exactly as the layout names it, and `!!` throws if the view is missing.
     */
    private fun usageDuration(activity: MainActivity): Spinner {
        val usage = awaitFragment(activity, ChildProfileEditUsageTimeFragment::class.java)
        AppHost.settle(1_000)
        return usage.requireView().findViewById<Spinner>(R.id.sp_usage_duraion)!!
    }
}
