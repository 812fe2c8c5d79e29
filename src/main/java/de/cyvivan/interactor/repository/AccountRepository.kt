/*
 * Declares the account operations a data layer must supply: registration, verification resend,
 * password recovery and change, and reading, updating and deleting account info. It also covers
 * consent indicators and a locally kept account email. Remote calls suspend and wrap their payload
 * in Result, so callers branch on Result.Success instead of catching errors.
 */
package de.cyvivan.interactor.repository

import de.cyvivan.entity.general.Result
import de.cyvivan.entity.gigya.account.AcceptConsentFormModel
import de.cyvivan.entity.gigya.account.AcceptConsentIndicatorResult
import de.cyvivan.entity.gigya.account.AccountInfoResult
import de.cyvivan.entity.gigya.account.ChangePasswordFormModel
import de.cyvivan.entity.gigya.account.ChangePasswordResult
import de.cyvivan.entity.gigya.account.DeleteAccountResult
import de.cyvivan.entity.gigya.account.GetConsentIndicatorResult
import de.cyvivan.entity.gigya.account.ResendAccountVerificationResult
import de.cyvivan.entity.gigya.login.LoginResultModel
import de.cyvivan.entity.gigya.registration.PasswordRecoveryFormModel
import de.cyvivan.entity.gigya.registration.PasswordRecoveryResult
import de.cyvivan.entity.gigya.registration.RegistrationFormModel
import de.cyvivan.entity.gigya.registration.RegistrationResult

interface AccountRepository {

    suspend fun requestRegistration(registrationModel: RegistrationFormModel): Result<RegistrationResult>

    /**
     * The login result is nullable, so implementations must handle a call that has no failed login
     * to draw from.
     */
    suspend fun resendVerificationEmail(failedLoginResultModel: LoginResultModel?): Result<ResendAccountVerificationResult>

    suspend fun requestPasswordRecovery(passwordRecoveryModel: PasswordRecoveryFormModel): Result<PasswordRecoveryResult>

    /**
     * The token defaults to null, so use cases can call this without one, while the login flow
     * passes its new token explicitly.
     */
    suspend fun getAccountInfo(token: LoginResultModel.AuthToken? = null): Result<AccountInfoResult>

    suspend fun updateAccountInfo(model: AccountInfoResult.AccountInfoModel): Result<AccountInfoResult>

    suspend fun deleteAccount(): Result<DeleteAccountResult>

    suspend fun changePassword(changePasswordModel: ChangePasswordFormModel): Result<ChangePasswordResult>

    suspend fun saveAccountEmail(accountEmail: String)
    /**
     * This accessor is neither suspending nor nullable, unlike its save and clear partners, so it
     * can be read synchronously, as the change-password use case does just before sending.
     */
    fun getAccountEmail(): String
    suspend fun clearAccountEmail()

    suspend fun getConsentIndicator(): Result<GetConsentIndicatorResult>
    suspend fun acceptConsentIndicator(acceptConsentFormModel: AcceptConsentFormModel): Result<AcceptConsentIndicatorResult>
}
