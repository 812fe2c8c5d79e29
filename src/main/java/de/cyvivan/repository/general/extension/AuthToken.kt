package de.cyvivan.repository.general.extension

import com.auth0.android.jwt.JWT
import de.cyvivan.entity.gigya.login.LoginResultModel

private const val CLAIM_GIGYA_UID = "gigyaUid"
private const val CLAIM_CLIENT_ID = "clientId"
private const val CLAIM_IS_SUBSCRIBED = "isSubscribed"

/**
 * The claims of the access token, null as long as no token has been received
 */
private val LoginResultModel.AuthToken.jwt: JWT?
    get() = if (accessToken.isEmpty()) null else JWT(accessToken)

/**
 * The gigya user id of the logged in user, null for an anonymous (app) session
 */
val LoginResultModel.AuthToken.gigyaUid: String?
    get() = jwt?.getClaim(CLAIM_GIGYA_UID)?.asString()

/**
 * The id the backend gave to this app installation
 */
val LoginResultModel.AuthToken.clientId: String
    get() = jwt?.getClaim(CLAIM_CLIENT_ID)?.asString().orEmpty()

fun LoginResultModel.AuthToken.getBearerToken(): String = "Bearer $accessToken"

fun LoginResultModel.AuthToken.isLoggedIn(): Boolean = gigyaUid != null

fun LoginResultModel.AuthToken.isSubscribed(): Boolean =
    jwt?.getClaim(CLAIM_IS_SUBSCRIBED)?.asBoolean() ?: false
