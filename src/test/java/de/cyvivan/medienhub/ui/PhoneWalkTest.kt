/*
 * Drives the main activity from its first screen through every route a child and a parent take,
 * using only synthesized touches. Each touch goes through tap, which first checks that the control
 * is shown, has a size and lies on both the window and the screen. It then dispatches a down and
 * an up at the control's centre and requires the control itself to report the click. The steps
 * must run in the order written: the intro video and the consent dialog come first, then the wall,
 * its sheets and flaps, the gate, and finally the parent area's pay wall and sign-in route.
 * Several steps reuse the wall and its presenter, which were captured once after the wall loaded.
 */
package de.cyvivan.medienhub.ui

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.recyclerview.widget.RecyclerView
import de.cyvivan.common.entity.HubStateEnum
import de.cyvivan.medienhub.AppHost
import de.cyvivan.medienhub.JobHost
import de.cyvivan.medienhub.JobSteps
import de.cyvivan.medienhub.app.BaseApplication
import de.cyvivan.medienhub.ui.activities.MainActivity
import de.cyvivan.medienhub.ui.fragments.CharactersBottomSheetFragment
import de.cyvivan.medienhub.ui.fragments.CollectionBottomSheetFragment
import de.cyvivan.medienhub.ui.fragments.GigyaWallFragment
import de.cyvivan.medienhub.ui.fragments.LegacyLoginFragment
import de.cyvivan.medienhub.ui.fragments.ParentAreaFragment
import de.cyvivan.medienhub.ui.fragments.PayWallFragment
import de.cyvivan.medienhub.ui.fragments.PinFragment
import de.cyvivan.medienhub.ui.model.media.page.PageCollection
import de.cyvivan.medienhub.ui.presenters.PinPresenter
import de.cyvivan.videos.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The ways in from the first screen, on a phone of 360 by 740 dp, each step a touch at the middle
 * of a control that must have a size, lie on the screen and take the touch itself.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class, qualifiers = "w360dp-h740dp-port")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhoneWalkTest {

    @get:Rule
    val host = JobHost()

    @Test
    fun aChildAndAParentReachEachScreenByTouch() {
        // setup() carries the activity through create, start and resume.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AppHost.finishIntroVideo(activity)
        // The consent dialog appears asynchronously after the intro, so the test waits for it
        // before casting.
        AppHost.settle(5_000) { ShadowDialog.getLatestDialog()?.isShowing == true }
        val consent = ShadowDialog.getLatestDialog() as AlertDialog
        tap(consent.getButton(DialogInterface.BUTTON_POSITIVE))
        // The wall only counts as ready once it has items, which is the longest wait in the test.
        AppHost.settle(15_000) { AppHost.wallItems(activity).isNotEmpty() }
        val wall = AppHost.wall(activity)!!
        val presenter = wall.mPresenter

        // a collection of the start page opens its sheet
        val list = wall.requireView().findViewById<RecyclerView>(R.id.media_recycler_view)!!
        val items = presenter.pagedItems.get()!!
        // A lambda, so the visible rows are read afresh on every check while the list lays out.
        // Rows not yet bound have position -1, and the at >= 0 guard keeps that out of items.
        val collection = {
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { list.getChildAdapterPosition(it).let { at -> at >= 0 && items[at] is PageCollection } }
        }
        AppHost.settle(5_000) { collection() != null }
        tap(collection() ?: throw AssertionError("no collection of the start page lies on the screen"))
        // The sheet is dismissed directly rather than by touch; the touch that opened it is what
        // is under test.
        JobSteps.awaitFragment(activity, CollectionBottomSheetFragment::class.java).dismiss()
        AppHost.settle(500)

        // the hub flaps
        tap(wall.requireView(), R.id.btn_games)
        AppHost.settle(5_000) { presenter.hubState.get() == HubStateEnum.GAME }
        // The assert turns a wait that ran out into a failure.
        assertEquals(HubStateEnum.GAME, presenter.hubState.get())
        tap(wall.requireView(), R.id.btn_videos)
        AppHost.settle(5_000) { presenter.hubState.get() == HubStateEnum.VIDEO }
        assertEquals(HubStateEnum.VIDEO, presenter.hubState.get())

        // the characters sheet opens and closes
        tap(wall.requireView(), R.id.btn_formats)
        val characters = JobSteps.awaitFragment(activity, CharactersBottomSheetFragment::class.java)
        tap(characters.requireView(), R.id.iv_characters_close)
        AppHost.settle(5_000) { JobSteps.fragments(activity, CharactersBottomSheetFragment::class.java).isEmpty() }
        assertTrue(JobSteps.fragments(activity, CharactersBottomSheetFragment::class.java).isEmpty())

        // the parents' gate: the four numbers it spells out, on its number pad
        tap(wall.requireView(), R.id.btn_parent_area)
        val gate = JobSteps.awaitFragment(activity, PinFragment::class.java)
        val pin = JobSteps.presenter(gate) as PinPresenter
        // The fields are read only after the fourth hint shows, so all four are set.
        AppHost.settle(5_000) { !pin.hintNumber4.get().isNullOrEmpty() }
        // Indexed by digit, so pad[3] is numpad_3; a hint outside 0 to 9 would fail on the index.
        val pad = listOf(R.id.numpad_0, R.id.numpad_1, R.id.numpad_2, R.id.numpad_3, R.id.numpad_4,
            R.id.numpad_5, R.id.numpad_6, R.id.numpad_7, R.id.numpad_8, R.id.numpad_9)
        JobSteps.pinNumbers(pin).forEach { tap(gate.requireView(), pad[it]) }

        // behind it, the premium features lead to the pay wall, whose back button leads back
        val parents = JobSteps.awaitFragment(activity, ParentAreaFragment::class.java)
        // The premium button is tapped only after the area has loaded everything.
        AppHost.settle(10_000) { parents.mPresenter.everythingLoaded.get() }
        tap(parents.requireView(), R.id.big_button_premium_features)
        tap(JobSteps.awaitFragment(activity, PayWallFragment::class.java).requireView(), R.id.iv_back)
        AppHost.settle(5_000) { JobSteps.fragments(activity, PayWallFragment::class.java).isEmpty() }
        assertTrue(JobSteps.fragments(activity, PayWallFragment::class.java).isEmpty())

        // and the account leads a parent who is not signed in to the sign-in wall and on to the login
        tap(parents.requireView(), R.id.button_account)
        val signIn = JobSteps.awaitFragment(activity, GigyaWallFragment::class.java)
        tap(signIn.requireView(), R.id.tv_toolbar_button)
        // Reaching the login fragment is the final check; awaitFragment throws if it never shows.
        JobSteps.awaitFragment(activity, LegacyLoginFragment::class.java)
    }

    /**
     * The error names the missing id by its resource name.
     */
    private fun tap(screen: View, id: Int) = tap(screen.findViewById<View>(id) ?: throw AssertionError("${screen.resources.getResourceEntryName(id)} is not on the screen"))

    /** A finger touches the middle of [view]: it must show, have a size, lie on its window and the screen, and be the one clicked. */
    private fun tap(view: View) {
        // A view without an id makes getResourceEntryName throw, so its toString is used instead.
        val name = runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.toString())
        val root = view.rootView
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        // The centre is measured in window coordinates: a view at 40, 600 that is 100 by 48 px is
        // touched at 90, 624.
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val screen = view.resources.displayMetrics
        assertTrue("$name is not shown", view.isShown)
        assertTrue("$name is 0 px (${view.width} x ${view.height})", view.width > 0 && view.height > 0)
        // Bounded by the smaller of the root view and the display, so a centre inside an oversized
        // root but beyond the display still fails.
        assertTrue("$name is off the screen at $x, $y", x in 0f..minOf(root.width, screen.widthPixels).toFloat() && y in 0f..minOf(root.height, screen.heightPixels).toFloat())
        // a click that reaches the view itself announces it
        var clicked = false
        // performClick announces TYPE_VIEW_CLICKED through the delegate, so only a click that this
        // view handles sets the flag; a view overlapping it that swallows the touch leaves it
        // false. Any delegate the view already had is replaced.
        view.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun sendAccessibilityEvent(host: View, eventType: Int) {
                if (eventType == AccessibilityEvent.TYPE_VIEW_CLICKED) clicked = true
                super.sendAccessibilityEvent(host, eventType)
            }
        }
        val time = SystemClock.uptimeMillis()
        // Both events share one down time and the up follows 50 ms later, which reads as a tap
        // rather than a long press.
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        AppHost.settle(1_000) { clicked }
        assertTrue("$name is not reached by a touch", clicked)
        // An extra settle lets whatever the click started go on before the next step.
        AppHost.settle(1_000)
    }
}
