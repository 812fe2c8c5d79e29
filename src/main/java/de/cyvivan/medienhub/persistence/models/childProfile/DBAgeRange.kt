package de.cyvivan.medienhub.persistence.models.childProfile

import io.realm.RealmObject

open class DBAgeRange(
    id: String = "",
    from: Int? = 0,
    to: Int? = 0,
) : RealmObject() {
    private var id: String? = id
    private var from: Int? = from
    private var to: Int? = to

    open fun getFrom(): Int? = from

    open fun getTo(): Int? = to
}
