/*
 * Stores one auth token; null may be written and may be read back.
 */
package de.cyvivan.interactor.repository

import de.cyvivan.entity.gigya.login.LoginResultModel

interface AuthStoreRepository {

    fun setToken(authToken: LoginResultModel.AuthToken?)

    fun getToken(): LoginResultModel.AuthToken?
}
