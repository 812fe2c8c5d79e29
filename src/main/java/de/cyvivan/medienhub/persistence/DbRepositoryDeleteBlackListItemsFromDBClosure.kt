/*
 * Removes chosen blacklist entries of one child, querying through the Realm captured at
 * construction. Each entry must match both its own id and childId, so a row with that id under
 * another child stays.
 */
package de.cyvivan.medienhub.persistence

import de.cyvivan.medienhub.persistence.models.childProfile.DBBlackList
import de.cyvivan.medienhub.ui.model.childProfile.BlackList

import io.realm.Realm

internal class DbRepositoryDeleteBlackListItemsFromDBClosure(
    private val blackList: List<BlackList>,
    private val realm: Realm,
    private val childId: String?): (Realm) -> Unit {
    override fun invoke(it: Realm) {
        // One query runs per entry, so an empty list deletes nothing.
        blackList.forEach { blackListEntry ->
            realm.where(DBBlackList::class.java)
                .equalTo("id", blackListEntry.id)
                .equalTo("childProfileId", childId)
                .findAll()
                .deleteAllFromRealm()
        }

    }
}
