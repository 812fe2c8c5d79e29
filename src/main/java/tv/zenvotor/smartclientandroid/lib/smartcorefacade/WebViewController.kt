/*
 * Drives an ad player that runs as JavaScript inside a webview: each method evaluates a script
 * call and, where a result is needed, turns the returned string into a DTO with Moshi. The webview
 * holder, JS interface, context, configuration and main coroutine scope all come from the Koin
 * container. loadAd, onAdTagLoaded and startAdSlot share a loading flag, so a start requested
 * while an ad tag is still loading waits until the load callback arrives.
 */
package tv.zenvotor.smartclientandroid.lib.smartcorefacade

import android.content.Context
import com.squareup.moshi.Types
import dev.ixbelio.utils.coroutines.builder.launchEx
import dev.ixbelio.utils.coroutines.scope.MainCoroutineScope
import dev.ixbelio.utils.log.log
import dev.ixbelio.utils.observable.IObservable
import dev.ixbelio.utils.observable.Observable
import kotlinx.coroutines.sync.Mutex
import org.koin.core.inject
import tv.zenvotor.smartclientandroid.lib.di.IKoinDi
import tv.zenvotor.smartclientandroid.lib.di.koin
import tv.zenvotor.smartclientandroid.lib.dto.IAdSlot
import tv.zenvotor.smartclientandroid.lib.dto.SxAdSlot
import tv.zenvotor.smartclientandroid.lib.dto.SxAdUseCase
import tv.zenvotor.smartclientandroid.lib.dto.SxConfiguration
import tv.zenvotor.smartclientandroid.lib.dto.SxEventType
import tv.zenvotor.smartclientandroid.lib.dto.core.SxAdInfo
import tv.zenvotor.smartclientandroid.lib.dto.core.SxAdVerification
import tv.zenvotor.smartclientandroid.lib.dto.core.SxPluginError
import tv.zenvotor.smartclientandroid.lib.dto.core.SxPublicAd
import tv.zenvotor.smartclientandroid.lib.dto.core.SxPublicAdSlot
import tv.zenvotor.smartclientandroid.lib.dto.sequencer.SxSequencerAdSlot
import tv.zenvotor.smartclientandroid.lib.smartcorefacade.WebViewHolder.Companion.parseJsBoolean
import tv.zenvotor.smartclientandroid.lib.smartcorefacade.WebViewHolder.Companion.parseJsString
import tv.zenvotor.smartclientandroid.lib.utils.IDebugSettings
import tv.zenvotor.smartclientandroid.lib.utils.JsonConverter
import tv.zenvotor.smartclientandroid.lib.utils.asUnit
import tv.zenvotor.smartclientandroid.lib.utils.nullIfBlank

/**
 * Bridge between Android and webview.
 */
