package tv.zenvotor.smartclientandroid.lib.outstream

import android.graphics.Rect
import android.view.View
import dev.ixbelio.utils.coroutines.scope.MainCoroutineScope
import dev.ixbelio.utils.observable.Observable
import dev.ixbelio.utils.time.duration.IDurationEx
import org.koin.core.qualifier.named
import tv.zenvotor.smartclientandroid.lib.di.IKoinDi
import tv.zenvotor.smartclientandroid.lib.di.koin
import tv.zenvotor.smartclientandroid.lib.smartcorefacade.Releasable
import tv.zenvotor.smartclientandroid.lib.utils.IntervalExecutor

/**
 * Decides whether the ad view is seen: it is while observing is requested, the host is
 * resumed, the view and its window are shown and focused, and at least the minimum share
 * (`MINIMUM_PERCENT_VISIBLE`) of the view's area is on screen. Checked on each change and
 * periodically (`VISIBILITY_OBSERVER_CHECK_INTERVAL`) while observing.
 */
class VisibilityObserver(di: IKoinDi) : IVisibilityObserver, Releasable, IKoinDi by di {

    private val view: View by lazy { koin.get<View>() }
    private val minimumPercentVisible: Double = koin.get(named("MINIMUM_PERCENT_VISIBLE"))
    private val checkInterval: IDurationEx = koin.get(named("VISIBILITY_OBSERVER_CHECK_INTERVAL"))

    private val checker = IntervalExecutor(checkInterval, koin.get<MainCoroutineScope>()) { check() }

    private var mainViewVisibility: Int = View.VISIBLE
    private var windowFocus: Boolean = true

    override val visibilityStateObs: Observable<VisibilityObserverState> =
        Observable(VisibilityObserverState.INVISIBLE)

    override val isVisible: Boolean
        get() = visibilityStateObs.value == VisibilityObserverState.VISIBLE

    override var observingRequested: Boolean = false
        set(value) {
            field = value
            checker.active = value
            check()
        }

    override var parentResumed: Boolean = true
        set(value) {
            field = value
            check()
        }

    override fun onMainViewChangedVisibility(visibility: Int) {
        mainViewVisibility = visibility
        check()
    }

    override fun onMainViewChangedWindowFocus(hasWindowFocus: Boolean) {
        windowFocus = hasWindowFocus
        check()
    }

    /**
     * Share of the view's area that is on screen (0 to 1).
     */
    fun visibleShare(): Double {
        val area = view.width.toDouble() * view.height.toDouble()
        val rect = Rect()
        if (area <= 0 || !view.isShown || !view.getGlobalVisibleRect(rect)) return 0.0
        return rect.width().toDouble() * rect.height().toDouble() / area
    }

    /**
     * Applies the rules and publishes the state.
     */
    fun check() {
        val visible = observingRequested &&
                parentResumed &&
                mainViewVisibility == View.VISIBLE &&
                windowFocus &&
                visibleShare() >= minimumPercentVisible
        visibilityStateObs.value =
            if (visible) VisibilityObserverState.VISIBLE else VisibilityObserverState.INVISIBLE
    }

    override fun release() {
        checker.active = false
    }
}
