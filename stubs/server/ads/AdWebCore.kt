/*
 * Stand-in for the web core of the ad client (the smartclientcore scripts that the facade
 * loads into its web view, which no registry serves and which no web view here could run).
 * It takes the same script calls the facade makes (playAdWithURL, startAdSlot,
 * dispatchEventForType, getAdInfo, getPublicAd, getPublicAdSlot, getError, hasClickThrough,
 * clickThrough, skipAd, getAdVerification) and answers them as the core does: it requests the
 * ad tag over HTTP, reads the VAST (media file, impression, tracking, click-through), asks the
 * player to play the media, calls the tracking urls as the player reports start and end, and
 * calls back into the SDK (SmartCoreJsInterface). The ad server it reaches is the one the ad tag
 * names, or the one the system property `ads.server.url` names (scheme, host and port of the
 * ad tag replaced). [AdService.install] puts it into every ad slot's Koin container as an override.
 */
package server.ads

import dev.ixbelio.utils.log.log
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.inject
import org.koin.core.module.Module
import org.koin.dsl.module
import tv.zenvotor.smartclientandroid.lib.di.IKoinDi
import tv.zenvotor.smartclientandroid.lib.di.KoinDiFactory
import tv.zenvotor.smartclientandroid.lib.dto.core.SxAdInfo
import tv.zenvotor.smartclientandroid.lib.dto.core.SxAdInfoEventType
import tv.zenvotor.smartclientandroid.lib.dto.core.SxAdInfoHeader
import tv.zenvotor.smartclientandroid.lib.dto.core.SxPluginError
import tv.zenvotor.smartclientandroid.lib.dto.core.SxPublicAd
import tv.zenvotor.smartclientandroid.lib.dto.core.SxPublicAdSlot
import tv.zenvotor.smartclientandroid.lib.smartcorefacade.IWebViewHolder
import tv.zenvotor.smartclientandroid.lib.smartcorefacade.SmartCoreJsInterface
import tv.zenvotor.smartclientandroid.lib.utils.JsonConverter

internal class AdWebCore(di: IKoinDi) : IWebViewHolder, IKoinDi by di {

    private class VastAd(
        val mediaUrl: String,
        val impressions: List<String>,
        val tracking: Map<String, List<String>>,
        val clickThrough: String?,
        val clickTracking: List<String>
    )

    private val jsInterface: SmartCoreJsInterface by inject()

    private val lock = Any()
    private var ad: VastAd? = null
    private var autoPlay = true
    private var started = false
    private var adInfo = SxAdInfo()
    private var publicAd = SxPublicAd()
    private var publicAdSlot = SxPublicAdSlot()
    private var error: SxPluginError? = null

    override fun initialize() = Unit

    override suspend fun evaluateJavaScript(script: String): String = withContext(Dispatchers.IO) {
        val name = script.substringBefore('(').trim()
        val args = arguments(script.substringAfter('(').substringBeforeLast(')'))
        when (name) {
            "playAdWithURL" -> playAdWithUrl(args[0], args.getOrNull(1)?.toBoolean() ?: true)
            "startAdSlot" -> startAdSlot()
            "dispatchEventForType" -> dispatchEvent(args.getOrNull(0) ?: "")
            "getAdInfo" -> jsString(JsonConverter.moshi.adapter(SxAdInfo::class.java).toJson(synchronized(lock) { adInfo }))
            "getPublicAd" -> jsString(JsonConverter.moshi.adapter(SxPublicAd::class.java).toJson(synchronized(lock) { publicAd }))
            "getPublicAdSlot" -> jsString(JsonConverter.moshi.adapter(SxPublicAdSlot::class.java).toJson(synchronized(lock) { publicAdSlot }))
            "getError" -> synchronized(lock) { error }?.let {
                jsString(JsonConverter.moshi.adapter(SxPluginError::class.java).toJson(it))
            } ?: "null"
            "hasClickThrough" -> (synchronized(lock) { ad }?.clickThrough != null).toString()
            "clickThrough" -> clickThrough()
            "skipAd" -> skipAd()
            "getAdVerification" -> "[]"
            else -> "null"
        }
    }

