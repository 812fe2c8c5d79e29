/*
 * Realm record for an audio entry on a page, keyed by id; only time watched, duration and the
 * opened flag can change after it is built.
 */
package de.cyvivan.medienhub.persistence.models.media.page

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Every parameter has a default, so Kotlin also generates the no-argument constructor that Realm
 * needs.
 */
open class DBPageAudio(
    val assetId: String? = "",
    val entityType: String? = "",
    val thumbnailUrl: String? = "",
    val isAdvertisement: Boolean? = false,
    val isPremium: Boolean? = false,
    var timeWatchedInMillis: Long = 0,
    var duration: Long = 0,
    var wasOpened: Boolean? = false,
    val isNew: Boolean? = false,
    val ageRecommendation: Int = 0,
    @PrimaryKey val id: String? = ""
) : RealmObject()
