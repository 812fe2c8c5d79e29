package de.cyvivan.repository.preferences

import de.cyvivan.interactor.repository.AccountStoreRepository

class AccountStoreRepositoryImpl(private val sharedPreferencesRepository: SharedPreferencesRepository) : AccountStoreRepository {

    override var accountEmail: String
        get() = sharedPreferencesRepository.accountEmail
        set(value) {
            sharedPreferencesRepository.accountEmail = value
        }
}
