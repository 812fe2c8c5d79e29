/*
 * Checks that presenter fields marked with MVPIncludeToState survive the saved instance state,
 * while an unmarked field is lost. One test recreates a minimal MVPActivity, which builds a new
 * presenter, and compares the fields. The other saves a presenter into a Bundle, sends the Bundle
 * through a Parcel as the system would, and restores it into a fresh presenter.
 */
package de.renvivex.mvplib.presenter

import android.os.Bundle
import android.os.Parcel
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import de.renvivex.mvplib.annotations.MVPIncludeToState
import de.renvivex.mvplib.util.ObservableString
import de.renvivex.mvplib.view.MVPActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MVPPresenterStateTest {

    /**
     * Holds one marked field of each kind: observable string, int and boolean, plain boolean and
     * int, and a list of strings. The notKept field shows what happens to an unmarked one.
     */
    class StatePresenter : MVPPresenter() {
        @MVPIncludeToState
        val errorText = ObservableString()

        @MVPIncludeToState
        val childProfileImg = ObservableInt()

        @MVPIncludeToState
        val isLoading = ObservableBoolean()

        @MVPIncludeToState
        var showedSplashScreenAlready = false

        @MVPIncludeToState
        var pinDigits = 0

        @MVPIncludeToState
        var savedNames = ArrayList<String>()

        val notKept = ObservableString()
    }

    class StateActivity : MVPActivity<StatePresenter>() {
        override fun onCreate(savedInstanceState: Bundle?) {
            // The theme is set before super.onCreate, so it is in place when the base class
            // creates the activity.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
            super.onCreate(savedInstanceState)
        }

        override fun createPresenter() = StatePresenter()

        val presenter: StatePresenter get() = mPresenter
    }

    @Test
    fun includedFieldsSurviveARecreatedActivity() {
        val controller = Robolectric.buildActivity(StateActivity::class.java).setup()
        val before = controller.get().presenter
        before.errorText.set("Keine Verbindung")
        before.childProfileImg.set(42)
        before.isLoading.set(true)
        before.showedSplashScreenAlready = true
        before.pinDigits = 4
        before.savedNames = arrayListOf("Anna", "Ben")
        before.notKept.set("lost")

        // recreate goes through saving and restoring with a new activity, and the assertion after
        // it requires a new presenter as well.
        controller.recreate()

        val after = controller.get().presenter
        assertNotSame(before, after)
        assertEquals("Keine Verbindung", after.errorText.get())
        assertEquals(42, after.childProfileImg.get())
        assertTrue(after.isLoading.get())
        assertTrue(after.showedSplashScreenAlready)
        assertEquals(4, after.pinDigits)
        assertEquals(listOf("Anna", "Ben"), after.savedNames)
        // The unmarked observable comes back at its initial null.
        assertNull(after.notKept.get())
    }

    @Test
    fun includedFieldsSurviveTheParcelOfTheSavedState() {
        val before = StatePresenter()
        before.errorText.set("Keine Verbindung")
        before.childProfileImg.set(7)
        before.isLoading.set(true)
        before.notKept.set("lost")
        val outState = Bundle()
        before.onSaveInstanceState(outState)

        // the system keeps a saved state as a parcel
        val parcel = Parcel.obtain()
        // After writing, the position is reset to 0; otherwise the read would start behind the
        // data. The class loader lets classes stored in the bundle be loaded again. recycle
        // returns the parcel to its pool once it has been read.
        parcel.writeBundle(outState)
        parcel.setDataPosition(0)
        val savedState = parcel.readBundle(javaClass.classLoader)
        parcel.recycle()

        val after = StatePresenter()
        // Restoring into a new presenter shows that the values come from the bundle and not from
        // the old object.
        after.onRestoreInstance(savedState)
        assertEquals("Keine Verbindung", after.errorText.get())
        assertEquals(7, after.childProfileImg.get())
        assertTrue(after.isLoading.get())
        assertNull(after.notKept.get())
    }
}
