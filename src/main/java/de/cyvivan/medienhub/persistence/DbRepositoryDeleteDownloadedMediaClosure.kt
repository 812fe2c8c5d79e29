/*
 * Deletes the DBDownloadedMedia rows whose id equals the given media's id, using the constructor's
 * Realm. findAll removes every match, and nothing happens when no row matches.
 */
package de.cyvivan.medienhub.persistence

import de.cyvivan.medienhub.persistence.models.downloads.DBDownloadedMedia
import de.cyvivan.medienhub.ui.model.downloads.DownloadedMedia

import io.realm.Realm

internal class DbRepositoryDeleteDownloadedMediaClosure(
    private val realm: Realm,
    private val downloadedMedia: DownloadedMedia): (Realm) -> Unit {
    override fun invoke(it: Realm) {
        realm.where(DBDownloadedMedia::class.java)
            .equalTo("id", downloadedMedia.id)
            .findAll()
            .deleteAllFromRealm()
    }
}
