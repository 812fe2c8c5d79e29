/*
 * Loads a bundle of JavaScript assets into a hidden WebView and lets callers run scripts in it and
 * get back their string results. initialize() builds the WebView on a main-thread coroutine and
 * passes the same mutex that evaluateJavaScript uses. Each evaluation first waits for the
 * page-finished signal, then sends the script and waits for its result on a channel. Only the
 * first wait can block, for at most one second; after that the signal channel is discarded. The
 * companion helpers decode the JSON-style strings that WebView returns.
 */
package tv.zenvotor.smartclientandroid.lib.smartcorefacade

import android.content.Context
import android.content.pm.ApplicationInfo
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import dev.ixbelio.utils.coroutines.builder.asyncEx
import dev.ixbelio.utils.coroutines.builder.launchEx
import dev.ixbelio.utils.coroutines.scope.MainCoroutineScope
import dev.ixbelio.utils.log.log
import dev.ixbelio.utils.misc.asUnit

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.sync.Mutex

import org.koin.core.inject

import tv.zenvotor.smartclientandroid.lib.di.IKoinDi
import tv.zenvotor.smartclientandroid.lib.utils.blockApplyOverrideConfiguration
import tv.zenvotor.smartclientandroid.lib.utils.getFixContextForLollipopWebViewBug
import tv.zenvotor.smartclientandroid.lib.utils.JsConsole
import tv.zenvotor.smartclientandroid.lib.utils.readAsset
import tv.zenvotor.smartclientandroid.lib.utils.toGone

class WebViewHolder(koinDi: IKoinDi) : IWebViewHolder, IKoinDi by koinDi {
    private lateinit var webView: WebView
    /**
     * Lets release() check first, because reading the lateinit webView before it is assigned would
     * throw.
     */
    private var webViewCreated: Boolean = false
    private val context: Context by inject()
    private val jsInterface: SmartCoreJsInterface by inject()
    internal val scope: MainCoroutineScope by inject()

    private val mutex = Mutex()

    /**
     * A rendezvous channel that carries the first page-finished signal; it is set to null once
     * that signal has been awaited.
     */
    internal var onPageFinishedCalled: Channel<Boolean>? = Channel()

    override fun initialize() {
        scope.launchEx(mutex = mutex) {
            webView = initializeWebView(WebView(context.getFixContextForLollipopWebViewBug()))
        }.asUnit()
    }

    private fun initializeWebView(webView: WebView): WebView {
        // A 0x0 size and gone visibility keep the WebView off screen while its scripts still run.
        webView.layoutParams = ViewGroup.LayoutParams(0, 0)
        webView.toGone()

        webView.settings.let { settings ->
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.allowUniversalAccessFromFileURLs = false
            settings.allowFileAccessFromFileURLs = false
            settings.blockNetworkLoads = false
            settings.cacheMode = WebSettings.LOAD_NO_CACHE

            // The suffix is appended straight onto the default user agent, with no separator
            // added.
            settings.userAgentString += "SxSmartClient2.2.2"
        }

        // This is a static setting, so it applies to every WebView in the process, and only
        // debuggable builds enable it.
        WebView.setWebContentsDebuggingEnabled(
            (webView.context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        )
        webView.addJavascriptInterface(JsConsole(), JS_CONSOLE_INTERFACE_NAME)
        webView.addJavascriptInterface(jsInterface, JS_INTERFACE_NAME)

        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // trySend on a rendezvous channel delivers only if a receiver is already
                // suspended; otherwise the signal is dropped. Once the channel is nulled, nothing
                // is sent.
                onPageFinishedCalled?.trySend(true)
            }
        }

        // Inline all scripts into the index.html template
        val scripts = with(webView.context) {
            readAsset(JS_SMARTCLIENTCORE_FILE) + "\n" +
                    readAsset(JS_EVENT_DISPATCHER_FILE) + "\n" +
                    readAsset(JS_FACADE_FILE) + "\n" +
                    readAsset(JS_URL_HANDLER) + "\n" +
                    readAsset(JS_MAIN_FILE) + "\n" +
                    readAsset(OMID_SDK_FILE) + "\n" +
                    readAsset(JS_START_AD_TAG_FILE)
        }
        // index.html is used as the format pattern, so its placeholder receives the joined
        // scripts, and any other % in it is read as a format specifier.
        val html = String.format(webView.context.readAsset(JS_INDEX_HTML), scripts)
        webView.loadDataWithBaseURL("https://localhost", html, "text/html; charset=utf-8", "UTF-8", null)

        if (blockApplyOverrideConfiguration) {
            webView.isFocusable = true
            webView.isFocusableInTouchMode = true
        }

        webViewCreated = true

        return webView
    }

    override suspend fun evaluateJavaScript(
        script: String
    ): String = scope.asyncEx("", mutex = mutex) {
        suspendUntilOnPageFinishedGetsCalled()
        return@asyncEx evaluateJavaScriptInternal(script)
    }.await()

    // Waits at most one second for the first page load; afterwards returns immediately.
    internal suspend fun suspendUntilOnPageFinishedGetsCalled() {
        val channel = onPageFinishedCalled ?: return
        try {
            withTimeout(1_000L) {
                channel.receive()
            }
        } catch (t: TimeoutCancellationException) {
            // do nothing
        } finally {
            // Closing the channel and nulling the field run on success and on timeout alike, so
            // later calls return at once.
            channel.close()
            onPageFinishedCalled = null
        }
    }

    internal suspend fun evaluateJavaScriptInternal(
        script: String
    ): String {
        val resultChannel = Channel<String>()
        webView.evaluateJavascript(script) { result ->
            scope.launchEx { resultChannel.send(result) }
        }
        return waitForResult(resultChannel)
    }

    internal suspend fun waitForResult(resultChannel: Channel<String>): String {
        return try {
            // After 5 seconds with no result, the error is logged and an empty string is returned
            // instead of throwing.
            withTimeout(5_000) { resultChannel.receive() }
        } catch (t: TimeoutCancellationException) {
            log.e("throwable=$t @ resultChannel.receive")
            ""
        }
    }

    override fun release() {
        if (webViewCreated) {
            webView.removeJavascriptInterface(JS_INTERFACE_NAME)
        }
    }

    companion object {
        const val JS_INTERFACE_NAME = "Android"
        const val JS_CONSOLE_INTERFACE_NAME = "console"
        const val JS_SMARTCLIENTCORE_FILE = "smartclientcore.min.js"
        const val JS_EVENT_DISPATCHER_FILE = "EventDispatcher.js"
        const val JS_FACADE_FILE = "FacadeBase.js"
        const val JS_URL_HANDLER = "UrlHandler.js"
        const val JS_MAIN_FILE = "SmartclipdemoMain.js"
        const val OMID_SDK_FILE = "omsdk-v1.js"
        const val JS_START_AD_TAG_FILE = "StartAdTag.js"
        const val JS_INDEX_HTML = "index.html"

        /**
         * WebView returns values JSON-encoded. For example, "\"abc\"" becomes abc and the literal
         * null becomes Kotlin null.
         */
        fun String.parseJsString(): String? = when (this) {
            "null" -> null
            else -> trim().removeSurrounding("\"").trim()
        }

        /**
         * Only the exact text true gives true; "false", "null" and anything else give false.
         */
        fun String.parseJsBoolean(): Boolean = this == "true"
    }
}
