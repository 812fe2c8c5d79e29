/*
 * Inserts or updates one last-used-media record, letting DBLastUsedMedia's constructor do the
 * mapping.
 */
package de.cyvivan.medienhub.persistence

import de.cyvivan.medienhub.persistence.models.downloads.DBLastUsedMedia
import de.cyvivan.medienhub.ui.model.downloads.LastUsedMedia

import io.realm.Realm

internal class DbRepositoryInsertOrUpdateLastUsedMediaClosure(private val lastUsedMedia: LastUsedMedia) : (Realm) -> Unit {
    override fun invoke(realm: Realm) {
        realm.insertOrUpdate(DBLastUsedMedia(lastUsedMedia))
    }
}
