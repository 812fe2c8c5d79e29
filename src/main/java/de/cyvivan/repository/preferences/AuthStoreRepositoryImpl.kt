/*
 * Persists the login token through SharedPreferencesRepository.
 */
package de.cyvivan.repository.preferences

import de.cyvivan.entity.gigya.login.LoginResultModel
import de.cyvivan.interactor.repository.AuthStoreRepository

class AuthStoreRepositoryImpl(private val sharedPreferencesRepository: SharedPreferencesRepository) : AuthStoreRepository {

    override fun getToken(): LoginResultModel.AuthToken = sharedPreferencesRepository.token

    override fun setToken(authToken: LoginResultModel.AuthToken?) {
        // Passing null stores a default-constructed AuthToken instead, so getToken never returns
        // null.
        sharedPreferencesRepository.token = authToken ?: LoginResultModel.AuthToken()
    }
}
