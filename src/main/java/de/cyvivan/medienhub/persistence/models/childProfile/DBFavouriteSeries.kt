/*
 * Realm object wrapping a single private Int id, defaulting to 0.
 */
package de.cyvivan.medienhub.persistence.models.childProfile

import io.realm.RealmObject

open class DBFavouriteSeries(
    id: Int? = 0,
) : RealmObject() {
    private var id: Int? = id
}
