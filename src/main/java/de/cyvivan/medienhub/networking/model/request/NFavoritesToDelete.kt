package de.cyvivan.medienhub.networking.model.request

import com.google.gson.annotations.SerializedName

/**
 * Body of the request deleting favourites of a child profile
 */
class NFavoritesToDelete {

    @SerializedName("ids")
    var ids: ArrayList<String>? = null

    override fun toString(): String {
        return "NFavoritesToDelete(ids=$ids)"
    }
}
