/*
 * Tests the converters from network answers to entity results on their error paths. Gson parses
 * JSON into the generic response types, and each converter is called on the result. The tests
 * check how error codes map, with unknown codes falling back to Unknown. They also check the named
 * fields of a registration error, and how asResult wraps an error body, a null body and a thrown
 * exception.
 */
package de.cyvivan.repository.general.converter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import de.cyvivan.entity.general.Result
import de.cyvivan.entity.gigya.account.AccountInfoResult
import de.cyvivan.entity.gigya.account.ChangePasswordResult
import de.cyvivan.entity.gigya.account.DeleteAccountResult
import de.cyvivan.entity.gigya.login.LoginResultModel
import de.cyvivan.entity.gigya.registration.PasswordRecoveryResult
import de.cyvivan.entity.gigya.registration.RegistrationResult
import de.cyvivan.network.model.gigya.AccountInfo
import de.cyvivan.network.model.gigya.AuthModel
import de.cyvivan.network.model.gigya.BaseGigyaInputResponse
import de.cyvivan.network.model.gigya.BaseGigyaResponse
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Response
import java.io.IOException

/** The error branches of the network-to-entity converters. */
class ConverterErrorTest {

    private val gson = Gson()

    /**
     * The reified type and an anonymous TypeToken keep the full generic type, such as
     * BaseGigyaResponse<AuthModel>, so Gson also knows the type parameter.
     */
    private inline fun <reified T> parse(json: String): T = gson.fromJson(json, object : TypeToken<T>() {}.type)

    /**
     * Builds a failed answer with status 400, whose only error detail is the given code.
     */
    private fun error(code: String) = """{"didError":true,"status":400,"error":{"code":"$code"}}"""

    @Test
    fun gigyaErrorsMapOntoTheEntityCodesAndUnknownOnesOntoUnknown() {
        assertEquals(
            LoginResultModel.ErrorCode.GigyaInvalidEmailOrPassword,
            parse<BaseGigyaResponse<AuthModel>>(error("GigyaInvalidEmailOrPassword")).toResult().errorCode
        )
        // "ClientPlatformNotFound" has no login entity code, so it falls back to Unknown.
        assertEquals(
            LoginResultModel.ErrorCode.Unknown,
            parse<BaseGigyaResponse<AuthModel>>(error("ClientPlatformNotFound")).toResult().errorCode
        )
        assertEquals(
            AccountInfoResult.ErrorCode.GigyaUnknownUser,
            parse<BaseGigyaResponse<AccountInfo>>(error("GigyaUnknownUser")).toAccountInfoResult().errorCode
        )
        assertEquals(
            ChangePasswordResult.ErrorCode.GigyaMisMatchingNewPasswords,
            parse<BaseGigyaResponse<Any>>(error("GigyaMisMatchingNewPasswords")).toChangePasswordResult().errorCode
        )
        assertEquals(
            PasswordRecoveryResult.ErrorCode.GigyaInvalidEmail,
            parse<BaseGigyaResponse<Any>>(error("GigyaInvalidEmail")).toPasswordRecoveryResult().errorCode
        )
        // The delete-account converter is expected to have no code for "GigyaInvalidPassword", so
        // it gives Unknown.
        assertEquals(
            DeleteAccountResult.ErrorCode.Unknown,
            parse<BaseGigyaResponse<Any>>(error("GigyaInvalidPassword")).toDeleteAccountResult().errorCode
        )
    }

    @Test
    fun successfulAnswersCarryNoErrorCode() {
        // For the same successful answer, the change-password result has no error code, while the
        // account-info result still reports Unknown.
        assertNull(parse<BaseGigyaResponse<Any>>("""{"didError":false,"status":200}""").toChangePasswordResult().errorCode)
        assertEquals(
            AccountInfoResult.ErrorCode.Unknown,
            parse<BaseGigyaResponse<AccountInfo>>("""{"didError":false,"status":200}""").toAccountInfoResult().errorCode
        )
    }

    @Test
    fun registrationInputErrorsNameTheirFields() {
        // Each invalid field carries a field name and an error code. "GigyaUserNotFound" is not a
        // field error code, so it maps to Unknown.
        val result = parse<BaseGigyaInputResponse<Any>>(
            """{"didError":true,"error":{"code":"InvalidRequestParameter","invalidFields":[
                {"fieldName":"IsDataPrivacyRead","errorMessage":"m","errorCode":"NotReadDataPrivacy"},
                {"fieldName":"AreTermsAndConditionsAccepted","errorMessage":"m","errorCode":"NotAcceptedTermsAndConditions"},
                {"fieldName":"Email","errorMessage":"m","errorCode":"GigyaUserNotFound"}]}}"""
        ).toRegistrationResult()

        assertEquals(RegistrationResult.RegistrationErrorCode.InvalidRequestParameter, result.errorCode)
        // The pairs must come out in the order the answer lists the fields.
        assertEquals(
            listOf(
                RegistrationResult.Field.DataPrivacy to RegistrationResult.FieldErrorCode.NotReadDataPrivacy,
                RegistrationResult.Field.TermsAndConditions to RegistrationResult.FieldErrorCode.NotAcceptedTermsAndConditions,
                RegistrationResult.Field.Email to RegistrationResult.FieldErrorCode.Unknown
            ),
            result.invalidFields.map { it.field to it.errorCode }
        )
    }

    @Test
    fun asResultTellsErrorsEmptyAnswersAndFailures() = runBlocking {
        // An HTTP success whose body reports an error still becomes Result.Error, with the
        // converted value and its code attached.
        val failed = asResult(BaseGigyaResponse<*>::toChangePasswordResult) {
            Response.success(parse<BaseGigyaResponse<Any>>(error("GigyaInvalidPassword")))
        }
        assertTrue(failed is Result.Error)
        assertEquals(
            ChangePasswordResult.ErrorCode.GigyaInvalidPassword,
            (failed as Result.Error).value?.errorCode
        )

        val empty = asResult(BaseGigyaResponse<*>::toChangePasswordResult) {
            // A successful response with a null body is reported as Result.Empty.
            Response.success<BaseGigyaResponse<*>>(null)
        }
        assertTrue(empty is Result.Empty)

        val exception = IOException("offline")
        // An exception thrown by the call is wrapped and not rethrown. assertSame checks that the
        // very same instance is kept.
        val thrown = asResult(BaseGigyaResponse<*>::toChangePasswordResult) { throw exception }
        assertSame(exception, (thrown as Result.Error).error)
    }
}
