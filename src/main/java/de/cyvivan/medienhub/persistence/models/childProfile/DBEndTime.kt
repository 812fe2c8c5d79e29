package de.cyvivan.medienhub.persistence.models.childProfile

import io.realm.RealmObject

open class DBEndTime(
    id: String = "",
    hour: Int? = 0,
    minute: Int? = 0
) : RealmObject() {
    private var id: String? = id
    private var hour: Int? = hour
    private var minute: Int? = minute

    open fun getHour(): Int? = hour

    open fun getMinute(): Int? = minute
}
