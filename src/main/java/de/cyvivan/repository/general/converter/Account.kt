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

fun BaseGigyaResponse<AccountInfo>.toResult(): AccountInfoResult {
    val error = error
    return if (error == null) {
        val account = model
        if (account == null) {
            AccountInfoResult(error = AccountInfoResult.ErrorCode.Unknown)
        } else {
            AccountInfoResult(
                model = AccountInfoResult.AccountInfoModel(
                    email = account.email,
                    firstName = account.firstName ?: "",
                    lastName = account.lastName ?: "",
                    isNewsSubscribed = account.isNewsSubscribed
                )
            )
        }
    } else {
        AccountInfoResult(error = AccountInfoResult.ErrorCode.valueOf(error.code.name))
    }
}

fun BaseGigyaResponse<*>.toUpdateResult(): AccountInfoResult {
    val error = error
    return if (error == null) {
        AccountInfoResult()
    } else {
        AccountInfoResult(error = AccountInfoResult.ErrorCode.valueOf(error.code.name))
    }
}

fun AccountInfoResult.AccountInfoModel.toRequest(): AccountInfoUpdateRequest {
    return AccountInfoUpdateRequest(
        firstName = firstName,
        lastName = lastName,
        isNewsSubscribed = isNewsSubscribed
    )
}

fun BaseGigyaResponse<*>.toDeleteAccountResult(): DeleteAccountResult {
    val error = error
    return if (error == null) {
        DeleteAccountResult()
    } else {
        DeleteAccountResult(error = DeleteAccountResult.ErrorCode.valueOf(error.code.name))
    }
}

fun BaseGigyaResponse<*>.toAccountResendVerificationResult(): ResendAccountVerificationResult {
    val error = error
    return if (error == null) {
        ResendAccountVerificationResult()
    } else {
        ResendAccountVerificationResult(
            error = ResendAccountVerificationResult.ErrorCode.valueOf(
                value = error.code.name
            )
        )
    }
}

fun BaseGigyaResponse<ConsentIndicator>.toConsentIndicatorResult(): GetConsentIndicatorResult {
    val error = error
    return if (error == null) {
        val consentIndicator = model
        if (consentIndicator == null) {
            GetConsentIndicatorResult(
                error = GetConsentIndicatorResult.ErrorCode.Unknown
            )
        } else {
            GetConsentIndicatorResult(
                model = ConsentIndicatorModel(
                    hasConsentedLatestPrivacyPolicy = consentIndicator.hasConsentedLatestPrivacyPolicy,
                    hasConsentedLatestTermsOfService = consentIndicator.hasConsentedLatestTermsOfService,
                    hasNotAcceptedLatestConsentVersion = consentIndicator.hasNotAcceptedLatestConsentVersion
                )
            )
        }
    } else {
        GetConsentIndicatorResult(
            error = GetConsentIndicatorResult.ErrorCode.valueOf(
                value = error.code.name
            )
        )
    }
}

fun BaseGigyaResponse<*>.toConsentAcceptanceResult(): AcceptConsentIndicatorResult {
    val error = error
    return if (error == null) {
        AcceptConsentIndicatorResult()
    } else {
        AcceptConsentIndicatorResult(
            error = AcceptConsentIndicatorResult.ErrorCode.valueOf(
                value = error.code.name
            )
        )
    }
}

fun AcceptConsentFormModel.toRequest(): ConsentAcceptanceRequest {
    return ConsentAcceptanceRequest(
        areTermsAndConditionsAccepted = areTermsAndConditionsAccepted,
        isDataPrivacyAccepted = isDataPrivacyRead
    )
}

fun BaseGigyaResponse<*>.toChangePasswordResult(): ChangePasswordResult {
    val error = error
    return if (error == null) {
        ChangePasswordResult()
    } else {
        ChangePasswordResult(error = ChangePasswordResult.ErrorCode.valueOf(error.code.name))
    }
}

fun ChangePasswordFormModel.toRequest(): ChangePasswordRequest {
    return ChangePasswordRequest(
        email = email,
        currentPassword = currentPassword,
        newPassword = newPassword,
        newPasswordConfirmation = repeatNewPassword
    )
}
