/*
 * Contract for reading a stored user email from a legacy database source.
 */
package de.cyvivan.db

interface LegacyDatabaseRepository {
    fun getLegacyUserEmail(): String
}
