/*
 * Runs on a fixed interval, taking its coroutine scope and facade from Koin; each tick refreshes
 * the facade's meta data and then runs the base executor's callback.
 */
package tv.zenvotor.smartclientandroid.lib.smartcorefacade

import dev.ixbelio.utils.coroutines.builder.launchEx
import dev.ixbelio.utils.coroutines.scope.DefaultCoroutineScope
import org.koin.core.inject
import tv.zenvotor.smartclientandroid.lib.di.IKoinDi
import tv.zenvotor.smartclientandroid.lib.di.KoinDi
import tv.zenvotor.smartclientandroid.lib.utils.AbsIntervalExecutor
import tv.zenvotor.smartclientandroid.lib.utils.Constants

class EventRequester(koinDi: KoinDi) : AbsIntervalExecutor(
    Constants.EVENT_REQUESTER_INTERVAL,
    koinDi.getKoin().get<DefaultCoroutineScope>(),
    false
), IKoinDi by koinDi {

    private val facade: SmartCoreFacadeImpl by inject()

    override val callback: suspend () -> Unit = {
        // Refreshes the meta data before running the base interval callback.
        scope.launchEx {
            // This runs inside the launched coroutine, so the tick's callback returns at once,
            // before the refresh or the base callback has finished.
            facade.refreshMetaData()
            super@EventRequester.callback()
        }
    }
}
