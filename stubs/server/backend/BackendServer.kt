/*
 * Stand-in for the app's backend, which can't be had: the service behind
 * `IJsonRetrofitDataService` (configuration, walls, intro videos, parent background,
 * start/video/audio/game pages, formats, collections, search, recommendations, deep links,
 * downloads, child profiles with their blacklists and favourites), the documents API
 * (`GigyaDocumentsApi`: imprint, privacy, terms) and the video-by-id lookup that the
 * Brightcove Catalog stand-in makes (`GET /brightcove/accounts/<account>/videos/<id>`).
 *
 * It runs on this machine (JDK HTTP server, free port) and answers from data it keeps:
 * the catalogue of formats, videos, audio plays, games, collections and teasers in
 * catalogue.json beside this file, and, in memory, the child profiles, blacklists and
 * favourites the app creates, one set per account (the user or app session that the
 * Authorization header's token names, so that a refreshed token keeps them). It pages,
 * filters by age, media type, blacklist and search term, and creates, updates and deletes
 * profiles. The pictures, media files and game pages it names are served from here too
 * (generated pictures, placeholder media bytes, small HTML pages).
 */
package server.backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.imageio.ImageIO

/**
 * Answers each HTTP exchange on a pooled daemon thread. handle first takes one queued status from
 * failNextRequest, if there is one; otherwise it hands the decoded path segments and query to
 * route. route serves files, documents and the Brightcove lookup before it checks for an
 * Authorization header and picks that token's Account. JSON answers are wrapped in an envelope
 * with requestId, status, errorMessage, didError and model, and page adds pageNumber, pageSize,
 * itemsCount, isLastPage and session. An HttpError becomes an error envelope with its own status,
 * and any other exception becomes one with 500. Every URL handed out embeds baseUrl, which stop
 * leaves in place along with the accounts, and profile, blacklist and favourite changes run while
 * holding the account's lock.
 */
class BackendServer(private val catalogue: JsonObject = loadCatalogue()) {

    private val gson: Gson = GsonBuilder().disableHtmlEscaping().create()

    private var server: HttpServer? = null
    private var executor: ExecutorService? = null

    /** The base URL while running, without a trailing slash */
    var baseUrl: String = ""
        private set

    private val media: List<Media> = readMedia()
    private val formats: List<JsonObject> = catalogue.array("formats").map { it.asJsonObject }
    private val collections: List<JsonObject> = catalogue.array("collections").map { it.asJsonObject }
    private val teasers: List<JsonObject> = catalogue.array("teasers").map { it.asJsonObject }
    private val defaultPageSize: Int = catalogue.get("pageSize")?.asInt ?: 10

    /** Child profiles, blacklists and favourites per account (the user, or else the app's session, that the Authorization header's token names) */
    private val accounts = ConcurrentHashMap<String, Account>()

    /** Statuses the next requests are answered with, one each */
    private val failures = ConcurrentLinkedQueue<Int>()

    private class Account {
        val profiles = LinkedHashMap<String, JsonObject>()
        val blacklists = LinkedHashMap<String, MutableList<JsonObject>>()
        val favourites = LinkedHashMap<String, MutableList<JsonObject>>()
    }

    private class Media(
        val type: String,
        val id: String,
        val assetId: String,
        val formatId: String,
        val name: String,
        val description: String,
        val duration: Long,
        val ageRecommendation: Int,
        val isPremium: Boolean,
        val isNew: Boolean,
        val videoCloudId: String,
        val sizeInBytes: Long,
        val chapters: JsonArray
    )

    private class HttpError(val status: Int, message: String) : Exception(message)

    private class Request(val exchange: HttpExchange, val method: String, val segments: List<String>, val query: Map<String, List<String>>) {
        val authorization: String? = exchange.requestHeaders.getFirst("Authorization")
        val body: String by lazy { exchange.requestBody.readBytes().toString(Charsets.UTF_8) }

        fun param(name: String): String? = query[name]?.firstOrNull()
        fun params(name: String): List<String> = query[name].orEmpty().flatMap { it.split(",") }.map { it.trim() }.filter { it.isNotEmpty() }
        fun intParam(name: String, default: Int): Int = param(name)?.toIntOrNull() ?: default
        fun jsonBody(): JsonElement = if (body.isBlank()) JsonNull.INSTANCE else JsonParser.parseString(body)
    }

    private class Filter(val mediaTypes: Set<String>, val maxAge: Int?, val blacklistedFormats: Set<String>)

    // region lifecycle

    /** Starts on a free port (or the given one) of this machine and returns the base URL */
    @JvmOverloads
    fun start(port: Int = 0): String {
        val httpServer = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        val pool = Executors.newFixedThreadPool(4) { runnable -> Thread(runnable, "backend-server").apply { isDaemon = true } }
        httpServer.executor = pool
        httpServer.createContext("/") { exchange -> handle(exchange) }
        httpServer.start()
        server = httpServer
        executor = pool
        baseUrl = "http://127.0.0.1:${httpServer.address.port}"
        return baseUrl
    }

    /** The ids of everything the catalogue holds that a page can show, with their names */
    fun catalogueNames(): Map<String, String> =
        media.associate { it.id to it.name } +
            (formats + collections + teasers).associate { it.string("id") to it.string("name") }