    private fun playAdWithUrl(tag: String, autoPlay: Boolean): String {
        val url = serverUrl(tag)
        val vast = try {
            fetch(url)
        } catch (e: Exception) {
            log.e(e, "ad request $url failed")
            null
        }
        val parsed = vast?.let { parse(it) }
        if (parsed == null) {
            fail(if (vast == null) 301 else 303, "no ad for $url")
            return ""
        }
        synchronized(lock) {
            ad = parsed
            this.autoPlay = autoPlay
            started = false
            error = null
            adInfo = adInfo.copy(errorCode = null)
            publicAd = SxPublicAd(isLinear = true, hasClickThrough = parsed.clickThrough != null)
        }
        report(SxAdInfoEventType.ON_AD_TAG_PARSED)
        jsInterface.onAdTagLoaded(autoPlay)
        return ""
    }

    private fun startAdSlot(): String {
        val current = synchronized(lock) { ad } ?: return "".also { fail(900, "no ad tag loaded") }
        synchronized(lock) {
            publicAdSlot = SxPublicAdSlot(currentClip = 1, totalClips = 1, currentCommercial = 1, totalCommercials = 1)
        }
        report(SxAdInfoEventType.ON_AD_SLOT_START)
        current.impressions.forEach { track(it) }
        jsInterface.load(current.mediaUrl, synchronized(lock) { autoPlay }, true)
        return ""
    }

    private fun dispatchEvent(type: String): String {
        val current = synchronized(lock) { ad } ?: return ""
        when (type) {
            "playerPlay" -> if (synchronized(lock) { !started.also { started = true } }) {
                current.tracking["start"]?.forEach { track(it) }
                report(SxAdInfoEventType.ON_AD_STARTED)
            }
            "playerPause" -> {
                current.tracking["pause"]?.forEach { track(it) }
                report(SxAdInfoEventType.ON_AD_PAUSED)
            }
            "ended" -> if (synchronized(lock) { started }) {
                current.tracking["complete"]?.forEach { track(it) }
                endAdSlot()
            }
            "error" -> fail(405, "the player reported an error")
        }
        return ""
    }

    private fun clickThrough(): String {
        val current = synchronized(lock) { ad } ?: return "null"
        current.clickTracking.forEach { track(it) }
        report(SxAdInfoEventType.ON_AD_CLICKED)
        return current.clickThrough?.let { jsString(it) } ?: "null"
    }

    private fun skipAd(): String {
        val current = synchronized(lock) { ad } ?: return ""
        current.tracking["skip"]?.forEach { track(it) }
        report(SxAdInfoEventType.ON_AD_SKIPPED)
        endAdSlot()
        return ""
    }

    private fun endAdSlot() {
        synchronized(lock) {
            ad = null
            started = false
        }
        report(SxAdInfoEventType.ON_AD_SLOT_COMPLETE)
    }

    private fun fail(code: Int, description: String) {
        log.w("ad error $code: $description")
        synchronized(lock) {
            ad = null
            error = SxPluginError(code, System.currentTimeMillis(), description)
            adInfo = adInfo.copy(errorCode = code)
        }
        report(SxAdInfoEventType.ON_AD_ERROR)
    }

    private fun report(type: SxAdInfoEventType) {
        synchronized(lock) {
            adInfo = adInfo.copy(header = SxAdInfoHeader(type, "core", Date()))
        }
        jsInterface.onAdInfoChanged()
    }

    private fun track(url: String) {
        try {
            (URL(url).openConnection() as HttpURLConnection).run {
                connectTimeout = TIMEOUT_MS
                readTimeout = TIMEOUT_MS
                responseCode
                disconnect()
            }
        } catch (e: Exception) {
            log.w("tracking $url failed: $e")
        }
        jsInterface.onTrackingUrl(url)
    }

    private fun fetch(url: String): String? =
        (URL(url).openConnection() as HttpURLConnection).run {
            connectTimeout = TIMEOUT_MS
            readTimeout = TIMEOUT_MS
            try {
                if (responseCode == 200) inputStream.bufferedReader().readText() else null
            } finally {
                disconnect()
            }
        }

