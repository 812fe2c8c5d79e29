/*
 * Realm record for a game entry on a page, keyed by id; wasOpened is its only mutable field, and
 * it has no playback timing.
 */
package de.cyvivan.medienhub.persistence.models.media.page

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class DBPageGame(
    val assetId: String? = "",
    val entityType: String? = "",
    val thumbnailUrl: String? = "",
    val isAdvertisement: Boolean? = false,
    val isPremium: Boolean? = false,
    val isNew: Boolean? = false,
    var wasOpened: Boolean? = false,
    val ageRecommendation: Int = 0,
    @PrimaryKey val id: String? = ""
) : RealmObject()
