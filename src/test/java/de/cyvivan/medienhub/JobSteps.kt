/*
 * Test helpers that drive the app's parent area from outside: they find fragments by walking every
 * fragment manager, wait for screens to appear, and use reflection to reach presenters and the
 * gate's four hint numbers. A test usually calls openChildProfiles first, which passes the gate
 * through solvePin. It then edits a profile and calls save, and profile looks up the result by
 * name. All of them act on the one activity passed in, and each waits, through AppHost.settle, for
 * the screen the previous step should have produced.
 */
package de.cyvivan.medienhub

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import de.cyvivan.medienhub.ui.fragments.ChildProfileEditFragment
import de.cyvivan.medienhub.ui.fragments.ChildProfileFragment
import de.cyvivan.medienhub.ui.fragments.ParentAreaFragment
import de.cyvivan.medienhub.ui.fragments.PinFragment
import de.cyvivan.medienhub.ui.presenters.PinPresenter
import de.renvivex.mvplib.view.MVPDialogFragment

/** Steps a user takes beyond the wall, shared by the job tests of the parent area. */
object JobSteps {

    /** The fragments shown in [activity], nested ones included. */
    fun <T : Fragment> fragments(activity: FragmentActivity, type: Class<T>): List<T> {
        // Walks parents before their children, depth first. It only descends when the fragment has
        // a host, because childFragmentManager throws for a fragment that is not attached.
        fun all(fragments: List<Fragment>): List<Fragment> =
            fragments.flatMap { listOf(it) + if (it.host == null) emptyList() else all(it.childFragmentManager.fragments) }
        // Detached or removed fragments may still be listed, so only added ones count.
        return all(activity.supportFragmentManager.fragments).filterIsInstance(type).filter { it.isAdded }
    }

    /** Waits until a fragment of [type] shows and returns the last one. */
    fun <T : Fragment> awaitFragment(activity: FragmentActivity, type: Class<T>, timeoutMs: Long = 10_000): T {
        AppHost.settle(timeoutMs) { fragments(activity, type).isNotEmpty() }
        // If the wait ran out, lastOrNull is null and the error names the missing type; otherwise
        // the last fragment in traversal order wins.
        return fragments(activity, type).lastOrNull() ?: throw AssertionError("${type.simpleName} is not shown")
    }

    /** The parent types the four numbers the parents' gate spells out. */
    fun solvePin(activity: FragmentActivity) {
        // The cast fails if the gate's presenter is not a PinPresenter.
        val pin = presenter(awaitFragment(activity, PinFragment::class.java)) as PinPresenter
        // The digits go in the order hint1 to hint4.
        pinNumbers(pin).forEach { pin.onNumpadClicked(it) }
        AppHost.settle(500)
    }

    /** The four numbers the parents' gate spells out, which its presenter keeps to itself. */
    fun pinNumbers(pin: PinPresenter): List<Int> = listOf("hint1", "hint2", "hint3", "hint4").map { name ->
        PinPresenter::class.java.getDeclaredField(name).apply { isAccessible = true }.getInt(pin)
    }

    /** The presenter of a dialog fragment, which keeps it to itself. */
    fun presenter(dialog: MVPDialogFragment<*>): Any =
        MVPDialogFragment::class.java.getDeclaredField("mPresenter").apply { isAccessible = true }.get(dialog)

    /** The parent passes the gate from the wall (or is already behind it) and opens the child profiles. */
    fun openChildProfiles(activity: FragmentActivity, afterGate: Boolean = false): ChildProfileFragment {
        // With afterGate true, the wall and the gate are skipped and the parent area must already
        // be showing.
        if (!afterGate) {
            AppHost.wall(activity)!!.mPresenter.onParentAreaClicked()
            solvePin(activity)
        }
        val parents = awaitFragment(activity, ParentAreaFragment::class.java)
        // The button presenter can still be null right after the area opens, and the !! below
        // fails if it stays null past 5 s.
        AppHost.settle(5_000) { parents.mPresenter.activeChildProfileButtonPresenter.get() != null }
        parents.mPresenter.activeChildProfileButtonPresenter.get()!!.onClick()
        val list = awaitFragment(activity, ChildProfileFragment::class.java)
        // The list is returned only once loading is done and at least the first slot has a
        // presenter.
        AppHost.settle(5_000) { !list.mPresenter.isLoadingContent.get() && list.mPresenter.firstChildProfilePresenter.get() != null }
        return list
    }

    /** The parent taps the editor's save button and the editor closes. */
    fun save(activity: FragmentActivity) {
        awaitFragment(activity, ChildProfileEditFragment::class.java).mPresenter.toolbarPresenter.clickedOnButton()
        // Success is the editor vanishing from every fragment manager.
        AppHost.settle(5_000) { fragments(activity, ChildProfileEditFragment::class.java).isEmpty() }
    }

    /**
     * Looks only at the three profile slots, skips empty ones, and throws NoSuchElementException
     * when no profile has that name.
     */
    fun profile(list: ChildProfileFragment, name: String) = with(list.mPresenter) {
        AppHost.settle(5_000) { !isLoadingContent.get() }
        listOf(firstChildProfilePresenter, secondChildProfilePresenter, thirdChildProfilePresenter)
            .mapNotNull { it.get()?.childProfile }.first { it.name == name }
    }
}
