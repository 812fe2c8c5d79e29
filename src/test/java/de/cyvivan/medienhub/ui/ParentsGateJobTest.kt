/*
 * Exercises the parents' gate. The wall's parent button opens PinFragment, whose four hint views
 * spell out digits as words. gateAnswer turns them back into numbers by matching them against the
 * digit strings, and press enters them on the numpad. One test enters a wrong answer, deletes it
 * and enters the right one; the other opens and closes the gate thirty times and checks every
 * hint. The helpers are in the companion so other tests can reach them.
 */
package de.cyvivan.medienhub.ui

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import de.cyvivan.medienhub.AppHost
import de.cyvivan.medienhub.app.BaseApplication
import de.cyvivan.medienhub.ui.fragments.ParentAreaFragment
import de.cyvivan.medienhub.ui.fragments.PinFragment
import de.cyvivan.videos.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import de.cyvivan.medienhub.JobHost
import org.junit.Rule

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class ParentsGateJobTest {

    @get:Rule
    val host = JobHost()

    @Test
    fun theParentAreaOpensOnlyToTheRightAnswer() {
        val activity = AppHost.launchToWall()

        var pin = openGate(activity)
        val answer = gateAnswer(activity, pin)
        // Shifts each digit by one modulo 10, so every wrong digit differs from the right one: 9
        // becomes 0, and 3 becomes 4.
        val wrong = answer.map { (it + 1) % 10 }
        wrong.forEach { press(pin, it) }
        AppHost.settle(500)
        assertNull(find<ParentAreaFragment>(activity))
        // After four wrong digits the parent area stays closed and the gate shows its error.
        assertTrue(pin.requireView().findViewById<View>(R.id.tv_pin_error)!!.isShown)

        // Four deletes clear the four wrong digits before the right answer is entered.
        repeat(4) { pin.requireView().findViewById<View>(R.id.numpad_delete)!!.performClick() }
        answer.forEach { press(pin, it) }
        AppHost.settle(3_000) { find<ParentAreaFragment>(activity) != null }
        assertNotNull(find<ParentAreaFragment>(activity))
        // Passing the gate also removes PinFragment.
        assertNull(find<PinFragment>(activity))
    }

    @Test
    fun theGateSpellsOutOnlyNumbersOfTheNumpad() {
        val activity = AppHost.launchToWall()
        // Thirty openings check thirty hint sets. A hint text that matches no digit word gives -1
        // from indexOf and fails the range check.
        repeat(30) {
            val pin = openGate(activity)
            assertTrue(gateAnswer(activity, pin).all { it in 0..9 })
            // Back closes the gate. Waiting until it is gone keeps the next opening from finding
            // the old fragment.
            activity.onBackPressed()
            AppHost.settle(200) { find<PinFragment>(activity) == null }
        }
    }

    companion object {
        inline fun <reified T : Fragment> find(activity: FragmentActivity): T? =
            activity.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

        /** Taps the parents' button of the wall and returns the gate that opens. */
        fun openGate(activity: FragmentActivity): PinFragment {
            AppHost.wall(activity)!!.requireView().findViewById<View>(R.id.btn_parent_area)!!.performClick()
            AppHost.settle(3_000) { find<PinFragment>(activity)?.view != null }
            return find<PinFragment>(activity)!!
        }

        /** Reads the four numbers the gate spells out. */
        fun gateAnswer(activity: FragmentActivity, pin: PinFragment): List<Int> {
            // The position in this list is the digit: pin_zero at 0 through pin_nine at 9.
            val words = listOf(R.string.pin_zero, R.string.pin_one, R.string.pin_two, R.string.pin_three,
                R.string.pin_four, R.string.pin_five, R.string.pin_six, R.string.pin_seven,
                R.string.pin_eight, R.string.pin_nine).map { activity.getString(it) }
            // A hint text that is not among the words maps to -1.
            return listOf(R.id.tv_pin_hint_1, R.id.tv_pin_hint_2, R.id.tv_pin_hint_3, R.id.tv_pin_hint_4)
                .map { words.indexOf(pin.requireView().findViewById<TextView>(it)!!.text.toString()) }
        }

        fun press(pin: PinFragment, digit: Int) {
            // ids[digit] needs a digit in 0..9; any other value makes the lookup throw.
            val ids = listOf(R.id.numpad_0, R.id.numpad_1, R.id.numpad_2, R.id.numpad_3, R.id.numpad_4,
                R.id.numpad_5, R.id.numpad_6, R.id.numpad_7, R.id.numpad_8, R.id.numpad_9)
            pin.requireView().findViewById<View>(ids[digit])!!.performClick()
        }

        /** Passes the gate with the right answer. */
        fun passGate(activity: FragmentActivity, pin: PinFragment) {
            // Presses the hint digits in order, then gives the app a second to react.
            gateAnswer(activity, pin).forEach { press(pin, it) }
            AppHost.settle(1_000)
        }
    }
}