internal class WebViewController(
    di: IKoinDi
) : JavaScriptProxy, IWebViewHolder by di.koin.get<IWebViewHolder>(), IKoinDi by di {

    override val jsInterface: SmartCoreJsInterface by inject()
    internal val mainScope: MainCoroutineScope by inject()
    override val context: Context by inject()
    override val config: SxConfiguration by inject()

    init {
        // initialize() runs during construction, before the properties declared below this block
        // are initialized, so anything it triggers synchronously must not rely on them yet.
        initialize()
    }

    internal val eventTypeMutex : Mutex = Mutex()
    /**
     * Starts at null, and its change handler is given this controller; eventType below reads and
     * writes through it.
     */
    internal val eventTypeObservable : IObservable<SxEventType?> = Observable<SxEventType?>(null, false, onChange = WebViewControllerEventTypeObservableClosure(this))

    override var eventType by eventTypeObservable

    internal val eventTypeUnfilteredObservable : IObservable<SxEventType?> = Observable<SxEventType?>(null, false, onChange = WebViewControllerEventTypeUnfilteredObservableClosure(this))

    override var eventTypeUnfiltered by eventTypeUnfilteredObservable

    /**
     * Set by startAdSlot while a tag is loading and consumed by onAdTagLoaded, so a deferred start
     * fires at most once per load.
     */
    private var startAdSlotPostponed = false

    internal var firstPlayReceived = false

    internal var prevDispatchedEvent: SxEventType? = null

    internal var prevDispatchedEventAt: Long? = null

    /**
     * True from the start of loadAd until onAdTagLoaded is called.
     */
    private var adTagIsLoading = false

    override suspend fun getPluginError(): SxPluginError? {
        log.i()
        // The raw script result is logged before any unescaping, so the log shows exactly what the
        // webview returned.
        return evaluateJavaScript("getError();")?.also { error ->
            log.run { logI { "pluginError=$error" } }
        }?.let {
            // Turns escaped quotes into plain quotes, then strips one pair of outer quotes, so
            // "{\"code\":1}" (outer quotes included) becomes {"code":1}. A blank result yields
            // null without calling Moshi.
            it.replace("\\\"", "\"").removeSurrounding("\"").nullIfBlank()?.let { json ->
                JsonConverter.moshi.adapter(SxPluginError::class.java).fromJson(json)
            }
        }
    }

    override suspend fun getAdInfo(): SxAdInfo? =
        evaluateJavaScript("getAdInfo();")?.let {
            it.replace("\\\"", "\"").removeSurrounding("\"").nullIfBlank()?.let { json ->
                JsonConverter.moshi.adapter(SxAdInfo::class.java).fromJson(json)
            }
        }

    override suspend fun getPublicAd(): SxPublicAd? =
        evaluateJavaScript("getPublicAd();")?.let {
            it.replace("\\\"", "\"").removeSurrounding("\"").nullIfBlank()?.let { json ->
                JsonConverter.moshi.adapter(SxPublicAd::class.java).fromJson(json)
            }
        }

    override suspend fun getPublicAdSlot(): SxPublicAdSlot? =
        evaluateJavaScript("getPublicAdSlot();")?.let {
            it.replace("\\\"", "\"").removeSurrounding("\"").nullIfBlank()?.let { json ->
                JsonConverter.moshi.adapter(SxPublicAdSlot::class.java).fromJson(json)
            }
        }

    override suspend fun getAdVerification(): List<SxAdVerification>? =
        evaluateJavaScript("getAdVerification();")?.let {
            // Unlike the other getters, the raw result goes straight to Moshi with no quote
            // unescaping or stripping, and is parsed as a JSON list.
            it.nullIfBlank()?.let { json ->
                JsonConverter.moshi.adapter<List<SxAdVerification>>(
                    Types.newParameterizedType(List::class.java, SxAdVerification::class.java)
                ).fromJson(json)
            }
        }

    override suspend fun loadAd(adSlot: IAdSlot) {
        // Set before the script runs so that a startAdSlot call made during the load is postponed
        // instead of evaluated.
        adTagIsLoading = true
        // With debug settings present, only SxAdSlot and SxSequencerAdSlot are rewritten; any
        // other slot type, or a null result from applyDebugSettings, falls back to the original
        // slot.
        val finalAdSlot = IDebugSettings.debugSettings?.let { debugSettings ->
            when {
                adSlot is SxAdSlot ->
                    adSlot.applyDebugSettings(debugSettings, koin.get<SxAdUseCase>())
                adSlot is SxSequencerAdSlot ->
                    adSlot.applyDebugSettings(debugSettings, koin.get<SxAdUseCase>())
                else -> null
            }
        } ?: adSlot

        // String arguments are escaped and single-quoted, while the force flags and autoPlay are
        // inserted bare. For example, an ad tag of it's becomes 'it\'s'. envVars is serialized to
        // JSON before escaping.
        evaluateJavaScript(
            "playAdWithURL('" +
                    finalAdSlot.adTag.escapeJs() + "', " +
                    finalAdSlot.autoPlay + ", '" +
                    finalAdSlot.opener.escapeJs() + "', " +
                    finalAdSlot.forceOpener + ", '" +
                    finalAdSlot.closer.escapeJs() + "', " +
                    finalAdSlot.forceCloser + ", '" +
                    finalAdSlot.bumper.escapeJs() + "', " +
                    finalAdSlot.forceBumper + ", '" +
                    finalAdSlot.envVars.toJson().escapeJs() + "', '" +
                    finalAdSlot.skipAdDuration.escapeJs() + "');"
        )
    }

    /** Escapes a value for use inside a single-quoted JavaScript string literal. */
    private fun Any?.escapeJs(): String =
        toString().replace("\\", "\\\\").replace("'", "\\'")
            .replace("\n", "\\n").replace("\r", "\\r")

    override fun onAdTagLoaded(usesAutoPlay: Boolean) {
        log.i("autoPlay=$usesAutoPlay")
        adTagIsLoading = false
        if(startAdSlotPostponed) {
            // The flag is cleared before launching, and the launched startAdSlot sees loading
            // already false, so it evaluates startAdSlot() instead of postponing again.
            startAdSlotPostponed = false
            mainScope.launchEx { startAdSlot() }
        }
    }

    override suspend fun hasClickThrough(): Boolean =
        evaluateJavaScript("hasClickThrough();")?.parseJsBoolean() ?: false

    override suspend fun clickThrough(): String? =
        evaluateJavaScript("clickThrough();")?.parseJsString().nullIfBlank()

    /**
     * The script result is discarded.
     */
    override suspend fun skipCurrentAd() { evaluateJavaScript("skipAd();").asUnit() }

    override suspend fun startAdSlot() {
        log.i()
        // If loadAd has run and onAdTagLoaded has not yet been called, the start is only recorded
        // here and later replayed by onAdTagLoaded.
        if(adTagIsLoading) {
            startAdSlotPostponed = true
        } else {
            evaluateJavaScript("startAdSlot();")
        }
    }
}
