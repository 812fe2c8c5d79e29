/*
 * Realm record keyed by its creation time in milliseconds, with a flag defaulting to false.
 */
package de.cyvivan.medienhub.persistence.models.downloads

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class DBExpiredAssets(@PrimaryKey var timeStamp: Long = System.currentTimeMillis(),
                       var deletedExpiredAssets: Boolean = false): RealmObject()
