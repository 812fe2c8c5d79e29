package de.cyvivan.medienhub.persistence.models.downloads

import io.realm.RealmObject

open class DBExpiredAssets(var timeStamp: Long = System.currentTimeMillis(),
                       var deletedExpiredAssets: Boolean = false): RealmObject()
