package de.cyvivan.medienhub.persistence.models.childProfile

import io.realm.RealmObject

open class DBPlayDurationLimit(
    id: String = "",
    startTime: DBStartTime = DBStartTime(),
    endTime: DBEndTime = DBEndTime()
) : RealmObject() {
    private var id: String? = id
    private var startTime: DBStartTime? = startTime
    private var endTime: DBEndTime? = endTime

    open fun getStartTime(): DBStartTime? = startTime

    open fun getEndTime(): DBEndTime? = endTime
}