    private fun parse(vast: String): VastAd? {
        val mediaUrl = MEDIA_FILE.find(vast)?.groupValues?.get(1)?.trim() ?: return null
        val tracking = TRACKING.findAll(vast).groupBy({ it.groupValues[1] }, { it.groupValues[2].trim() })
        return VastAd(
            mediaUrl = mediaUrl,
            impressions = IMPRESSION.findAll(vast).map { it.groupValues[1].trim() }.toList(),
            tracking = tracking,
            clickThrough = CLICK_THROUGH.find(vast)?.groupValues?.get(1)?.trim(),
            clickTracking = CLICK_TRACKING.findAll(vast).map { it.groupValues[1].trim() }.toList()
        )
    }

    override fun release() = Unit

    companion object {
        /** System property with the base url of the ad server to reach instead of the ad tag's. */
        const val AD_SERVER_PROPERTY = "ads.server.url"

        private const val TIMEOUT_MS = 5_000

        private fun cdata(tag: String, attrs: String = "") =
            Regex("<$tag$attrs>\\s*(?:<!\\[CDATA\\[)?(.*?)(?:]]>)?\\s*</$tag>", RegexOption.DOT_MATCHES_ALL)

        private val MEDIA_FILE = cdata("MediaFile", "(?:\\s[^>]*)?")
        private val IMPRESSION = cdata("Impression", "(?:\\s[^>]*)?")
        private val CLICK_THROUGH = cdata("ClickThrough", "(?:\\s[^>]*)?")
        private val CLICK_TRACKING = cdata("ClickTracking", "(?:\\s[^>]*)?")
        private val TRACKING = Regex(
            "<Tracking event=\"(\\w+)\"[^>]*>\\s*(?:<!\\[CDATA\\[)?(.*?)(?:]]>)?\\s*</Tracking>",
            RegexOption.DOT_MATCHES_ALL
        )

        /** The ad tag with scheme, host and port of the server named by [AD_SERVER_PROPERTY]. */
        fun serverUrl(tag: String): String {
            val base = System.getProperty(AD_SERVER_PROPERTY)?.takeIf { it.isNotBlank() } ?: return tag
            val uri = URI(tag)
            return base.trimEnd('/') + (uri.rawPath ?: "") + (uri.rawQuery?.let { "?$it" } ?: "")
        }

        /** The arguments of a script call: quoted strings unescaped, other values as written. */
        fun arguments(list: String): List<String> {
            val args = ArrayList<String>()
            var i = 0
            while (i < list.length) {
                when {
                    list[i].isWhitespace() || list[i] == ',' -> i++
                    list[i] == '\'' || list[i] == '"' -> {
                        val quote = list[i]
                        val sb = StringBuilder()
                        i++
                        while (i < list.length && list[i] != quote) {
                            if (list[i] == '\\' && i + 1 < list.length) {
                                i++
                                sb.append(
                                    when (list[i]) {
                                        'n' -> '\n'
                                        'r' -> '\r'
                                        else -> list[i]
                                    }
                                )
                            } else {
                                sb.append(list[i])
                            }
                            i++
                        }
                        i++
                        args.add(sb.toString())
                    }
                    else -> {
                        val end = list.indexOf(',', i).let { if (it < 0) list.length else it }
                        args.add(list.substring(i, end).trim())
                        i = end
                    }
                }
            }
            return args
        }

        /** [value] as the web view hands back a string result: quoted, inner quotes escaped. */
        fun jsString(value: String): String =
            "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\""
    }
}

/**
 * Installs the stand-ins of the ad service: see [AdServer] and [AdWebCore].
 */
object AdService {
    /** The Koin override that puts this web core in place of the web view. */
    fun webCoreModule(): Module = module(override = true) {
        single<IWebViewHolder>(override = true) { AdWebCore(get()) }
    }

    /**
     * Points the ad client at the ad server at [serverBaseUrl] and puts this web core into
     * every ad slot created from now on.
     */
    fun install(serverBaseUrl: String) {
        System.setProperty(AdWebCore.AD_SERVER_PROPERTY, serverBaseUrl)
        KoinDiFactory.overrideModules = listOf(webCoreModule())
    }

    /** Undoes [install]. */
    fun uninstall() {
        System.clearProperty(AdWebCore.AD_SERVER_PROPERTY)
        KoinDiFactory.overrideModules = emptyList()
    }
}
