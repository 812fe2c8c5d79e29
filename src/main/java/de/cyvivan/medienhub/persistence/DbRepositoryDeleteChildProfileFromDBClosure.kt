/*
 * Deletes the stored child profile whose id matches a given UI profile, as a (Realm) -> Unit
 * function object.
 */
package de.cyvivan.medienhub.persistence

import de.cyvivan.medienhub.persistence.models.childProfile.DBChildProfile
import de.cyvivan.medienhub.ui.model.childProfile.ChildProfile

import io.realm.Realm

internal class DbRepositoryDeleteChildProfileFromDBClosure(
    private val realm: Realm,
    private val childProfile: ChildProfile): (Realm) -> Unit {
    override fun invoke(it: Realm) {
        val profile = DBChildProfile().apply {
            id = childProfile.id
        }
        // Queries the constructor's realm, not the invoke argument; if no profile has the id,
        // nothing is deleted.
        realm.where(DBChildProfile::class.java)
            .equalTo("id", profile.id)
            .findFirst()?.apply { deleteFromRealm() }
    }
}
