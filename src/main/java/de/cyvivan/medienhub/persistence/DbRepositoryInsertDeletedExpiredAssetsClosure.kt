/*
 * Keeps a single DBExpiredAssets row that holds the latest deleted flag.
 */
package de.cyvivan.medienhub.persistence

import de.cyvivan.medienhub.persistence.models.downloads.DBExpiredAssets

import io.realm.Realm

internal class DbRepositoryInsertDeletedExpiredAssetsClosure(private val deleted: Boolean): (Realm) -> Unit{
    override fun invoke(it: Realm) {
        // Clearing before inserting keeps rows from piling up across calls.
        it.where(DBExpiredAssets::class.java).findAll()?.deleteAllFromRealm()
        it.insert(
            DBExpiredAssets(
            deletedExpiredAssets = deleted
        )
        )
    }
}