    fun mediaIds(): Set<String> = catalogueNames().keys

    /** The running server, for the stand-ins that answer under the same host */
    val httpServer: HttpServer? get() = server

    fun stop() {
        server?.stop(0)
        executor?.shutdownNow()
        server = null
        executor = null
    }

    /** The next request is answered with this status and an error envelope, as a failing backend would */
    fun failNextRequest(status: Int = 500) {
        failures.add(status)
    }

    // endregion

    // region dispatch

    private fun handle(exchange: HttpExchange) {
        try {
            val path = exchange.requestURI.rawPath.split("/").filter { it.isNotEmpty() }.map { URLDecoder.decode(it, "UTF-8") }
            val request = Request(exchange, exchange.requestMethod.uppercase(Locale.ROOT), path, parseQuery(exchange.requestURI.rawQuery))
            val failure = failures.poll()
            if (failure != null) {
                sendJson(exchange, failure, errorEnvelope(failure, "Internal Server Error"))
                return
            }
            route(request)
        } catch (error: HttpError) {
            sendJson(exchange, error.status, errorEnvelope(error.status, error.message ?: ""))
        } catch (error: Exception) {
            sendJson(exchange, 500, errorEnvelope(500, error.toString()))
        } finally {
            exchange.close()
        }
    }

    private fun route(request: Request) {
        val s = request.segments
        val m = request.method
        val first = s.firstOrNull() ?: throw HttpError(404, "Not found")

        // Files and pages that the data names
        when (first) {
            "images" -> return sendImage(request, s.getOrNull(1) ?: "")
            "media" -> return sendMediaFile(request, s.getOrNull(1) ?: "")
            "games" -> return sendGameFile(request, s.drop(1))
            "documents" -> return sendDocumentPage(request, s.getOrNull(1) ?: "")
            "brightcove" -> return sendJson(request.exchange, 200, brightcoveVideo(s.last()))
            "api" -> if (s == listOf("api", "v1", "document") && m == "GET") return sendJson(request.exchange, 200, documents())
        }

        if (request.authorization == null) throw HttpError(401, "Authorization header missing")
        val account = accounts.getOrPut(accountKey(request.authorization)) { Account() }

        val answer: JsonElement = when {
            m == "GET" && s == listOf("Configuration") -> single(configuration())
            m == "GET" && s == listOf("IntroVideo") -> list(introVideos())
            m == "GET" && s == listOf("StaticPages") -> list(walls(request.param("size")))
            m == "GET" && s == listOf("StartPageStaticPages") -> single(parentBackground(request.param("size")))
            m == "GET" && s == listOf("DeepLink") -> deepLink(request, account)
            m == "GET" && s == listOf("Format") -> list(formats.map { formatJson(it, request) })
            m == "GET" && s == listOf("Asset", "start-page") -> hubPage(request, account, null)
            m == "GET" && s == listOf("Asset", "video") -> hubPage(request, account, "video")
            m == "GET" && s == listOf("Asset", "audio") -> hubPage(request, account, "audio")
            m == "GET" && s == listOf("Asset", "game") -> hubPage(request, account, "game")
            m == "GET" && s == listOf("Asset", "search") -> search(request)
            m == "GET" && s == listOf("Asset", "recommended") -> recommendations(request, account)
            m == "POST" && s == listOf("Asset", "specific") -> specific(request)
            m == "GET" && s.size == 3 && s[0] == "Asset" && s[1] == "video" -> mediaDetail(findMedia(s[2], "video"), request)
            m == "GET" && s.size == 3 && s[0] == "Asset" && s[1] == "audio" -> mediaDetail(findMedia(s[2], "audio"), request)
            m == "GET" && s.size == 3 && s[0] == "Asset" && s[1] == "game" -> gameDetail(findMedia(s[2], "game"))
            m == "GET" && s.size == 3 && s[0] == "Asset" && s[1] == "collection" -> single(collectionDetail(s[2], request))
            m == "GET" && s.size == 3 && s[0] == "Asset" && s[1] == "format" -> formatAssets(s[2], request)
            m == "GET" && s.size == 3 && s[0] == "Download" && s[1] == "format" -> single(downloadableFormatContent(s[2], request))
            m == "GET" && s.size == 3 && s[0] == "Download" && s[1] in listOf("video", "audio", "game") -> single(downloadable(findMedia(s[2], s[1]), request))
            m == "POST" && s == listOf("Download", "specific") -> downloadableList(request)
            s.firstOrNull() == "ChildProfile" -> childProfiles(request, account)
            else -> throw HttpError(404, "No call ${request.method} /${s.joinToString("/")}")
        }
        sendJson(request.exchange, 200, answer)
    }

    private fun expectSegments(segments: List<String>, size: Int): List<String> {
        if (segments.size != size) throw HttpError(404, "Not found")
        return segments
    }

    // endregion

    // region envelopes

    private fun envelope(model: JsonElement): JsonObject = JsonObject().apply {
        addProperty("requestId", UUID.randomUUID().toString())
        addProperty("status", 200)
        addProperty("errorMessage", "")
        addProperty("didError", false)
        add("model", model)
    }

