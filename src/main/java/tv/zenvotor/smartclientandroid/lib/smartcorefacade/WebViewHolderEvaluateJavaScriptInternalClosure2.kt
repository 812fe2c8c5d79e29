/*
 * Turns a WebView JavaScript evaluation callback into a channel message, so coroutine code can
 * wait for the string result.
 */
package tv.zenvotor.smartclientandroid.lib.smartcorefacade

import android.webkit.ValueCallback
import dev.ixbelio.utils.coroutines.builder.launchEx
import kotlinx.coroutines.channels.Channel

/**
 * Forwards the result of a JavaScript evaluation to [resultChannel].
 */
internal class WebViewHolderEvaluateJavaScriptInternalClosure2<T>(
    private val holder: WebViewHolder,
    private val resultChannel: Channel<String>
) : ValueCallback<String> {

    override fun onReceiveValue(value: String?) {
        // Sending can suspend, so it runs in a coroutine launched in the holder's scope rather
        // than inside the callback.
        holder.scope.launchEx {
            resultChannel.send(value!!)
        }
    }
}
