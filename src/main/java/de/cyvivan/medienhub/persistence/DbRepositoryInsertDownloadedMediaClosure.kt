/*
 * Stores the downloaded media as a DBDownloadedMedia row. It inserts a new row, or replaces the
 * stored row that has the same primary key.
 */
package de.cyvivan.medienhub.persistence

import de.cyvivan.medienhub.persistence.models.downloads.DBDownloadedMedia
import de.cyvivan.medienhub.ui.model.downloads.DownloadedMedia

import io.realm.Realm

internal class DbRepositoryInsertDownloadedMediaClosure(private val downloadedMedia: DownloadedMedia): (Realm) -> Unit {
    override fun invoke(it: Realm) {
        it.insertOrUpdate(DBDownloadedMedia(downloadedMedia))
    }
}
