/*
 * Gson target for a JSON object of three nullable flags, one per media kind; a key missing from
 * the JSON leaves its flag null.
 */
package de.cyvivan.medienhub.networking.model.result.childProfile

import com.google.gson.annotations.SerializedName

class NAllowedMediaTypes {

    @SerializedName("audiobooks")
    var audiobooks : Boolean? = null
    @SerializedName("games")
    var games : Boolean? = null
    @SerializedName("videos")
    var videos : Boolean? = null

    override fun toString(): String {
        return "NAllowedMediaTypes(audiobooks=$audiobooks, games=$games, videos=$videos)"
    }
}
