/*
 * A Realm row of sound settings keyed by id; the menu flag defaults to true.
 */
package de.cyvivan.medienhub.persistence.models.settings

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class DBSoundSettings(@PrimaryKey var id: String? = "",
                           var menu: Boolean? = true) : RealmObject()