    private fun single(model: JsonObject): JsonObject = envelope(model)

    private fun list(models: List<JsonObject>): JsonObject = envelope(JsonArray().apply { models.forEach { add(it) } })

    private fun page(all: List<JsonObject>, page: Int, size: Int, session: String?): JsonObject {
        val pageSize = if (size > 0) size else defaultPageSize
        val from = (page.coerceAtLeast(0) * pageSize).coerceAtMost(all.size)
        val to = (from + pageSize).coerceAtMost(all.size)
        return list(all.subList(from, to)).apply {
            addProperty("pageNumber", page)
            addProperty("pageSize", pageSize)
            addProperty("itemsCount", all.size)
            addProperty("isLastPage", to >= all.size)
            addProperty("session", if (session.isNullOrBlank()) UUID.randomUUID().toString() else session)
        }
    }

    private fun errorEnvelope(status: Int, message: String, code: String = "Unknown"): JsonObject = JsonObject().apply {
        addProperty("requestId", UUID.randomUUID().toString())
        addProperty("status", status)
        addProperty("errorMessage", message)
        addProperty("didError", true)
        add("error", JsonObject().apply { addProperty("code", code) })
        add("model", JsonNull.INSTANCE)
    }

    // endregion

    // region catalogue

    private fun readMedia(): List<Media> {
        val result = ArrayList<Media>()
        for ((key, type) in listOf("videos" to "video", "audios" to "audio", "games" to "game")) {
            catalogue.array(key).forEach { element ->
                val o = element.asJsonObject
                result.add(
                    Media(
                        type = type,
                        id = o.string("id"),
                        assetId = o.string("assetId"),
                        formatId = o.string("formatId"),
                        name = o.string("name"),
                        description = o.string("description"),
                        duration = o.get("duration")?.asLong ?: 0L,
                        ageRecommendation = o.get("ageRecommendation")?.asInt ?: 0,
                        isPremium = o.get("isPremium")?.asBoolean ?: false,
                        isNew = o.get("isNew")?.asBoolean ?: false,
                        videoCloudId = o.string("videoCloudId"),
                        sizeInBytes = o.get("sizeInBytes")?.asLong ?: 0L,
                        chapters = o.getAsJsonArray("chapters") ?: JsonArray()
                    )
                )
            }
        }
        return result
    }

    private fun findMedia(id: String, type: String? = null): Media =
        media.firstOrNull { (it.id == id || it.assetId == id) && (type == null || it.type == type) }
            ?: throw HttpError(404, "No ${type ?: "media"} with id $id")

    private fun findFormat(id: String): JsonObject? = formats.firstOrNull { it.string("id") == id || it.string("formatId") == id }

    private fun formatName(formatId: String): String = findFormat(formatId)?.string("name") ?: ""

    /** A media's format as the app names it: the format's id (its guid), not its asset id. */
    private fun formatGuid(formatId: String): String = findFormat(formatId)?.string("id") ?: formatId

    private fun thumbnail(name: String, request: Request): String {
        val size = request.param("tileSize") ?: request.param("size")
        return "$baseUrl/images/$name.png" + if (size != null) "?size=$size" else ""
    }

    private fun filterOf(request: Request, account: Account, mediaTypesName: String = "mediaTypes", blacklistName: String = "blackListProperties"): Filter {
        val mediaTypes = request.params(mediaTypesName).map { it.lowercase(Locale.ROOT) }.toSet()
        val maxAge = request.param("ageLimit")?.split("-")?.getOrNull(1)?.trim()?.toIntOrNull()
        return Filter(mediaTypes, maxAge, resolveBlacklist(account, request.params(blacklistName)))
    }

    /** The app sends the ids of its blacklist entries; each stands for the format it blocks */
    private fun resolveBlacklist(account: Account, ids: List<String>): Set<String> {
        val entries = synchronized(account) { account.blacklists.values.flatten() }
        return ids.flatMap { id ->
            val formatId = entries.firstOrNull { it.string("id") == id }?.string("assetId") ?: id
            listOfNotNull(formatId, findFormat(formatId)?.string("formatId"), findFormat(formatId)?.string("id"))
        }.toSet()
    }

    private fun passes(item: Media, filter: Filter): Boolean =
        (filter.mediaTypes.isEmpty() || item.type in filter.mediaTypes) &&
            (filter.maxAge == null || item.ageRecommendation <= filter.maxAge) &&
            item.formatId !in filter.blacklistedFormats

    /** Favourite formats first, then the last used ones, then the rest in catalogue order */
    private fun ordered(items: List<Media>, request: Request): List<Media> {
        val favourites = request.params("favoriteFormats").toSet()
        val lastUsed = listOf("lastUsedFormat", "lastUsedVideoFormat", "lastUsedAudioFormat", "lastUsedGameFormat")
            .mapNotNull { request.param(it) }.filter { it.isNotEmpty() }.toSet()
        return items.sortedBy { item ->
            when (item.formatId) {
                in favourites -> 0
                in lastUsed -> 1
                else -> 2
            }
        }
    }

