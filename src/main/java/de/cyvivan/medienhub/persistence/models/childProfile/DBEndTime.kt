/*
 * Realm object storing a nullable hour and minute, both defaulting to 0, with a private id.
 */
package de.cyvivan.medienhub.persistence.models.childProfile

import io.realm.RealmObject

open class DBEndTime(
    id: String? = "",
    hour: Int? = 0,
    minute: Int? = 0
) : RealmObject() {
    private var id: String? = id
    var hour: Int? = hour
    var minute: Int? = minute
}
