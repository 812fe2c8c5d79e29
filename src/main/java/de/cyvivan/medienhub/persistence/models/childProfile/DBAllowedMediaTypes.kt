/*
 * Realm object of three nullable media-type flags; each defaults to true, so a default instance
 * allows audiobooks, games and videos.
 */
package de.cyvivan.medienhub.persistence.models.childProfile

import io.realm.RealmObject

open class DBAllowedMediaTypes(
    id: String? = "",
    audiobooks: Boolean? = true,
    games: Boolean? = true,
    videos: Boolean? = true,
) : RealmObject() {
    private var id: String? = id
    var audiobooks: Boolean? = audiobooks
    var games: Boolean? = games
    var videos: Boolean? = videos
}