    private fun pageMediaJson(item: Media, request: Request): JsonObject = JsonObject().apply {
        addProperty("assetType", item.type)
        addProperty("id", item.id)
        addProperty("assetId", item.assetId)
        addProperty("thumbnailUrl", thumbnail(item.id, request))
        addProperty("ageRecommendation", item.ageRecommendation)
        addProperty("isAdvertisement", false)
        addProperty("isPremium", item.isPremium)
        addProperty("isNew", item.isNew)
        if (item.type != "game") addProperty("duration", item.duration)
    }

    private fun collectionItems(collection: JsonObject): List<Media> =
        collection.array("assetIds").mapNotNull { id -> media.firstOrNull { it.id == id.asString } }

    private fun collectionPageJson(collection: JsonObject, request: Request): JsonObject = JsonObject().apply {
        addProperty("assetType", "collection")
        addProperty("id", collection.string("id"))
        addProperty("name", collection.string("name"))
        addProperty("thumbnailUrl", thumbnail(collection.string("id"), request))
        addProperty("ageRecommendation", collection.get("ageRecommendation")?.asInt ?: 0)
        addProperty("isAdvertisement", false)
        addProperty("isPremium", false)
        addProperty("isNew", false)
    }

    private fun teaserPageJson(teaser: JsonObject, request: Request): JsonObject = JsonObject().apply {
        addProperty("assetType", "teaser")
        addProperty("id", teaser.string("id"))
        addProperty("type", teaser.string("type"))
        addProperty("linkedId", teaser.string("linkedId"))
        addProperty("thumbnailUrl", thumbnail(teaser.string("id"), request))
        addProperty("ageRecommendation", teaser.get("ageRecommendation")?.asInt ?: 0)
        addProperty("isAdvertisement", false)
        addProperty("isPremium", false)
        addProperty("isNew", false)
    }

    // endregion

    // region pages, search, recommendations

    /** The start page (all media types, with teasers and collections) or the page of one media type */
    private fun hubPage(request: Request, account: Account, type: String?): JsonObject {
        val filter = filterOf(request, account)
        val items = ordered(media.filter { passes(it, filter) && (type == null || it.type == type) }, request)
        val all = ArrayList<JsonObject>()
        if (type == null) {
            teasers.filter { teaser ->
                val linked = teaser.string("linkedId")
                when (teaser.string("type")) {
                    "format" -> findFormat(linked)?.let { it.string("formatId") !in filter.blacklistedFormats && it.string("id") !in filter.blacklistedFormats } ?: false
                    else -> media.firstOrNull { it.id == linked }?.let { passes(it, filter) } ?: false
                }
            }.forEach { all.add(teaserPageJson(it, request)) }
            collections.filter { collection -> collectionItems(collection).any { passes(it, filter) } }
                .forEach { all.add(collectionPageJson(it, request)) }
        }
        items.forEach { all.add(pageMediaJson(it, request)) }
        return page(all, request.intParam("page", 0), request.intParam("size", 0), request.param("session"))
    }

    private fun matches(item: Media, terms: List<String>): Boolean {
        val text = listOf(item.name, item.description, formatName(item.formatId)).joinToString(" ").lowercase(Locale.GERMAN)
        return terms.all { text.contains(it.lowercase(Locale.GERMAN)) }
    }

    private fun search(request: Request): JsonObject {
        val terms = request.query["values"].orEmpty().map { it.trim() }.filter { it.isNotEmpty() }
        val mediaTypes = request.params("mediaTypes").toSet()
        val maxAge = request.param("ageLimit")?.split("-")?.getOrNull(1)?.trim()?.toIntOrNull()
        val filter = Filter(mediaTypes, maxAge, emptySet())
        val hits = media.filter { passes(it, filter) && matches(it, terms) }.map { item ->
            JsonObject().apply {
                addProperty("id", item.id)
                addProperty("assetId", item.assetId)
                addProperty("mediaType", item.type)
                addProperty("displayName", item.name)
                addProperty("thumbnail", thumbnail(item.id, request))
                addProperty("description", item.description)
                addProperty("isPremium", item.isPremium)
                addProperty("ageRecommendation", item.ageRecommendation)
                addProperty("duration", item.duration)
            }
        }
        return page(hits, request.intParam("page", 0), request.intParam("size", 0), null)
    }

    private fun recommendations(request: Request, account: Account): JsonObject {
        val source = media.firstOrNull { it.id == request.param("assetId") || it.assetId == request.param("assetId") }
        val type = request.param("mediaType") ?: source?.type
        val filter = Filter(
            if (type.isNullOrEmpty()) emptySet() else setOf(type),
            request.param("ageLimit")?.split("-")?.getOrNull(1)?.trim()?.toIntOrNull(),
            resolveBlacklist(account, request.params("blacklistFormats"))
        )
        val items = media.filter { passes(it, filter) && it !== source }
            .sortedBy { if (source != null && it.formatId == source.formatId) 0 else 1 }
            .map { pageMediaJson(it, request) }
        return page(items, request.intParam("page", 0), request.intParam("size", 0), null)
    }

