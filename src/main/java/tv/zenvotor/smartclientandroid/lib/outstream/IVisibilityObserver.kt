/*
 * Declares a contract that receives view visibility and window-focus changes, along with request
 * and resume flags, and publishes the resulting visibility state through an observable.
 */
package tv.zenvotor.smartclientandroid.lib.outstream

import dev.ixbelio.utils.observable.IObservable

interface IVisibilityObserver {
    var observingRequested: Boolean
    var parentResumed: Boolean
    val visibilityStateObs: IObservable<VisibilityObserverState>
    val isVisible: Boolean
    fun onMainViewChangedVisibility(visibility: Int)
    fun onMainViewChangedWindowFocus(hasWindowFocus: Boolean)
}
