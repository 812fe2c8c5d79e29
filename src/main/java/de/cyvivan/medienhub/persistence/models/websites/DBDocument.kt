/*
 * A Realm row of a document's id, version, type and content.
 */
package de.cyvivan.medienhub.persistence.models.websites

import de.cyvivan.medienhub.ui.model.websites.Document

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class DBDocument(@PrimaryKey var id: String? = "",
                      var version: Int? = 0,
                      var type: String? = "",
                      var content: String? = "") : RealmObject() {

    /**
     * Takes the id, version and type from the Document, but the content from the separate
     * argument, which may be null.
     */
    constructor(document: Document, content: String?) : this(document.id, document.version, document.type, content)
}
