/*
 * Stand-in for the sign-in service (the Gigya-backed account, auth and documents backend behind
 * de.cyvivan.network.service.gigya.GigyaAccountApi, GigyaAuthApi and GigyaDocumentsApi), which
 * is not available here. A plain HTTP server on this machine (JDK com.sun.net.httpserver) that
 * keeps its accounts and sessions in memory and answers the paths, bodies and response models of
 * those retrofit interfaces:
 * - anonymous app session, login with the password given at registration, token refresh, logout;
 * - registration (checked like the service does: e-mail, password length, repeated password,
 *   terms and data privacy accepted, e-mail not taken), account info and its update, password
 *   change, password recovery, account deletion, resending the verification e-mail, consent
 *   indicator and consent acceptance;
 * - the documents (imprint, privacy, terms, FAQ), each with a small page served here.
 * Business errors come as HTTP 200 with `didError` and an `error` code of ErrorCodes, as the app
 * reads them; an unknown or logged-out bearer token gets HTTP 401, a refresh token that it no
 * longer knows (after [endSessions]) an error whose body status is 403.
 * It sends no e-mails: an account is unconfirmed until a test's call to [confirmEmail] stands for
 * the click on the link of its e-mail; until then its login answers with an error whose model
 * says `isVerified` false and carries the token for resending that e-mail. Tokens live an hour
 * unless a test's call to [setTokenLifetime] sets another lifetime.
 * It validates no store receipts: a token says `isSubscribed` false unless a test's own call to
 * [setSubscribed] marked the account.
 */
