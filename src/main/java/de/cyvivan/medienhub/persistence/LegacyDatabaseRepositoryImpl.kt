/*
 * Reads the email of the first stored DBUser from the default Realm, or an empty string.
 */
package de.cyvivan.medienhub.persistence

import de.cyvivan.db.LegacyDatabaseRepository
import de.cyvivan.medienhub.persistence.models.DBUser

import io.realm.Realm

class LegacyDatabaseRepositoryImpl : LegacyDatabaseRepository {

  /**
   * use closes the Realm instance once the query ends.
   */
  override fun getLegacyUserEmail(): String = Realm.getDefaultInstance().use { db ->
    db.where(DBUser::class.java).findFirst()?.email.orEmpty()
  }
}
