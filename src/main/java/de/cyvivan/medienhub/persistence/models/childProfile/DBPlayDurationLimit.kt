/*
 * Realm object pairing a DBStartTime with a DBEndTime; each defaults to a fresh instance per
 * construction.
 */
package de.cyvivan.medienhub.persistence.models.childProfile

import io.realm.RealmObject

open class DBPlayDurationLimit(
    id: String? = "",
    startTime: DBStartTime = DBStartTime(),
    endTime: DBEndTime = DBEndTime()
) : RealmObject() {
    private var id: String? = id
    var startTime: DBStartTime? = startTime
    var endTime: DBEndTime? = endTime
}
