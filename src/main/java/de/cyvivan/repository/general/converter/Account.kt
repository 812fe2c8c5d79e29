/*
 * Converts Gigya account, consent and password responses into domain result objects, and domain
 * form models into network request bodies. Each response converter first checks didError: on error
 * it builds a result holding only an error code converted from error.code by toErrorCode, and
 * otherwise it builds a success result, carrying a model where the call returns data. Request
 * converters copy form fields across, renaming fields whose names differ. Alias functions forward
 * unchanged to a main converter under another name.
 */
package de.cyvivan.repository.general.converter

import de.cyvivan.entity.gigya.account.AcceptConsentFormModel
import de.cyvivan.entity.gigya.account.AcceptConsentIndicatorResult
import de.cyvivan.entity.gigya.account.AccountInfoResult
import de.cyvivan.entity.gigya.account.ChangePasswordFormModel
import de.cyvivan.entity.gigya.account.ChangePasswordResult
import de.cyvivan.entity.gigya.account.ConsentIndicatorModel
import de.cyvivan.entity.gigya.account.DeleteAccountResult
import de.cyvivan.entity.gigya.account.GetConsentIndicatorResult
import de.cyvivan.entity.gigya.account.ResendAccountVerificationResult
import de.cyvivan.network.model.gigya.AccountInfo
import de.cyvivan.network.model.gigya.AccountInfoUpdateRequest
import de.cyvivan.network.model.gigya.BaseGigyaResponse
import de.cyvivan.network.model.gigya.ChangePasswordRequest
import de.cyvivan.network.model.gigya.ConsentAcceptanceRequest
import de.cyvivan.network.model.gigya.ConsentIndicator

/**
 * A successful response with a null model still yields ErrorCode.Unknown, because there is no
 * account to return. Null first or last names become empty strings, while email and
 * isNewsSubscribed are copied as they are.
 */
fun BaseGigyaResponse<AccountInfo>.toResult(): AccountInfoResult {
    return if (!didError) {
        val account = model
        if (account == null) {
            AccountInfoResult(errorCode = AccountInfoResult.ErrorCode.Unknown)
        } else {
            AccountInfoResult(
                accountInfoModel = AccountInfoResult.AccountInfoModel(
                    email = account.email,
                    firstName = account.firstName ?: "",
                    lastName = account.lastName ?: "",
                    isNewsSubscribed = account.isNewsSubscribed
                )
            )
        }
    } else {
        AccountInfoResult(errorCode = error.code.toErrorCode<AccountInfoResult.ErrorCode>())
    }
}

fun BaseGigyaResponse<AccountInfo>.toAccountInfoResult(): AccountInfoResult = toResult()

/**
 * Update calls return nothing to map, so success is an AccountInfoResult built with no arguments
 * and never carries an accountInfoModel.
 */
fun BaseGigyaResponse<*>.toUpdateResult(): AccountInfoResult {
    return if (!didError) {
        AccountInfoResult()
    } else {
        AccountInfoResult(errorCode = error.code.toErrorCode<AccountInfoResult.ErrorCode>())
    }
}

fun BaseGigyaResponse<*>.toAccountInfoUpdateResult(): AccountInfoResult = toUpdateResult()

/**
 * Email is not copied, so an update request can only change the names and the newsletter flag.
 */
fun AccountInfoResult.AccountInfoModel.toRequest(): AccountInfoUpdateRequest {
    return AccountInfoUpdateRequest(
        firstName = firstName,
        lastName = lastName,
        isNewsSubscribed = isNewsSubscribed
    )
}

fun BaseGigyaResponse<*>.toDeleteAccountResult(): DeleteAccountResult {
    return if (!didError) {
        DeleteAccountResult()
    } else {
        DeleteAccountResult(errorCode = error.code.toErrorCode<DeleteAccountResult.ErrorCode>())
    }
}

fun BaseGigyaResponse<*>.toAccountResendVerificationResult(): ResendAccountVerificationResult {
    return if (!didError) {
        ResendAccountVerificationResult()
    } else {
        ResendAccountVerificationResult(errorCode = error.code.toErrorCode<ResendAccountVerificationResult.ErrorCode>())
    }
}

fun BaseGigyaResponse<*>.toResendVerificationResult(): ResendAccountVerificationResult =
    toAccountResendVerificationResult()

/**
 * Follows the same rule as account info: if the response succeeded but has no model, the result is
 * Unknown rather than success.
 */
fun BaseGigyaResponse<ConsentIndicator>.toConsentIndicatorResult(): GetConsentIndicatorResult {
    return if (!didError) {
        val consentIndicator = model
        if (consentIndicator == null) {
            GetConsentIndicatorResult(errorCode = GetConsentIndicatorResult.ErrorCode.Unknown)
        } else {
            GetConsentIndicatorResult(
                consentIndicatorModel = ConsentIndicatorModel(
                    hasConsentedLatestPrivacyPolicy = consentIndicator.hasConsentedLatestPrivacyPolicy,
                    hasConsentedLatestTermsOfService = consentIndicator.hasConsentedLatestTermsOfService,
                    hasNotAcceptedLatestConsentVersion = consentIndicator.hasNotAcceptedLatestConsentVersion
                )
            )
        }
    } else {
        GetConsentIndicatorResult(errorCode = error.code.toErrorCode<GetConsentIndicatorResult.ErrorCode>())
    }
}

fun BaseGigyaResponse<*>.toConsentAcceptanceResult(): AcceptConsentIndicatorResult {
    return if (!didError) {
        AcceptConsentIndicatorResult()
    } else {
        AcceptConsentIndicatorResult(errorCode = error.code.toErrorCode<AcceptConsentIndicatorResult.ErrorCode>())
    }
}

/**
 * The form and request use the same field names, so each consent flag is copied one to one.
 */
fun AcceptConsentFormModel.toRequest(): ConsentAcceptanceRequest {
    return ConsentAcceptanceRequest(
        areTermsAndConditionsAccepted = areTermsAndConditionsAccepted,
        isDataPrivacyRead = isDataPrivacyRead
    )
}

fun BaseGigyaResponse<*>.toChangePasswordResult(): ChangePasswordResult {
    return if (!didError) {
        ChangePasswordResult()
    } else {
        ChangePasswordResult(errorCode = error.code.toErrorCode<ChangePasswordResult.ErrorCode>())
    }
}

/**
 * The form's currentPassword is sent as password and repeatNewPassword as confirmNewPassword;
 * email is sent along with them.
 */
fun ChangePasswordFormModel.toRequest(): ChangePasswordRequest {
    return ChangePasswordRequest(
        email = email,
        password = currentPassword,
        newPassword = newPassword,
        confirmNewPassword = repeatNewPassword
    )
}
