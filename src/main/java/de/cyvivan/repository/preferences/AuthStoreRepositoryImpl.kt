package de.cyvivan.repository.preferences

import de.cyvivan.entity.gigya.login.LoginResultModel
import de.cyvivan.interactor.repository.AuthStoreRepository

class AuthStoreRepositoryImpl(private val sharedPreferencesRepository: SharedPreferencesRepository) : AuthStoreRepository {

    override var token: LoginResultModel.AuthToken
        get() = sharedPreferencesRepository.token
        set(value) {
            sharedPreferencesRepository.token = value
        }
}
