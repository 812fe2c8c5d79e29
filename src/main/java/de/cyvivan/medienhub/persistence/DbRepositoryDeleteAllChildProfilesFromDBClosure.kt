/*
 * Deletes every DBChildProfile row through the Realm captured at construction; the Realm passed to
 * invoke is not used.
 */
package de.cyvivan.medienhub.persistence

import de.cyvivan.medienhub.persistence.models.childProfile.DBChildProfile

import io.realm.Realm

internal class DbRepositoryDeleteAllChildProfilesFromDBClosure(private val realm: Realm): (Realm) -> Unit {
    override fun invoke(it: Realm) {
        realm.where(DBChildProfile::class.java).findAll().deleteAllFromRealm()
    }
}
