/*
 * Upserts a list of blacklist entries into Realm, mapping each one to its database model inside a
 * write transaction.
 */
package de.cyvivan.medienhub.persistence

import de.cyvivan.medienhub.persistence.models.childProfile.DBBlackList
import de.cyvivan.medienhub.ui.model.childProfile.BlackList

import io.realm.Realm

internal class DbRepositoryInsertOrUpdateBlackListClosure(private val blackList: List<BlackList>) : (Realm) -> Unit {
    override fun invoke(realm: Realm) {
        // A null type is stored as a null content name.
        realm.copyToRealmOrUpdate(blackList.map { DBBlackList(it.id, it.assetId, it.childProfileId, it.type?.contentName) })
    }
}
