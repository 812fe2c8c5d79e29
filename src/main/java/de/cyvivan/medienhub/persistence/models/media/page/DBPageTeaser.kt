/*
 * Realm record for a page teaser, keyed by id, with no mutable fields; linkedId is its only string
 * that cannot be null.
 */
package de.cyvivan.medienhub.persistence.models.media.page

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class DBPageTeaser(
    val entityType: String? = "",
    val thumbnailUrl: String? = "",
    val isAdvertisement: Boolean? = false,
    val isPremium: Boolean? = false,
    val type: String? = "",
    val linkedId: String = "",
    val isNew: Boolean? = false,
    @PrimaryKey val id: String? = ""
) : RealmObject()
