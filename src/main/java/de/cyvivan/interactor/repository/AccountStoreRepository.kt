/*
 * Stores the account email: null may be set, yet reads return a non-null String.
 */
package de.cyvivan.interactor.repository

interface AccountStoreRepository {

    fun setAccountEmail(accountEmail: String?)

    fun getAccountEmail(): String
}
