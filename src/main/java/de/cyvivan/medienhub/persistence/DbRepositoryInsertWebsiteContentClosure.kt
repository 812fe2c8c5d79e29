/*
 * Stores a website document together with its optional content, upserting a DBDocument built from
 * both.
 */
package de.cyvivan.medienhub.persistence

import de.cyvivan.medienhub.persistence.models.websites.DBDocument
import de.cyvivan.medienhub.ui.model.websites.Document

import io.realm.Realm

internal class DbRepositoryInsertWebsiteContentClosure(private val document: Document, private val content: String?) : (Realm) -> Unit {
    override fun invoke(realm: Realm) {
        realm.insertOrUpdate(DBDocument(document, content))
    }
}
