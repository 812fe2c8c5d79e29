package tv.zenvotor.smartclientandroid.lib.smartcorefacade

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

/**
 * Waits for the next raw result on [resultChannel] and parses it.
 */
internal class WebViewHolderWaitForResultClosure2(
    private val resultChannel: Channel<String>
) : suspend CoroutineScope.() -> String? {

    override suspend fun invoke(scope: CoroutineScope): String? =
        with(WebViewHolder) { resultChannel.receive().parseJsString() }
}
