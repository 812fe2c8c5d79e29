/*
 * Gson result for a collection, holding its id and the NCollectionAsset entries that belong to it.
 */
package de.cyvivan.medienhub.networking.model.result.media

import com.google.gson.annotations.SerializedName

import de.cyvivan.medienhub.networking.model.result.Result

class NCollectionDetail : Result() {
    /**
     * This is null when the key is missing, which is distinct from an empty JSON array.
     */
    @SerializedName("assets")
    var assets: List<NCollectionAsset>? = null
        private set
    @SerializedName("id")
    var id: String? = null
        private set

    override fun toString(): String {
        return "NCollectionDetail(assets=$assets, id=$id)"
    }
}
