package tv.zenvotor.smartclientandroid.lib.utils

import android.webkit.JavascriptInterface
import dev.ixbelio.utils.log.log

/**
 * Helper class to log messages from WebViews in the log-api.
 */
@Suppress("unused")
internal class JsConsole {

    @JavascriptInterface
    fun log(msg: String) {
        log.d(msg)
    }
}
