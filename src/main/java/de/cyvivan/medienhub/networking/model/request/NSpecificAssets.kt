package de.cyvivan.medienhub.networking.model.request

import com.google.gson.annotations.SerializedName

/**
 * Body of the request for the media with the given ids
 */
class NSpecificAssets {

    @SerializedName("ids")
    var ids: List<String>? = null

    @SerializedName("tileSize")
    var tileSize: Int? = null

    override fun toString(): String {
        return "NSpecificAssets(ids=$ids, tileSize=$tileSize)"
    }
}
