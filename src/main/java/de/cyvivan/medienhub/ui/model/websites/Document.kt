/*
 * Holds one web document's version, url, type, id and offline content, built either from a stored
 * database row or from a DocumentModel; comparison orders documents by version alone, ignoring
 * every other field.
 */
package de.cyvivan.medienhub.ui.model.websites

import de.cyvivan.entity.gigya.document.DocumentModel
import de.cyvivan.medienhub.enums.DocumentTypeEnum
import de.cyvivan.medienhub.persistence.models.websites.DBDocument

data class Document(val version: Int = 0, val url: String? = null, val type: String? = null, val id: String? = null, var offlineContent: String? = null) : Comparable<Document> {

    /**
     * A null stored version becomes 0, and url stays null because the row supplies none.
     */
    constructor(dbDocument: DBDocument) : this(dbDocument.version ?: 0, type = dbDocument.type, id = dbDocument.id, offlineContent = dbDocument.content)
    constructor(document: DocumentModel) : this(document.version, document.viewModel.url, DocumentTypeEnum.titleForCompatFormat(document.type), document.id, document.viewModel.htmlString)

    override fun compareTo(other: Document): Int {
        return version.compareTo(other.version)
    }
}
