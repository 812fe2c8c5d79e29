/*
 * Signals coroutine code each time WebView reports a finished page load, by sending true through
 * the holder.
 */
package tv.zenvotor.smartclientandroid.lib.smartcorefacade

import android.webkit.WebView
import android.webkit.WebViewClient
import dev.ixbelio.utils.coroutines.builder.launchEx

/**
 * Notify given [holder] if the page is loaded.
 */
class WebViewHolderInitializeWebViewClosure2(
    private val holder: WebViewHolder
) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        holder.scope.launchEx {
            // When onPageFinishedCalled is null, the safe call skips the send and nothing is
            // signalled.
            holder.onPageFinishedCalled?.send(true)
        }
    }
}
