/*
 * Upserts each Format as a DBFormat in list order. An empty list writes nothing, and for a
 * repeated key the last entry wins.
 */
package de.cyvivan.medienhub.persistence

import de.cyvivan.medienhub.persistence.models.DBFormat
import de.cyvivan.medienhub.ui.model.formats.Format

import io.realm.Realm

internal class DbRepositoryInsertFormatsIntoDBClosure(private val formats: List<Format>): (Realm) -> Unit{
    override fun invoke(it: Realm) {
        formats.forEach { format ->
            it.insertOrUpdate(DBFormat(format))
        }
    }
}
