/*
 * Publishes TIME_UPDATE events on the shared event dispatcher at a fixed interval by overriding
 * the callback of an interval executor. The executor runs in the default coroutine scope taken
 * from Koin. The dispatcher and the named position and duration observables are injected through
 * the delegated KoinDi.
 */
package tv.zenvotor.smartclientandroid.lib.smartcorefacade

import dev.ixbelio.utils.coroutines.scope.DefaultCoroutineScope
import dev.ixbelio.utils.observable.IObservable
import org.koin.core.inject
import org.koin.core.qualifier.named
import tv.zenvotor.smartclientandroid.lib.di.IKoinDi
import tv.zenvotor.smartclientandroid.lib.di.KoinDi
import tv.zenvotor.smartclientandroid.lib.dto.SxEventType
import tv.zenvotor.smartclientandroid.lib.utils.AbsIntervalExecutor
import tv.zenvotor.smartclientandroid.lib.utils.Constants

class TimeUpdateDispatcher(koinDi: KoinDi) : AbsIntervalExecutor(
    interval = Constants.TIME_UPDATE_INTERVAL,
    scope = koinDi.getKoin().get<DefaultCoroutineScope>(),
    executeAtLeastOneTimeAfterStop = true
), IKoinDi by koinDi {

    private val dispatcher: EventDispatcher by inject()
    /**
     * The position and duration hosts are told apart only by their Koin names, and both resolve
     * lazily on first access.
     */
    private val positionHost: IObservable<Long> by inject(named("position"))
    private val durationHost: IObservable<Long> by inject(named("duration"))

    // Only dispatches a time update while the position lies within the duration.
    override val callback: suspend () -> Unit = {
        if (positionHost.value >= 0L && durationHost.value >= positionHost.value) {
            // The base callback runs before the event type is set. For example, position 5000 with
            // duration 4000 skips both steps.
            super.callback()
            dispatcher.eventType = SxEventType.TIME_UPDATE
        }
    }
}
