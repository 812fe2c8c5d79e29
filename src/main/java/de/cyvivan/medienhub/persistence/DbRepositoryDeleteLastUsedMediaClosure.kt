/*
 * Deletes every DBLastUsedMedia row whose id equals the given entry's id, through the Realm
 * captured at construction. When nothing matches, nothing is removed.
 */
package de.cyvivan.medienhub.persistence

import de.cyvivan.medienhub.persistence.models.downloads.DBLastUsedMedia
import de.cyvivan.medienhub.ui.model.downloads.LastUsedMedia

import io.realm.Realm

internal class DbRepositoryDeleteLastUsedMediaClosure(
    private val realm: Realm,
    private val lastUsedMedia: LastUsedMedia): (Realm) -> Unit{
    override fun invoke(it: Realm) {
        realm.where(DBLastUsedMedia::class.java)
            .equalTo("id", lastUsedMedia.id)
            .findAll()
            .deleteAllFromRealm()
    }
}