    private fun specific(request: Request): JsonObject {
        val body = request.jsonBody()
        val ids = if (body.isJsonObject) body.asJsonObject.array("ids").map { it.asString } else emptyList()
        return list(ids.mapNotNull { id -> media.firstOrNull { it.id == id || it.assetId == id } }.map { pageMediaJson(it, request) })
    }

    private fun collectionDetail(id: String, request: Request): JsonObject {
        val collection = collections.firstOrNull { it.string("id") == id } ?: throw HttpError(404, "No collection with id $id")
        val mediaTypes = request.params("mediaTypes").toSet()
        return JsonObject().apply {
            addProperty("id", id)
            add("assets", JsonArray().apply {
                collectionItems(collection).filter { mediaTypes.isEmpty() || it.type in mediaTypes }.forEach { item ->
                    add(pageMediaJson(item, request).apply { remove("isNew"); remove("duration") })
                }
            })
        }
    }

    private fun formatAssets(id: String, request: Request): JsonObject {
        val format = findFormat(id) ?: throw HttpError(404, "No format with id $id")
        val formatId = format.string("formatId")
        val maxAge = request.param("ageLimit")?.split("-")?.getOrNull(1)?.trim()?.toIntOrNull()
        val ofFormat = media.filter { it.formatId == formatId && (maxAge == null || it.ageRecommendation <= maxAge) }
        val filter = Filter(request.params("mediaTypes").toSet(), maxAge, emptySet())
        val items = ofFormat.filter { passes(it, filter) }.map { pageMediaJson(it, request) }
        return page(items, request.intParam("page", 0), request.intParam("size", 0), request.param("session")).apply {
            addProperty("hasVideos", ofFormat.any { it.type == "video" })
            addProperty("hasAudios", ofFormat.any { it.type == "audio" })
            addProperty("hasGames", ofFormat.any { it.type == "game" })
        }
    }

    private fun formatJson(format: JsonObject, request: Request): JsonObject = JsonObject().apply {
        val formatId = format.string("formatId")
        addProperty("id", format.string("id"))
        addProperty("formatId", formatId)
        addProperty("name", format.string("name"))
        addProperty("isPremium", format.get("isPremium")?.asBoolean ?: false)
        addProperty("isAdvertisement", format.get("isAdvertisement")?.asBoolean ?: false)
        addProperty("hash", format.string("hash"))
        addProperty("coinDefault", "$baseUrl/images/format-$formatId-coin.png")
        addProperty("coinList", "$baseUrl/images/format-$formatId-coin-list.png")
        addProperty("coinTablet", "$baseUrl/images/format-$formatId-coin-tablet.png")
        addProperty("backgroundImage", "$baseUrl/images/format-$formatId-background.png?size=${request.param("backgroundImageSize") ?: ""}")
        addProperty("backgroundCharacterImage", "$baseUrl/images/format-$formatId-character.png?size=${request.param("backgroundCharacterSize") ?: ""}")
    }

    // endregion

    // region media detail, downloads

    private fun playerConfiguration(): JsonObject =
        withBase(catalogue.getAsJsonObject("configuration")?.getAsJsonObject("brightcovePlayerSvodConfig") ?: JsonObject())

    private fun mediaDetail(item: Media, request: Request): JsonObject {
        val asset = JsonObject().apply {
            addProperty("id", item.id)
            addProperty("contentId", item.assetId)
            addProperty("displayName", item.name)
            addProperty("shortDescription", item.description)
            addProperty("duration", item.duration)
            addProperty("formatId", formatGuid(item.formatId))
            addProperty("parentName", formatName(item.formatId))
            addProperty("trackingId", "${item.type}-${item.id}")
            addProperty("videoCloudId", item.videoCloudId)
            if (item.type == "audio") add("timeCodes", item.chapters.deepCopy())
        }
        return single(JsonObject().apply {
            add("asset", asset)
            add("playerConfiguration", playerConfiguration())
        })
    }

    private fun gameDetail(item: Media): JsonObject = single(JsonObject().apply {
        addProperty("id", item.id)
        addProperty("assetId", item.assetId)
        addProperty("displayName", item.name)
        addProperty("formatId", formatGuid(item.formatId))
        addProperty("onlineUrl", "$baseUrl/games/${item.id}/index.html")
    })

    private fun downloadable(item: Media, request: Request): JsonObject {
        val dtrRule = catalogue.getAsJsonObject("dtrRule") ?: JsonObject()
        val visibleHours = dtrRule.get("offlineVisibilityInHours")?.asLong ?: 720L
        return JsonObject().apply {
            addProperty("id", item.id)
            addProperty("contentId", item.assetId)
            addProperty("formatId", formatGuid(item.formatId))
            addProperty("description", item.description)
            addProperty("ageRecommendation", item.ageRecommendation)
            addProperty("sizeInBytes", item.sizeInBytes)
            addProperty("sasToken", UUID.randomUUID().toString())
            addProperty("expiryDateInMilliseconds", System.currentTimeMillis() + visibleHours * 3_600_000L)
            add("dtrRule", dtrRule.deepCopy())
            if (item.type == "game") {
                addProperty("url", "$baseUrl/games/${item.id}.zip")
            } else {
                addProperty("videoCloudId", item.videoCloudId)
                addProperty("url", "$baseUrl/media/${item.id}.mp4")
                add("playerConfiguration", playerConfiguration())
            }
        }
    }

