/*
 * Builds the login, empty-auth and token-refresh requests, each of which carries an optional store
 * receipt taken from the subscription token. It also converts auth and logout responses into
 * domain results.
 */
package de.cyvivan.repository.general.converter

import de.cyvivan.entity.gigya.login.LoginFormModel
import de.cyvivan.entity.gigya.login.LoginResultModel
import de.cyvivan.entity.gigya.login.LogoutResultModel
import de.cyvivan.entity.payment.SubscriptionToken
import de.cyvivan.network.model.gigya.AuthModel
import de.cyvivan.network.model.gigya.AuthRequest
import de.cyvivan.network.model.gigya.BaseGigyaResponse
import de.cyvivan.network.model.gigya.EmptyAuthRequest
import de.cyvivan.network.model.gigya.LogoutResponse
import de.cyvivan.network.model.gigya.RefreshTokenRequest
import de.cyvivan.network.model.gigya.StoreReceipt
import de.cyvivan.repository.general.extension.clientId
import de.cyvivan.repository.general.extension.gigyaUid

fun LoginFormModel.toRequest(
	paymentSubscriptionToken: SubscriptionToken
): AuthRequest {
	return AuthRequest(
		email = email,
		password = password,
		googleReceipt = paymentSubscriptionToken.toStoreReceipt()
	)
}

fun emptyAuthRequest(
	paymentSubscriptionToken: SubscriptionToken
): EmptyAuthRequest {
	return EmptyAuthRequest(
		googleReceipt = paymentSubscriptionToken.toStoreReceipt()
	)
}

fun refreshTokenRequest(
	currentToken: LoginResultModel.AuthToken,
	paymentSubscriptionToken: SubscriptionToken
): RefreshTokenRequest {
	return RefreshTokenRequest(
		gigyaUid = currentToken.gigyaUid,
		clientId = currentToken.clientId,
		refreshToken = currentToken.refreshToken,
		googleReceipt = paymentSubscriptionToken.toStoreReceipt()
	)
}

/**
 * SubscriptionToken.None maps to null, so the request is then sent with no googleReceipt. Valid
 * maps its token to purchaseToken.
 */
fun SubscriptionToken.toStoreReceipt() =
	when (this) {
		is SubscriptionToken.None -> null
		is SubscriptionToken.Valid -> {
			StoreReceipt(
				orderId = orderId,
				purchaseToken = token
			)
		}
	}

/**
 * Unlike the other converters, the error code and the model are handled separately. errorCode is
 * set only when didError is true, status is always copied, and token fields are copied whenever a
 * model is present, even on error. expiresIn is widened to Long.
 */
fun BaseGigyaResponse<AuthModel>.toResult(): LoginResultModel {
	val errorCode = if (didError) error.code.toErrorCode<LoginResultModel.ErrorCode>() else null
	// The property is copied to a local so that the null check can smart-cast it in the else
	// branch.
	val model = model
	return if (model == null) {
		LoginResultModel(
			errorCode = errorCode,
			status = status
		)
	} else {
		LoginResultModel(
			errorCode = errorCode,
			status = status,
			gigyaUid = model.gigyaUid,
			token = LoginResultModel.AuthToken(
				accessToken = model.token.accessToken,
				refreshToken = model.token.refreshToken,
				expiresIn = model.token.expiresIn.toLong()
			),
			isNew = model.isNew,
			isVerified = model.isVerified
		)
	}
}

fun LogoutResponse.toLogOutResult(): LogoutResultModel {
	return if (!didError) {
		LogoutResultModel()
	} else {
		LogoutResultModel(error.code.toErrorCode<LogoutResultModel.ErrorCode>())
	}
}

/**
 * JvmName gives the wrapper a separate JVM name from the extension it calls.
 */
@JvmName("toLogOutResultOf")
fun toLogOutResult(response: LogoutResponse): LogoutResultModel = response.toLogOutResult()
