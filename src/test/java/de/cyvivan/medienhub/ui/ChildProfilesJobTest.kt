/*
 * Drives the child profile screens of MainActivity end to end under Robolectric against the test
 * backend. One test creates a profile that leaves one wall format out, renames it, restarts the
 * activity in the same process, picks the profile through the chooser and the PIN gate, and
 * deletes it. The other saves an unnamed profile and checks that synchronising with the backend
 * drops it. Activities are started through launch, which records each controller in launched so
 * that tearDown can end any still running. Wall contents are compared as sets of format ids,
 * looked up in formatIds, which is built once from the backend server's catalogue.
 */
package de.cyvivan.medienhub.ui

import android.widget.EditText
import androidx.fragment.app.FragmentActivity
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
import de.cyvivan.medienhub.ui.fragments.ChildProfileEditContentFragment
import de.cyvivan.medienhub.ui.fragments.ChildProfileEditFragment
import de.cyvivan.medienhub.ui.fragments.ChildProfileEditMainFragment
import de.cyvivan.medienhub.ui.fragments.ChildProfileFragment
import de.cyvivan.medienhub.ui.fragments.DefaultChoiceDialogFragment
import de.cyvivan.medienhub.ui.fragments.ProfileChooserDialogFragment
import de.cyvivan.medienhub.ui.presenters.DefaultChoiceDialogPresenter
import de.cyvivan.medienhub.ui.presenters.ProfileChooserDialogPresenter
import de.cyvivan.videos.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.KoinComponent
import org.koin.core.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import server.backend.BackendServer
import de.cyvivan.medienhub.JobHost
import org.junit.Rule

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class ChildProfilesJobTest {

    /**
     * Holds the controllers started by launch. tearDown pauses, stops and destroys each one, and
     * runCatching lets the rest still be ended if one of them throws.
     */
    private val launched = ArrayList<ActivityController<MainActivity>>()

    @get:Rule
    val host = JobHost()

    @After
    fun tearDown() {
        launched.forEach { runCatching { it.pause().stop().destroy() } }
    }

    @Test
    fun aProfileIsCreatedWithABlacklistEditedKeptAfterARestartAndDeleted() {
        AppHost.signIn()
        // launch waits for the wall to fill, so the format can be seen on the wall before the new
        // profile leaves it out.
        val start = launch()
        val first = start.get()
        assertTrue(WALDWICHTEL in wallFormats(first))

        // a new profile, Mia, who may not see the Waldwichtel
        openChildProfiles(first).mPresenter.onNewProfileClicked()
        typeName(first, "Mia")
        val content = awaitFragment(first, ChildProfileEditContentFragment::class.java)
        AppHost.settle(5_000) { content.mPresenter.series.isNotEmpty() }
        // Finds the row whose series carries the excluded format id. indexOfFirst gives -1 when no
        // row matches, and the view holder lookup below then finds nothing.
        val position = content.mPresenter.series.indexOfFirst { it.itemSeriesModel.checkableFormat.pictureFormat?.format?.formatId == WALDWICHTEL }
        val whitelist = content.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(de.cyvivan.videos.R.id.rv_whitelist)!!
        // A RecyclerView binds only the rows near its visible area, so the row is scrolled into
        // view and given time to bind before its view holder is asked for.
        whitelist.scrollToPosition(position)
        AppHost.settle(500)
        // Clicking the row takes the format out of Mia's allowed series, which is what the wall
        // check below expects.
        whitelist.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        save(first)
        val list = awaitFragment(first, ChildProfileFragment::class.java)
        // names returns the profile slots as a set, so their order does not matter. "Name" is the
        // profile that was there before Mia was added.
        assertEquals(setOf("Name", "Mia"), names(list))

        // back on the wall of Mia, now the current child, the format is left out
        first.onBackPressed()
        first.onBackPressed()
        AppHost.settle(10_000) { AppHost.wallItems(first).isNotEmpty() && WALDWICHTEL !in wallFormats(first) }
        // With the excluded format gone, the formats left on the wall are 100 and 200.
        assertEquals(setOf("100", "200"), wallFormats(first))

        // the parent renames her Mila
        openChildProfiles(first).let { it.mPresenter.onEditClicked(profile(it, "Mia")) }
        typeName(first, "Mila")
        save(first)

        // after a restart the profile chooser offers Mila; she is chosen behind the gate
        start.pause().stop().destroy()
        launched.remove(start)
        // toWall is false because after the restart the profile chooser comes up first. The wall
        // is checked only after a profile has been picked.
        val second = launch(toWall = false).get()
        val chooser = awaitFragment(second, ProfileChooserDialogFragment::class.java)
        val choice = presenter(chooser) as ProfileChooserDialogPresenter
        // The chooser has two child slots, and each is unwrapped with !!, so both must be filled.
        val mila = listOf(choice.firstChildProfilePresenter, choice.secondChildProfilePresenter).map { it.get()!! }
        assertEquals(setOf("Name", "Mila"), mila.map { it.childProfile.name }.toSet())
        choice.onSelectProfileClicked(mila.first { it.childProfile.name == "Mila" })
        // Choosing a profile leads through the PIN gate, which solvePin answers before the wall
        // loads for Mila.
        solvePin(second)
        AppHost.settle(10_000) { AppHost.wallItems(second).isNotEmpty() }
        assertEquals(setOf("100", "200"), wallFormats(second))

        // the parent deletes Mila
        openChildProfiles(second).let { it.mPresenter.onEditClicked(profile(it, "Mila")) }
        // Delete asks for confirmation first. Here the negative button of the choice dialog
        // confirms the deletion, as the checks that follow show.
        awaitFragment(second, ChildProfileEditMainFragment::class.java).mPresenter.onDeleteClicked()
        (presenter(awaitFragment(second, DefaultChoiceDialogFragment::class.java)) as DefaultChoiceDialogPresenter).onNegativeBtnClick()
        // Waits until the edit fragment has left the fragment manager before going back to the
        // list.
        AppHost.settle(5_000) { fragments(second, ChildProfileEditFragment::class.java).isEmpty() }
        second.onBackPressed()
        // afterGate = true reopens the list once the gate has already been passed. Both the list
        // and the database must hold only the original profile.
        assertEquals(setOf("Name"), names(openChildProfiles(second, afterGate = true)))
        assertEquals(listOf("Name"), childLogic().getAllChildProfilesFromDB().map { it.name })
    }

    @Test
    fun anEmptyNameIsNotKeptByTheBackendAndTheProfileIsGoneAtTheNextSynchronisation() {
        AppHost.signIn()
        val activity = launch().get()

        openChildProfiles(activity).mPresenter.onNewProfileClicked()
        // typeName checks that the presenter's name field took the empty text too.
        typeName(activity, "")
        save(activity)
        // the app keeps the profile on the device until it synchronises with the backend ...
        assertEquals(setOf("Name", ""), childLogic().getAllChildProfilesFromDB().map { it.name }.toSet())

        // ... which refuses an unnamed profile: the list, synchronised with the backend, leaves it out
        assertTrue(AppHost.background { childLogic().getAllChildProfilesFromBackend() }.none { it.name.isNullOrEmpty() })
        // Reopening the list after the gate shows the synchronised list. The unnamed profile is
        // gone from it, and the database now agrees.
        activity.onBackPressed()
        assertEquals(setOf("Name"), names(openChildProfiles(activity, afterGate = true)))
        assertEquals(listOf("Name"), childLogic().getAllChildProfilesFromDB().map { it.name })
    }

    /**
     * Resolves ChildProfileLogic from the app's Koin graph on each call, through an anonymous
     * KoinComponent.
     */
    private fun childLogic(): ChildProfileLogic = object : KoinComponent {}.get()

    /**
     * Sets the text of the edit main fragment's name field, then checks that the presenter's name
     * observable followed it. That shows the field is bound to the presenter.
     */
    private fun typeName(activity: FragmentActivity, name: String) {
        val main = awaitFragment(activity, ChildProfileEditMainFragment::class.java)
        main.requireView().findViewById<EditText>(R.id.et_name_entry)!!.setText(name)
        assertEquals(name, main.mPresenter.name.get())
    }

    /**
     * Waits for the list presenter to finish loading, then collects the names of its three slots.
     * mapNotNull drops empty slots and missing names, and a duplicate name collapses into one
     * entry.
     */
    private fun names(list: ChildProfileFragment): Set<String?> = with(list.mPresenter) {
        AppHost.settle(3_000) { !isLoadingContent.get() }
        listOf(firstChildProfilePresenter, secondChildProfilePresenter, thirdChildProfilePresenter).mapNotNull { it.get()?.childProfile?.name }.toSet()
    }

    /**
     * Starts MainActivity as [AppHost.launchToWall] does, keeping its controller so that the app can end it
     * and start again in the same process (Koin and the database stay).
     */
    private fun launch(toWall: Boolean = true): ActivityController<MainActivity> {
        // setup runs the activity through create, start and resume. The intro video and then the
        // consent screen are dismissed before any wait for the wall.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        AppHost.finishIntroVideo(controller.get())
        AppHost.acceptConsent()
        // With toWall false there is no wait for the wall, so the caller gets whichever screen
        // comes up first.
        if (toWall) AppHost.settle(15_000) { AppHost.wallItems(controller.get()).isNotEmpty() }
        launched.add(controller)
        return controller
    }

    /** The formats (their `formatId`s) of the media the wall shows. */
    private fun wallFormats(activity: FragmentActivity): Set<String> =
        AppHost.wallItems(activity).mapNotNull { formatIds[it.id] }.toSet()

    /**
     * Built on first use. The videos, audios and games arrays of the catalogue are flattened and
     * mapped from media id to formatId. associate keeps the last formatId for a repeated id, and
     * wallFormats drops wall items that have no entry.
     */
    private val formatIds: Map<String, String> by lazy {
        val catalogue = BackendServer.loadCatalogue()
        listOf("videos", "audios", "games").flatMap { catalogue.getAsJsonArray(it).map { it.asJsonObject } }
            .associate { it.get("id").asString to it.get("formatId").asString }
    }

    private companion object {
        /**
         * The format id that Mia's profile leaves out.
         */
        const val WALDWICHTEL = "300"
    }
}
