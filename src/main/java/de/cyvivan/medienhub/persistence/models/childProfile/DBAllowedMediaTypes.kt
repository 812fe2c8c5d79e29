package de.cyvivan.medienhub.persistence.models.childProfile

import io.realm.RealmObject

open class DBAllowedMediaTypes(
    id: String = "",
    audiobooks: Boolean? = true,
    games: Boolean? = true,
    videos: Boolean? = true,
) : RealmObject() {
    private var id: String? = id
    private var audiobooks: Boolean? = audiobooks
    private var games: Boolean? = games
    private var videos: Boolean? = videos

    open fun getAudiobooks(): Boolean? = audiobooks

    open fun getGames(): Boolean? = games

    open fun getVideos(): Boolean? = videos
}
