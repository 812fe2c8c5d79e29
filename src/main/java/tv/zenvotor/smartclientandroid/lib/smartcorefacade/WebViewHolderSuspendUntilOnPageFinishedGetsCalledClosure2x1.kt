package tv.zenvotor.smartclientandroid.lib.smartcorefacade

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

/**
 * Suspends until the page finished signal arrives on [channel].
 */
internal class WebViewHolderSuspendUntilOnPageFinishedGetsCalledClosure2x1(
    private val channel: Channel<Boolean>
) : suspend CoroutineScope.() -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean = channel.receive()
}
