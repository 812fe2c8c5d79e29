/*
 * Deletes all DBBlackList rows whose childProfileId equals childId. The query runs on the Realm
 * given to the constructor, not the one passed to invoke.
 */
package de.cyvivan.medienhub.persistence

import de.cyvivan.medienhub.persistence.models.childProfile.DBBlackList

import io.realm.Realm

internal class DbRepositoryDeleteBlackListFromDBClosure(
    private val realm: Realm,
    private val childId: String?): (Realm) -> Unit {
    override fun invoke(it: Realm) {
        realm.where(DBBlackList::class.java)
            .equalTo("childProfileId", childId)
            .findAll()
            .deleteAllFromRealm()
    }
}
