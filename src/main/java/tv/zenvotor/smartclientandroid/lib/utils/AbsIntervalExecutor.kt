/*
 * Drives a callback from the active flag: turning it on launches an interval job on scope, and
 * turning it off cancels that job and can launch one extra run. The default callback just
 * increments an observable counter.
 */
package tv.zenvotor.smartclientandroid.lib.utils

import dev.ixbelio.utils.coroutines.builder.launchEx
import dev.ixbelio.utils.coroutines.scope.CoroutineScopeEx
import dev.ixbelio.utils.observable.Observable
import dev.ixbelio.utils.time.duration.IDurationEx
import kotlinx.coroutines.Job

abstract class AbsIntervalExecutor(
    override val interval: IDurationEx,
    val scope: CoroutineScopeEx,
    protected val executeAtLeastOneTimeAfterStop: Boolean,
) : IIntervalExecutor {

    private var job: Job? = null

    internal val executeCounterObservable = Observable(0)
    /**
     * Backed by executeCounterObservable, so each increment is visible to its observers.
     */
    protected var executeCounter by executeCounterObservable
        private set

    protected open val activeObservable = Observable(false,
    onChange = { newValue ->
        if (newValue)
            job = scope.launchEx(interval = interval) { callback() }
        else {
            job?.cancel()
            if(executeAtLeastOneTimeAfterStop)
                scope.launchEx { callback() }
        }
        onActiveStateChanged()
    })
    override var active: Boolean by activeObservable
    override val onActiveStateChanged = {}
    override val callback: suspend () -> Unit = {
        executeCounter++
    }

    override fun release() {
        // Cancels only the job; active is left unchanged and onActiveStateChanged is not called.
        job?.cancel().asUnit()
    }
}
