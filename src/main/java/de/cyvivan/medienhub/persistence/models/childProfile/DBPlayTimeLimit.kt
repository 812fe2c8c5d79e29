/*
 * Realm record pairing an id with a minutes limit, default zero.
 */
package de.cyvivan.medienhub.persistence.models.childProfile

import io.realm.RealmObject

open class DBPlayTimeLimit(var id: String? ="",
                           var minutes: Int?=0): RealmObject()
