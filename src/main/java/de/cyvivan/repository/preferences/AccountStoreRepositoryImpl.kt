/*
 * Reads and writes the account email through SharedPreferencesRepository.
 */
package de.cyvivan.repository.preferences

import de.cyvivan.interactor.repository.AccountStoreRepository

class AccountStoreRepositoryImpl(private val sharedPreferencesRepository: SharedPreferencesRepository) : AccountStoreRepository {

    override fun getAccountEmail(): String = sharedPreferencesRepository.accountEmail

    override fun setAccountEmail(accountEmail: String?) {
        // A null email is stored as an empty string, so getAccountEmail never returns null.
        sharedPreferencesRepository.accountEmail = accountEmail.orEmpty()
    }
}
