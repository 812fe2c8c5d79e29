/*
 * Checks VisibilityObserver by changing one input at a time: observingRequested, parentResumed,
 * the view's visibility and its window focus. It also clips the ad view inside a smaller frame.
 * The observer gets the ad view and a MainCoroutineScope from a KoinDi container built for each
 * test together with the constants module. tearDown releases the observer before unloading that
 * container. The 100 by 100 view starts inside a frame of the same size, so it is fully on screen
 * at first.
 */
package tv.zenvotor.smartclientandroid.lib.outstream

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import dev.ixbelio.utils.coroutines.scope.MainCoroutineScope
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tv.zenvotor.smartclientandroid.lib.di.KoinDi
import tv.zenvotor.smartclientandroid.lib.di.modules.constantsModule
import tv.zenvotor.smartclientandroid.lib.outstream.VisibilityObserverState.INVISIBLE
import tv.zenvotor.smartclientandroid.lib.outstream.VisibilityObserverState.VISIBLE

/**
 * The outstream visibility rules: the ad view counts as seen only while observing is
 * requested, the host is resumed, the view is shown with a focused window and at least
 * three quarters of it is on screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VisibilityObserverTest {

    private lateinit var frame: FrameLayout
    private lateinit var adView: View
    private lateinit var di: KoinDi
    private lateinit var observer: VisibilityObserver

    @Before
    fun setUp() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        adView = View(activity)
        frame = FrameLayout(activity).apply { addView(adView, FrameLayout.LayoutParams(100, 100)) }
        activity.setContentView(FrameLayout(activity).apply { addView(frame, FrameLayout.LayoutParams(100, 100)) })
        // Lets layout run, so the view has its size and place before the observer is created.
        idle()
        // The container hands the observer the ad view and a scope, so both are registered before
        // the observer is built.
        di = KoinDi {
            constantsModule()
            modules(module {
                single<View> { adView }
                single { MainCoroutineScope() }
            })
        }
        observer = VisibilityObserver(di)
    }

    @After
    fun tearDown() {
        observer.release()
        di.unloadDi()
    }

    /**
     * Advances the main looper by 300 ms. That is enough for a layout pass and, as the second test
     * relies on, for the observer's periodic check to run.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))

    /** Makes [share] of the ad view's height lie inside its frame (the rest is clipped). */
    private fun showShare(share: Double) {
        // For example, a share of 0.5 makes the frame 100 by 50, so 50 of the view's 100 rows lie
        // inside it. toInt() truncates, so 0.8 gives 80.
        frame.layoutParams = FrameLayout.LayoutParams(100, (100 * share).toInt())
        frame.requestLayout()
        idle()
    }

    /**
     * The assertions right after each setter show that the state updates at once, without idling.
     */
    private val state get() = observer.visibilityStateObs.value

    @Test
    fun seenOnlyWhileRequestedResumedShownAndFocused() {
        // Observing is not requested yet, so the state is invisible even though the view is shown.
        assertEquals(INVISIBLE, state)

        observer.observingRequested = true
        assertEquals(VISIBLE, state)

        observer.parentResumed = false
        assertEquals(INVISIBLE, state)
        observer.parentResumed = true
        assertEquals(VISIBLE, state)

        // The test tells the observer about visibility and focus through these calls rather than
        // by changing the view.
        observer.onMainViewChangedVisibility(View.INVISIBLE)
        assertEquals(INVISIBLE, state)
        observer.onMainViewChangedVisibility(View.VISIBLE)
        assertEquals(VISIBLE, state)

        observer.onMainViewChangedWindowFocus(false)
        assertEquals(INVISIBLE, state)
        observer.onMainViewChangedWindowFocus(true)
        assertEquals(VISIBLE, state)

        observer.observingRequested = false
        assertEquals(INVISIBLE, state)
    }

    @Test
    fun seenOnlyWithThreeQuartersOnScreen() {
        observer.observingRequested = true
        assertEquals(VISIBLE, state)

        // the periodic check notices layout changes by itself
        showShare(0.5)
        // A share of 0.5 is below three quarters and 0.8 is above, so the state flips both ways.
        assertEquals(INVISIBLE, state)

        showShare(0.8)
        assertEquals(VISIBLE, state)

        // Hiding the view itself is only noticed by the periodic check after idling. The first
        // test instead calls onMainViewChangedVisibility directly.
        adView.visibility = View.GONE
        idle()
        assertEquals(INVISIBLE, state)
    }
}