    private fun downloadableListJson(item: Media, request: Request): JsonObject = JsonObject().apply {
        addProperty("id", item.id)
        addProperty("mediaType", item.type)
        addProperty("title", item.name)
        addProperty("shortDescription", item.description)
        addProperty("thumbnailUrl", thumbnail(item.id, request))
        // the downloads' lists read seconds; the catalogue keeps milliseconds
        addProperty("duration", item.duration / 1000)
        addProperty("sizeInBytes", item.sizeInBytes)
        addProperty("ageRecommendation", item.ageRecommendation)
    }

    private fun downloadableFormatContent(id: String, request: Request): JsonObject {
        val formatId = findFormat(id)?.string("formatId") ?: throw HttpError(404, "No format with id $id")
        val ofFormat = media.filter { it.formatId == formatId }
        return JsonObject().apply {
            for ((key, type) in listOf("videos" to "video", "audios" to "audio", "games" to "game")) {
                add(key, JsonArray().apply { ofFormat.filter { it.type == type }.forEach { add(downloadableListJson(it, request)) } })
            }
        }
    }

    private fun downloadableList(request: Request): JsonObject {
        val body = request.jsonBody().takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
        val ids = body.array("ids").map { it.asString }
        val items = ids.mapNotNull { id -> media.firstOrNull { it.id == id || it.assetId == id } }.map { downloadableListJson(it, request) }
        return page(items, body.get("page")?.asInt ?: 0, 0, null)
    }

    // endregion

    // region configuration, walls, intro videos, deep links, documents

    private fun configuration(): JsonObject = withBase(catalogue.getAsJsonObject("configuration") ?: JsonObject())

    private fun introVideos(): List<JsonObject> {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        val now = System.currentTimeMillis()
        return catalogue.array("introVideos").map { it.asJsonObject }.map { intro ->
            JsonObject().apply {
                addProperty("id", intro.string("id"))
                addProperty("hash", intro.string("hash"))
                addProperty("kind", intro.string("kind"))
                addProperty("url", "$baseUrl/media/${intro.string("id")}.mp4")
                addProperty("validFrom", format.format(Date(now - (intro.get("validFromDaysAgo")?.asLong ?: 1L) * 86_400_000L)))
                addProperty("validUntil", format.format(Date(now + (intro.get("validForDays")?.asLong ?: 30L) * 86_400_000L)))
            }
        }
    }

    private fun walls(size: String?): List<JsonObject> = catalogue.array("walls").map { it.asJsonObject }.map { wall ->
        wall.deepCopy().apply {
            addProperty("image", "$baseUrl/images/wall-${wall.string("type")}.png" + if (size != null) "?size=$size" else "")
            addProperty("defaultImage", "$baseUrl/images/wall-default.png")
        }
    }

    private fun parentBackground(size: String?): JsonObject = withBase(catalogue.getAsJsonObject("parentBackground") ?: JsonObject()).apply {
        if (size != null) addProperty("image", string("image") + "?size=$size")
    }

    /** A deep link names the media it opens in its last path segment (or its `id` query parameter) */
    private fun deepLink(request: Request, account: Account): JsonObject {
        val link = request.param("deepLink") ?: ""
        val uri = runCatching { java.net.URI(link) }.getOrNull()
        val id = uri?.query?.split("&")?.firstOrNull { it.startsWith("id=") }?.substringAfter("id=")
            ?: uri?.path?.split("/")?.lastOrNull { it.isNotEmpty() }
            ?: ""
        val item = media.firstOrNull { it.id == id || it.assetId == id } ?: return deepLinkError("Unknown", "No media for $link")
        val filter = filterOf(request, account)
        return when {
            filter.mediaTypes.isNotEmpty() && item.type !in filter.mediaTypes -> deepLinkError("BlacklistedContentType", "Media type ${item.type} is not allowed")
            item.formatId in filter.blacklistedFormats -> deepLinkError("BlacklistedFormat", "Format ${item.formatId} is blacklisted")
            filter.maxAge != null && item.ageRecommendation > filter.maxAge -> deepLinkError("AgeLimit", "Recommended from ${item.ageRecommendation}")
            else -> single(JsonObject().apply {
                addProperty("id", item.id)
                addProperty("assetId", item.assetId)
                addProperty("mediaType", item.type)
                addProperty("thumbnailUrl", thumbnail(item.id, request))
                addProperty("isAdvertisement", false)
                addProperty("ageRecommendation", item.ageRecommendation)
                if (item.type != "game") addProperty("duration", item.duration)
            })
        }
    }

    private fun deepLinkError(code: String, message: String): JsonObject = errorEnvelope(200, message, code).apply {
        addProperty("status", 200)
        getAsJsonObject("error").addProperty("message", message)
    }

    private fun documents(): JsonObject = list(catalogue.array("documents").map { it.asJsonObject }.map { document ->
        JsonObject().apply {
            addProperty("id", document.string("id"))
            addProperty("type", document.string("type"))
            addProperty("version", document.get("version")?.asInt ?: 1)
            addProperty("url", "$baseUrl/documents/${document.string("id")}.html")
        }
    })

