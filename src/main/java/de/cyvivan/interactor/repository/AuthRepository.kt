/*
 * Declares session handling: login with a form or with no credentials, token refresh, logout and
 * token clearing. It also offers synchronous checks of login and subscription state. Remote calls
 * return Result, and getToken returns a non-null token.
 */
package de.cyvivan.interactor.repository

import de.cyvivan.entity.general.Result
import de.cyvivan.entity.gigya.login.LoginFormModel
import de.cyvivan.entity.gigya.login.LoginResultModel
import de.cyvivan.entity.gigya.login.LogoutResultModel

interface AuthRepository {

    fun isUserLoggedIn(): Boolean

    fun isUserSubscribed(): Boolean

    suspend fun clearToken()

    fun getToken() : LoginResultModel.AuthToken

    suspend fun refreshToken(): Result<LoginResultModel>

    suspend fun requestEmptyLogin(): Result<LoginResultModel>

    suspend fun requestLogin(loginModel: LoginFormModel): Result<LoginResultModel>

    suspend fun logout(): Result<LogoutResultModel>
}