package server.gigya

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.nio.charset.StandardCharsets
import java.security.SecureRandom
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class GigyaServer {

    private class Account(
        val gigyaUid: String,
        val email: String,
        var password: String,
        var firstName: String,
        var lastName: String,
        var isNewsSubscribed: Boolean,
        var hasConsentedLatestTermsOfService: Boolean,
        var hasConsentedLatestPrivacyPolicy: Boolean,
        var hasLoggedIn: Boolean = false,
        var isSubscribed: Boolean = false,
        var isVerified: Boolean = false,
        var verificationEmailsSent: Int = 0,
        var passwordRecoveriesRequested: Int = 0
    )

    private class Session(val gigyaUid: String?, val clientId: String)

    private class Failure(val httpStatus: Int, val code: String, val status: Int = 400, val model: JsonElement? = null) : Exception(code)

    private val gson = Gson()
    private val accounts = ConcurrentHashMap<String, Account>()           // by lower-case e-mail
    private val accessTokens = ConcurrentHashMap<String, Session>()
    private val refreshTokens = ConcurrentHashMap<String, Session>()
    private val verificationTokens = ConcurrentHashMap<String, String>()   // token to gigyaUid
    private var tokenLifetimeSeconds = TOKEN_LIFETIME_SECONDS
    private val secret = ByteArray(32).also { SecureRandom().nextBytes(it) }
    private var server: HttpServer? = null
    private var baseUrl: String = ""

    /** Starts on a free port of this machine and gives the base URL. */
    fun start(): String {
        val httpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        httpServer.createContext("/") { exchange -> handle(exchange) }
        httpServer.start()
        server = httpServer
        baseUrl = "http://127.0.0.1:${httpServer.address.port}"
        return baseUrl
    }

    /** A test's own call: the account's tokens from its next login on say it is subscribed. */
    fun setSubscribed(email: String, subscribed: Boolean) {
        accounts.getValue(email.lowercase()).isSubscribed = subscribed
    }

    /** How many password recoveries were asked for the account. */
    fun passwordRecoveries(email: String): Int = accounts.getValue(email.lowercase()).passwordRecoveriesRequested

    /** Stands for the click on the link of the account's confirmation e-mail. */
    fun confirmEmail(email: String) {
        accounts.getValue(email.lowercase()).isVerified = true
    }

    /** How many times the confirmation e-mail was sent again for the account. */
    fun verificationEmails(email: String): Int = accounts.getValue(email.lowercase()).verificationEmailsSent

    /** Ends the account's sessions: their refresh tokens are forgotten, their access tokens live on until they expire. */
    fun endSessions(email: String) {
        val gigyaUid = accounts.getValue(email.lowercase()).gigyaUid
        refreshTokens.entries.removeIf { it.value.gigyaUid == gigyaUid }
    }

    /** A test's own call: the tokens given from now on expire after [seconds]. */
    fun setTokenLifetime(seconds: Long) {
        tokenLifetimeSeconds = seconds
    }

    /**
     * Answers the account and auth calls on another server of this machine (the backend's, whose
     * host the app names for the account service too) instead of a port of its own.
     */
    fun attach(httpServer: HttpServer, baseUrl: String) {
        httpServer.createContext("/api/v1/account") { exchange -> handle(exchange) }
        httpServer.createContext("/api/v1/auth") { exchange -> handle(exchange) }
        httpServer.createContext("/api/v2/account") { exchange -> handle(exchange) }
        this.baseUrl = baseUrl
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun handle(exchange: HttpExchange) {
        try {
            val path = exchange.requestURI.path
            val method = exchange.requestMethod
            if (method == "GET" && path.startsWith("/documents/")) {
                serveDocumentPage(exchange, path.removePrefix("/documents/"))
                return
            }
            val body = readBody(exchange)
            val answer: JsonElement? = try {
                when ("$method $path") {
                    "POST /api/v1/auth/app" -> anonymousLogin()
                    "POST /api/v1/auth/user" -> login(body)
                    "POST /api/v1/auth/refresh/app" -> refresh(body)
                    "POST /api/v1/auth/logout" -> logout(exchange)
                    "POST /api/v1/account/register" -> register(body)
                    "POST /api/v1/account/forgot-password" -> recoverPassword(body)
                    "GET /api/v1/account/account-info" -> accountInfo(exchange)
                    "PUT /api/v1/account/account-info" -> updateAccountInfo(exchange, body)
                    "POST /api/v1/account/change-password" -> changePassword(exchange, body)
                    "DELETE /api/v1/account/delete" -> deleteAccount(exchange)
                    "POST /api/v1/account/resend-verification" -> resendVerification(exchange)
                    "GET /api/v2/account/consent-indicator" -> consentIndicator(exchange)
                    "POST /api/v1/account/accept-consent" -> acceptConsent(exchange, body)
                    "GET /api/v1/document" -> documents()
                    else -> {
                        send(exchange, 404, JsonObject().apply { addProperty("message", "Not found") })
                        return
                    }
                }
            } catch (failure: Failure) {
                if (failure.httpStatus != 200) {
                    send(exchange, failure.httpStatus, JsonObject().apply { addProperty("message", failure.code) })
                    return
                }
                send(exchange, 200, errorResponse(failure.code, status = failure.status, model = failure.model))
                return
            } catch (invalid: InputError) {
                send(exchange, 200, errorResponse(invalid.code, invalid.fields))
                return
            }
            send(exchange, 200, successResponse(answer))
        } catch (exception: Exception) {
            send(exchange, 500, JsonObject().apply { addProperty("message", exception.toString()) })
        } finally {
            exchange.close()
        }
    }

    // --- auth ---

    private fun anonymousLogin(): JsonElement = authModel(Session(null, UUID.randomUUID().toString()), "", isNew = false)

    private fun login(body: JsonObject): JsonElement {
        val account = accounts[body.string("email").lowercase()]
        if (account == null || account.password != body.string("password")) {
            throw Failure(200, "GigyaInvalidEmailOrPassword")
        }
        if (!account.isVerified) {
            val token = jwt(Session(account.gigyaUid, UUID.randomUUID().toString()))
            verificationTokens[token] = account.gigyaUid
            val model = loginModel(token, "", account.gigyaUid, !account.hasLoggedIn, isVerified = false)
            throw Failure(200, "GigyaAccountUnregisteredOrUnverified", model = model)
        }
        val isNew = !account.hasLoggedIn
        account.hasLoggedIn = true
        return authModel(Session(account.gigyaUid, UUID.randomUUID().toString()), account.gigyaUid, isNew)
    }

    private fun refresh(body: JsonObject): JsonElement {
        val session = refreshTokens.remove(body.string("refreshToken"))
            ?: throw Failure(200, "Unknown", status = 403)
        accessTokens.entries.removeIf { it.value === session }
        return authModel(session, session.gigyaUid.orEmpty(), isNew = false)
    }

    private fun logout(exchange: HttpExchange): JsonElement? {
        val token = bearer(exchange)
        val session = accessTokens.remove(token) ?: throw Failure(401, "Unauthorized")
        refreshTokens.entries.removeIf { it.value === session }
        return null
    }

    private fun authModel(session: Session, gigyaUid: String, isNew: Boolean): JsonElement {
        val accessToken = jwt(session)
        val refreshToken = UUID.randomUUID().toString()
        accessTokens[accessToken] = session
        refreshTokens[refreshToken] = session
        return loginModel(accessToken, refreshToken, gigyaUid, isNew, isVerified = true)
    }

    private fun loginModel(accessToken: String, refreshToken: String, gigyaUid: String, isNew: Boolean, isVerified: Boolean) =
        JsonObject().apply {
            add("login", JsonObject().apply {
                addProperty("accessToken", accessToken)
                addProperty("refreshToken", refreshToken)
                addProperty("expiresIn", tokenLifetimeSeconds.toString())
            })
            add("receiptValidation", JsonObject().apply {
                addProperty("isValid", false)
                addProperty("storeId", "")
            })
            addProperty("gigyaUid", gigyaUid)
            addProperty("isNew", isNew)
            addProperty("isVerified", isVerified)
        }

    private fun jwt(session: Session): String {
        val now = System.currentTimeMillis() / 1000
        val header = JsonObject().apply {
            addProperty("alg", "HS256")
            addProperty("typ", "JWT")
        }
        val payload = JsonObject().apply {
            addProperty("jti", UUID.randomUUID().toString())
            if (session.gigyaUid != null) addProperty("gigyaUid", session.gigyaUid)
            addProperty("clientId", session.clientId)
            addProperty("isSubscribed", accounts.values.any { it.gigyaUid == session.gigyaUid && it.isSubscribed })
            addProperty("iat", now)
            addProperty("exp", now + tokenLifetimeSeconds)
        }
        val encoder = Base64.getUrlEncoder().withoutPadding()
        val unsigned = encoder.encodeToString(gson.toJson(header).toByteArray()) + "." +
            encoder.encodeToString(gson.toJson(payload).toByteArray())
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(secret, "HmacSHA256")) }
        return unsigned + "." + encoder.encodeToString(mac.doFinal(unsigned.toByteArray()))
    }

    // --- account ---

    private class InputError(val code: String, val fields: List<Triple<String, String, String>>) : Exception(code)

    private fun register(body: JsonObject): JsonElement? {
        val email = body.string("email")
        val password = body.string("password")
        val invalidFields = mutableListOf<Triple<String, String, String>>()
        if (!EMAIL.matches(email)) {
            invalidFields += Triple("Email", "Invalid email", "GigyaInvalidEmail")
        }
        if (password.length < MIN_PASSWORD_LENGTH) {
            invalidFields += Triple("Password", "Password too short", "GigyaInvalidPassword")
        }
        if (body.string("confirmPassword") != password) {
            invalidFields += Triple("ConfirmPassword", "Passwords do not match", "GigyaMisMatchingNewPasswords")
        }
        if (!body.boolean("areTermsAndConditionsAccepted")) {
            invalidFields += Triple("AreTermsAndConditionsAccepted", "Terms not accepted", "NotAcceptedTermsAndConditions")
        }
        if (!body.boolean("isDataPrivacyRead")) {
            invalidFields += Triple("IsDataPrivacyRead", "Data privacy not read", "NotReadDataPrivacy")
        }
        if (invalidFields.isNotEmpty()) {
            throw InputError("InvalidRequestParameter", invalidFields)
        }
        val key = email.lowercase()
        val account = Account(
            gigyaUid = UUID.randomUUID().toString().replace("-", ""),
            email = email,
            password = password,
            firstName = body.string("firstName"),
            lastName = body.string("lastName"),
            isNewsSubscribed = body.boolean("isNewsSubscribed"),
            hasConsentedLatestTermsOfService = true,
            hasConsentedLatestPrivacyPolicy = true
        )
        if (accounts.putIfAbsent(key, account) != null) {
            throw InputError("GigyaAlreadyExistingEmail", listOf(Triple("Email", "Email already exists", "GigyaAlreadyExistingEmail")))
        }
        return null
    }

    private fun recoverPassword(body: JsonObject): JsonElement? {
        val account = accounts[body.string("email").lowercase()] ?: throw Failure(200, "GigyaInvalidEmail")
        account.passwordRecoveriesRequested++
        return null
    }

    private fun accountInfo(exchange: HttpExchange): JsonElement {
        val account = account(exchange)
        return JsonObject().apply {
            addProperty("email", account.email)
            addProperty("firstName", account.firstName)
            addProperty("lastName", account.lastName)
            addProperty("isNewsSubscribed", account.isNewsSubscribed)
        }
    }

    private fun updateAccountInfo(exchange: HttpExchange, body: JsonObject): JsonElement? {
        val account = account(exchange)
        account.firstName = body.string("firstName")
        account.lastName = body.string("lastName")
        account.isNewsSubscribed = body.boolean("isNewsSubscribed")
        return null
    }

    private fun changePassword(exchange: HttpExchange, body: JsonObject): JsonElement? {
        val account = account(exchange)
        val newPassword = body.string("newPassword")
        when {
            !body.string("email").equals(account.email, ignoreCase = true) -> throw Failure(200, "GigyaInvalidEmail")
            body.string("password") != account.password -> throw Failure(200, "GigyaInvalidEmailOrPassword")
            newPassword.length < MIN_PASSWORD_LENGTH -> throw Failure(200, "GigyaInvalidPassword")
            body.string("confirmNewPassword") != newPassword -> throw Failure(200, "GigyaMisMatchingNewPasswords")
        }
        account.password = newPassword
        return null
    }

    private fun deleteAccount(exchange: HttpExchange): JsonElement? {
        val account = account(exchange)
        accounts.remove(account.email.lowercase())
        accessTokens.entries.removeIf { it.value.gigyaUid == account.gigyaUid }
        refreshTokens.entries.removeIf { it.value.gigyaUid == account.gigyaUid }
        return null
    }

    private fun resendVerification(exchange: HttpExchange): JsonElement? {
        val gigyaUid = query(exchange)["gigyaUid"]
        if (verificationTokens[bearer(exchange)] != gigyaUid) throw Failure(401, "Unauthorized")
        val account = accounts.values.firstOrNull { it.gigyaUid == gigyaUid }
            ?: throw Failure(200, "GigyaUnknownUser")
        account.verificationEmailsSent++
        return null
    }

    private fun consentIndicator(exchange: HttpExchange): JsonElement {
        val account = account(exchange)
        return JsonObject().apply {
            addProperty(
                "hasNotAcceptedLatestConsentVersion",
                !(account.hasConsentedLatestTermsOfService && account.hasConsentedLatestPrivacyPolicy)
            )
            addProperty("hasConsentedLatestTermsOfService", account.hasConsentedLatestTermsOfService)
            addProperty("hasConsentedLatestPrivacyPolicy", account.hasConsentedLatestPrivacyPolicy)
        }
    }

    private fun acceptConsent(exchange: HttpExchange, body: JsonObject): JsonElement? {
        val account = account(exchange)
        if (!body.boolean("areTermsAndConditionsAccepted")) throw Failure(200, "NotAcceptedTermsAndConditions")
        if (!body.boolean("isDataPrivacyRead")) throw Failure(200, "NotReadDataPrivacy")
        account.hasConsentedLatestTermsOfService = true
        account.hasConsentedLatestPrivacyPolicy = true
        return null
    }

    /** The account of the bearer token; 401 for an unknown token, an error for an anonymous one. */
    private fun account(exchange: HttpExchange): Account {
        val session = accessTokens[bearer(exchange)] ?: throw Failure(401, "Unauthorized")
        val gigyaUid = session.gigyaUid ?: throw Failure(200, "GigyaUnknownUser")
        return accounts.values.firstOrNull { it.gigyaUid == gigyaUid } ?: throw Failure(200, "GigyaUnknownUser")
    }

    // --- documents ---

    private fun documents(): JsonElement = JsonArray().apply {
        DOCUMENTS.forEach { (type, title) ->
            add(JsonObject().apply {
                addProperty("version", 1)
                addProperty("url", "$baseUrl/documents/$type")
                addProperty("type", type)
                addProperty("id", "document-$type")
            })
        }
    }

    private fun serveDocumentPage(exchange: HttpExchange, type: String) {
        val title = DOCUMENTS[type]
        if (title == null) {
            exchange.sendResponseHeaders(404, -1)
            exchange.close()
            return
        }
        val page = "<html><head><meta charset=\"utf-8\"><title>$title</title></head>" +
            "<body><h1>$title</h1></body></html>"
        val bytes = page.toByteArray(StandardCharsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "text/html; charset=utf-8")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
        exchange.close()
    }

    // --- plumbing ---

    private fun successResponse(model: JsonElement?) = JsonObject().apply {
        add("model", model ?: JsonNull.INSTANCE)
        addProperty("status", 200)
        addProperty("errorMessage", "")
        addProperty("didError", false)
        addProperty("requestId", UUID.randomUUID().toString())
    }

    private fun errorResponse(
        code: String,
        fields: List<Triple<String, String, String>> = emptyList(),
        status: Int = 400,
        model: JsonElement? = null
    ) =
        JsonObject().apply {
            add("model", model ?: JsonNull.INSTANCE)
            addProperty("status", status)
            addProperty("errorMessage", code)
            addProperty("didError", true)
            addProperty("requestId", UUID.randomUUID().toString())
            add("error", JsonObject().apply {
                addProperty("code", code)
                add("invalidFields", JsonArray().apply {
                    fields.forEach { (field, message, errorCode) ->
                        add(JsonObject().apply {
                            addProperty("fieldName", field)
                            addProperty("errorMessage", message)
                            addProperty("errorCode", errorCode)
                        })
                    }
                })
            })
        }

    private fun send(exchange: HttpExchange, status: Int, json: JsonElement) {
        val bytes = gson.toJson(json).toByteArray(StandardCharsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun readBody(exchange: HttpExchange): JsonObject {
        val text = exchange.requestBody.use { String(it.readBytes(), StandardCharsets.UTF_8) }
        if (text.isBlank()) return JsonObject()
        val element = JsonParser.parseString(text)
        return if (element.isJsonObject) element.asJsonObject else JsonObject()
    }

    private fun bearer(exchange: HttpExchange): String =
        exchange.requestHeaders.getFirst("Authorization").orEmpty().removePrefix("Bearer ").trim()

    private fun query(exchange: HttpExchange): Map<String, String> =
        exchange.requestURI.rawQuery.orEmpty().split("&").filter { it.contains("=") }.associate {
            val (name, value) = it.split("=", limit = 2)
            java.net.URLDecoder.decode(name, "UTF-8") to java.net.URLDecoder.decode(value, "UTF-8")
        }

    private fun JsonObject.string(name: String): String =
        get(name)?.takeUnless { it.isJsonNull }?.asString.orEmpty()

    private fun JsonObject.boolean(name: String): Boolean =
        get(name)?.takeUnless { it.isJsonNull }?.asBoolean ?: false

    companion object {
        /** The tokens' lifetime unless [setTokenLifetime] set another. */
        const val TOKEN_LIFETIME_SECONDS = 3600L
        private const val MIN_PASSWORD_LENGTH = 6
        private val EMAIL = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")
        private val DOCUMENTS = linkedMapOf(
            "dataPrivacy" to "Datenschutz",
            "faq" to "FAQ",
            "terms" to "AGB",
            "imprint" to "Impressum"
        )
    }
}