    /**
     * The answer holds only id, name, duration, offline_enabled and a single source, which is far
     * fewer fields than Brightcove's video object, whose fields include poster and thumbnail
     * images. A miss gives this server's error envelope with 404 rather than Brightcove's own
     * error format.
     */
    private fun brightcoveVideo(id: String): JsonObject {
        val item = media.firstOrNull { it.type != "game" && (it.videoCloudId == id || it.id == id || it.assetId == id) }
            ?: throw HttpError(404, "No video with id $id")
        return JsonObject().apply {
            addProperty("id", item.videoCloudId)
            addProperty("name", item.name)
            addProperty("duration", item.duration)
            addProperty("offline_enabled", true)
            add("sources", JsonArray().apply { add(JsonObject().apply { addProperty("src", "$baseUrl/media/${item.id}.mp4") }) })
        }
    }

    // endregion

    // region child profiles, blacklists, favourites

    /** The claim gigyaUid, or else clientId, of the header's token, which a refreshed token keeps; the header itself when it is no such token. */
    private fun accountKey(authorization: String): String = runCatching {
        val payload = authorization.removePrefix("Bearer ").split(".")[1]
        val claims = JsonParser.parseString(String(java.util.Base64.getUrlDecoder().decode(payload))).asJsonObject
        (claims.get("gigyaUid") ?: claims.get("clientId")).asString
    }.getOrDefault(authorization)

    private fun childProfiles(request: Request, account: Account): JsonElement = synchronized(account) {
        val s = request.segments
        when {
            s.size == 1 && request.method == "GET" -> list(account.profiles.values.map { it.deepCopy() })
            s.size == 1 && request.method == "PUT" -> {
                val profile = request.jsonBody().takeIf { it.isJsonObject }?.asJsonObject ?: throw HttpError(400, "Child profile expected")
                if (profile.string("name").isBlank()) throw HttpError(400, "A child profile needs a name")
                val id = profile.string("id").ifBlank { UUID.randomUUID().toString() }
                profile.addProperty("id", id)
                account.profiles[id] = profile
                list(listOf(JsonObject().apply { addProperty("id", id) }))
            }
            s.size == 2 && request.method == "DELETE" -> {
                account.profiles.remove(s[1]) ?: throw HttpError(404, "No child profile with id ${s[1]}")
                account.blacklists.remove(s[1])
                account.favourites.remove(s[1])
                list(listOf(JsonObject().apply { addProperty("id", s[1]) }))
            }
            s.size == 3 && s[2] == "blacklist" -> blacklist(request, account, requireProfile(account, s[1]))
            s.size == 3 && s[2] == "favourites" -> favourites(request, account, requireProfile(account, s[1]))
            else -> throw HttpError(404, "No call ${request.method} /${s.joinToString("/")}")
        }
    }

    private fun requireProfile(account: Account, id: String): String {
        if (!account.profiles.containsKey(id)) throw HttpError(404, "No child profile with id $id")
        return id
    }

    private fun postResponse(ids: List<String>): JsonObject = envelope(JsonArray().apply { ids.forEach { add(it) } })

    private fun blacklist(request: Request, account: Account, profileId: String): JsonElement {
        val entries = account.blacklists.getOrPut(profileId) { ArrayList() }
        return when (request.method) {
            "GET" -> list(entries.map { it.deepCopy() })
            "POST" -> {
                val body = request.jsonBody().takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
                val toDelete = body.array("delete").map { it.asString }.toSet()
                entries.removeAll { it.string("id") in toDelete }
                val saved = body.array("save").map { it.asJsonObject }.map { entry ->
                    val id = entry.string("id").ifBlank { UUID.randomUUID().toString() }
                    entries.removeAll { it.string("id") == id }
                    val stored = JsonObject().apply {
                        addProperty("id", id)
                        addProperty("assetId", entry.string("assetId"))
                        addProperty("childProfileId", profileId)
                        addProperty("type", entry.string("type").ifBlank { "format" })
                    }
                    entries.add(stored)
                    id
                }
                postResponse(saved)
            }
            else -> throw HttpError(405, "Method ${request.method} not allowed")
        }
    }

    private fun favourites(request: Request, account: Account, profileId: String): JsonElement {
        val entries = account.favourites.getOrPut(profileId) { ArrayList() }
        return when (request.method) {
            "GET" -> list(entries.map { it.deepCopy() })
            "POST" -> {
                val body = request.jsonBody().takeIf { it.isJsonArray }?.asJsonArray ?: throw HttpError(400, "List of favourites expected")
                val saved = body.map { it.asJsonObject }.map { favourite ->
                    val id = favourite.string("id").ifBlank { UUID.randomUUID().toString() }
                    entries.removeAll { it.string("id") == id }
                    entries.add(JsonObject().apply {
                        addProperty("id", id)
                        addProperty("assetId", favourite.string("assetId"))
                        addProperty("childProfileId", profileId)
                        addProperty("type", favourite.string("type"))
                    })
                    id
                }
                postResponse(saved)
            }
            "DELETE" -> {
                val body = request.jsonBody().takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
                val ids = body.array("ids").map { it.asString }.toSet()
                val removed = entries.filter { it.string("id") in ids }
                entries.removeAll(removed)
                list(removed.map { JsonObject().apply { addProperty("id", it.string("id")) } })
            }
            else -> throw HttpError(405, "Method ${request.method} not allowed")
        }
    }

