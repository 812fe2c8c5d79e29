/*
 * Realm object holding nullable from and to age bounds, both 0 by default.
 */
package de.cyvivan.medienhub.persistence.models.childProfile

import io.realm.RealmObject

open class DBAgeRange(
    id: String? = "",
    from: Int? = 0,
    to: Int? = 0,
) : RealmObject() {
    private var id: String? = id
    var from: Int? = from
    var to: Int? = to
}
