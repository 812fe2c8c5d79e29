/*
 * Persists an intro video in Realm behind IIntroVideo; properties are copied from constructor
 * parameters and keyed by id.
 */
package de.cyvivan.medienhub.persistence.models

import de.cyvivan.medienhub.logic.model.IIntroVideo

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class DBIntroVideo(
        url: String = "",
        kind: String = "",
        validFrom: String = "",
        validUntil: String = "",
        override var hash: String = "",
        id: String = "") : RealmObject(), IIntroVideo {
    override var url: String = url
    override var kind: String = kind
    override var validFrom: String? = validFrom
    override var validUntil: String? = validUntil
    @PrimaryKey override val id: String = id
    /**
     * Starts null and is set apart from the constructor, unlike hash.
     */
    var localHash: String? = null
}