    // endregion

    // region files

    private fun sendImage(request: Request, name: String) {
        val size = request.param("size")?.toIntOrNull()?.coerceIn(16, 512) ?: 128
        val image = BufferedImage(size, size, BufferedImage.TYPE_INT_RGB)
        val graphics = image.createGraphics()
        graphics.color = Color(name.hashCode() or 0x404040)
        graphics.fillRect(0, 0, size, size)
        graphics.dispose()
        val bytes = ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
        sendBytes(request.exchange, 200, "image/png", bytes)
    }

    /** The media files stand in as a few placeholder bytes: nothing here decodes them */
    private fun sendMediaFile(request: Request, name: String) {
        val id = name.removeSuffix(".mp4")
        val known = media.any { it.id == id } || catalogue.array("introVideos").any { it.asJsonObject.string("id") == id }
        if (!known) throw HttpError(404, "No media file $name")
        sendBytes(request.exchange, 200, "video/mp4", "placeholder media $id".toByteArray())
    }

    private fun gamePage(item: Media): String =
        "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>${item.name}</title></head>" +
            "<body><h1>${item.name}</h1><p>${item.description}</p><canvas id=\"game\" width=\"320\" height=\"240\"></canvas></body></html>"

    private fun sendGameFile(request: Request, path: List<String>) {
        when {
            path.size == 2 && path[1] == "index.html" -> {
                val item = findMedia(path[0], "game")
                sendBytes(request.exchange, 200, "text/html; charset=utf-8", gamePage(item).toByteArray())
            }
            path.size == 1 && path[0].endsWith(".zip") -> {
                val item = findMedia(path[0].removeSuffix(".zip"), "game")
                val bytes = ByteArrayOutputStream().also { out ->
                    ZipOutputStream(out).use { zip ->
                        zip.putNextEntry(ZipEntry("index.html"))
                        zip.write(gamePage(item).toByteArray())
                        zip.closeEntry()
                    }
                }.toByteArray()
                sendBytes(request.exchange, 200, "application/zip", bytes)
            }
            else -> throw HttpError(404, "Not found")
        }
    }

    private fun sendDocumentPage(request: Request, name: String) {
        val document = catalogue.array("documents").map { it.asJsonObject }.firstOrNull { it.string("id") == name.removeSuffix(".html") }
            ?: throw HttpError(404, "No document $name")
        val html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>${document.string("title")}</title></head>" +
            "<body><h1>${document.string("title")}</h1><p>${document.string("text")}</p></body></html>"
        sendBytes(request.exchange, 200, "text/html; charset=utf-8", html.toByteArray())
    }

    // endregion

    // region plumbing

    private fun withBase(json: JsonObject): JsonObject =
        JsonParser.parseString(gson.toJson(json).replace("{base}", baseUrl)).asJsonObject

    private fun sendJson(exchange: HttpExchange, status: Int, body: JsonElement) =
        sendBytes(exchange, status, "application/json; charset=utf-8", gson.toJson(body).toByteArray())

    private fun sendBytes(exchange: HttpExchange, status: Int, contentType: String, bytes: ByteArray) {
        exchange.responseHeaders.set("Content-Type", contentType)
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun parseQuery(rawQuery: String?): Map<String, List<String>> {
        if (rawQuery.isNullOrEmpty()) return emptyMap()
        val result = LinkedHashMap<String, MutableList<String>>()
        rawQuery.split("&").filter { it.isNotEmpty() }.forEach { pair ->
            val name = URLDecoder.decode(pair.substringBefore("="), "UTF-8")
            val value = URLDecoder.decode(pair.substringAfter("=", ""), "UTF-8")
            result.getOrPut(name) { ArrayList() }.add(value)
        }
        return result
    }

    // endregion

    companion object {
        private const val CATALOGUE_RESOURCE = "/server/backend/catalogue.json"
        private const val CATALOGUE_FILE = "stubs/server/backend/catalogue.json"

        /** Reads catalogue.json from the classpath, else from the source tree (or the file the property `backend.catalogue` names) */
        fun loadCatalogue(): JsonObject {
            val text = BackendServer::class.java.getResourceAsStream(CATALOGUE_RESOURCE)?.use { it.readBytes().toString(Charsets.UTF_8) }
                ?: File(System.getProperty("backend.catalogue") ?: CATALOGUE_FILE).readText()
            return JsonParser.parseString(text).asJsonObject
        }

        private fun JsonObject.array(name: String): JsonArray = getAsJsonArray(name) ?: JsonArray()

        private fun JsonObject.string(name: String): String = get(name)?.takeUnless { it.isJsonNull }?.asString ?: ""

        /** Runs the server on its own: `port` as first argument (default: a free one) */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = BackendServer()
            println(server.start(args.firstOrNull()?.toIntOrNull() ?: 0))
            Thread.currentThread().join()
        }
    }
}
