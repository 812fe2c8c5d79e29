/*
 * A Realm row of wlan flags for audios, games and videos, keyed by id; each flag defaults to
 * false.
 */
package de.cyvivan.medienhub.persistence.models.settings

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class DBWlanSettings(@PrimaryKey var id: String? = "",
                          var audios: Boolean? = false,
                          var games: Boolean? = false,
                          var videos: Boolean? = false) : RealmObject()
