/*
 * Realm record holding an id with an hour and a minute, each defaulting to -1.
 */
package de.cyvivan.medienhub.persistence.models.childProfile

import io.realm.RealmObject

open class DBStartTime(var id: String? ="",
                       var hour: Int?=-1,
                       var minute: Int?=-1): RealmObject()
