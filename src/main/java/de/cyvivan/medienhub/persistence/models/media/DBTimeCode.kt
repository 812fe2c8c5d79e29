/*
 * Realm record that stores a time code's name and value and can itself be used as an ITimeCode.
 */
package de.cyvivan.medienhub.persistence.models.media

import de.cyvivan.medienhub.logic.model.media.brightcove.ITimeCode
import io.realm.RealmObject

open class DBTimeCode(override val name: String? = "", override val value: String? = "") : RealmObject(), ITimeCode {
    /**
     * A null argument stores null in both fields, not the empty-string defaults.
     */
    constructor(timeCode: ITimeCode?) : this(timeCode?.name, timeCode?.value)
}
