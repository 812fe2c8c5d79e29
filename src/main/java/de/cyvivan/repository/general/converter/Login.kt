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
	subscriptionToken: SubscriptionToken
): AuthRequest {
	val receipt = subscriptionToken.toStoreReceipt()
	subscriptionToken.toStoreReceipt()
	return AuthRequest(
		email = email,
		password = password,
		receipt = receipt,
		orderId = null
	)
}

fun emptyAuthRequest(
	subscriptionToken: SubscriptionToken
): EmptyAuthRequest {
	val receipt = subscriptionToken.toStoreReceipt()
	subscriptionToken.toStoreReceipt()
	return EmptyAuthRequest(
		receipt = receipt,
		orderId = null
	)
}

fun refreshTokenRequest(
	token: LoginResultModel.AuthToken,
	subscriptionToken: SubscriptionToken
): RefreshTokenRequest {
	val gigyaUid = token.gigyaUid
	val clientId = token.clientId
	val refreshToken = token.refreshToken
	val receipt = subscriptionToken.toStoreReceipt()
	subscriptionToken.toStoreReceipt()
	return RefreshTokenRequest(
		gigyaUid = gigyaUid,
		clientId = clientId,
		refreshToken = refreshToken,
		receipt = receipt,
		orderId = null
	)
}

fun SubscriptionToken.toStoreReceipt() =
	when (this) {
		is SubscriptionToken.None -> null
		is SubscriptionToken.Valid -> {
			StoreReceipt(
				signature = orderId,
				data = token
			)
		}
	}

fun BaseGigyaResponse<AuthModel>.toResult(): LoginResultModel {
	val error = error?.let { LoginResultModel.ErrorCode.valueOf(it.code.name) }
	val model = model
	return if (model == null) {
		LoginResultModel(
			error = error,
			status = status
		)
	} else {
		LoginResultModel(
			error = error,
			status = status,
			gigyaUid = model.gigyaUid,
			token = LoginResultModel.AuthToken(
				accessToken = model.token.accessToken,
				refreshToken = model.token.refreshToken,
				tokenExpiration = model.token.expiresIn.toLong(),
			),
			isNew = model.isNew,
			isVerified = model.isVerified
		)
	}
}

fun LogoutResponse.toLogOutResult(): LogoutResultModel {
	val error = error?.let { LogoutResultModel.ErrorCode.valueOf(it.code.name) }
	return if (error == null) {
		LogoutResultModel()
	} else {
		LogoutResultModel(error)
	}
}
