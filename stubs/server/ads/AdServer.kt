/*
 * Stand-in for the ad server that the ad tags of the app name (the VAST ad selection, its
 * media and its tracking), which can't be reached here. It runs on this machine and answers
 * every ad request with one linear ad: a short sound clip (a one second WAV tone made at start
 * and served by itself) with impression, quartile, complete and click tracking urls that lead
 * back to it. A request with `nofill` in its query gets an empty VAST (no ad), one with `nomedia`
 * an ad whose media file it doesn't serve (404). It records the ad requests and the tracking
 * calls it receives.
 */
package server.ads

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.PI
import kotlin.math.sin

class AdServer {

    private var server: HttpServer? = null

    /** Base url while running, e.g. `http://127.0.0.1:40123`. */
    var baseUrl: String? = null
        private set

    /** Path and query of each ad request. */
    val adRequests: MutableList<String> = CopyOnWriteArrayList()

    /** Event of each tracking call (`impression`, `start`, ..., `complete`, `click`, `skip`). */
    val trackedEvents: MutableList<String> = CopyOnWriteArrayList()

    private val media: ByteArray = wavTone(seconds = 1, sampleRate = 8_000, frequency = 440.0)

    fun start(): String {
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        http.createContext("/select") { exchange -> select(exchange) }
        http.createContext("/media/ad.wav") { exchange -> respond(exchange, 200, "audio/x-wav", media) }
        http.createContext("/track") { exchange ->
            val event = query(exchange)["event"] ?: "unknown"
            trackedEvents.add(event)
            respond(exchange, 204, "text/plain", ByteArray(0))
        }
        http.createContext("/landing") { exchange ->
            respond(exchange, 200, "text/html", "<html><body>Advertiser</body></html>".toByteArray())
        }
        http.start()
        server = http
        return "http://127.0.0.1:${http.address.port}".also { baseUrl = it }
    }

    fun stop() {
        server?.stop(0)
        server = null
        baseUrl = null
    }

    private fun select(exchange: HttpExchange) {
        val uri = exchange.requestURI
        adRequests.add(uri.rawPath + (uri.rawQuery?.let { "?$it" } ?: ""))
        val vast = if (query(exchange).containsKey("nofill")) {
            """<?xml version="1.0" encoding="UTF-8"?><VAST version="3.0"></VAST>"""
        } else {
            val media = if (query(exchange).containsKey("nomedia")) "missing.wav" else "ad.wav"
            vast(baseUrl ?: "http://127.0.0.1:${exchange.localAddress.port}", media)
        }
        respond(exchange, 200, "application/xml", vast.toByteArray())
    }

    private fun vast(base: String, media: String): String {
        fun track(event: String) = "<Tracking event=\"$event\"><![CDATA[$base/track?event=$event]]></Tracking>"
        return """<?xml version="1.0" encoding="UTF-8"?>
<VAST version="3.0">
  <Ad id="standin-1">
    <InLine>
      <AdSystem>stand-in</AdSystem>
      <AdTitle>Stand-in ad</AdTitle>
      <Impression><![CDATA[$base/track?event=impression]]></Impression>
      <Creatives>
        <Creative id="creative-1">
          <Linear>
            <Duration>00:00:01.000</Duration>
            <TrackingEvents>
              ${track("start")}
              ${track("firstQuartile")}
              ${track("midpoint")}
              ${track("thirdQuartile")}
              ${track("complete")}
              ${track("pause")}
              ${track("skip")}
            </TrackingEvents>
            <VideoClicks>
              <ClickThrough><![CDATA[$base/landing]]></ClickThrough>
              <ClickTracking><![CDATA[$base/track?event=click]]></ClickTracking>
            </VideoClicks>
            <MediaFiles>
              <MediaFile delivery="progressive" type="audio/x-wav" width="16" height="9"><![CDATA[$base/media/$media]]></MediaFile>
            </MediaFiles>
          </Linear>
        </Creative>
      </Creatives>
    </InLine>
  </Ad>
</VAST>"""
    }

    private fun query(exchange: HttpExchange): Map<String, String> =
        (exchange.requestURI.rawQuery ?: "").split('&').filter { it.isNotEmpty() }
            .associate { it.substringBefore('=') to it.substringAfter('=', "") }

    private fun respond(exchange: HttpExchange, code: Int, type: String, body: ByteArray) {
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(code, if (body.isEmpty()) -1 else body.size.toLong())
        if (body.isNotEmpty()) exchange.responseBody.use { it.write(body) }
        exchange.close()
    }

    companion object {
        /** A mono 16 bit PCM WAV file with a sine tone. */
        fun wavTone(seconds: Int, sampleRate: Int, frequency: Double): ByteArray {
            val samples = seconds * sampleRate
            val data = ByteBuffer.allocate(samples * 2).order(ByteOrder.LITTLE_ENDIAN)
            for (i in 0 until samples) {
                data.putShort((sin(2 * PI * frequency * i / sampleRate) * 3_000).toInt().toShort())
            }
            val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN).apply {
                put("RIFF".toByteArray()); putInt(36 + samples * 2); put("WAVE".toByteArray())
                put("fmt ".toByteArray()); putInt(16); putShort(1); putShort(1)
                putInt(sampleRate); putInt(sampleRate * 2); putShort(2); putShort(16)
                put("data".toByteArray()); putInt(samples * 2)
            }
            return ByteArrayOutputStream().apply { write(header.array()); write(data.array()) }.toByteArray()
        }
    }
}
