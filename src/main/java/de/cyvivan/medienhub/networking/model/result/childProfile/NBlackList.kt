/*
 * Gson target for one blacklist entry, which ties an asset to a child profile and tags it with a
 * content type.
 */
package de.cyvivan.medienhub.networking.model.result.childProfile

import com.google.gson.annotations.SerializedName

import de.cyvivan.medienhub.enums.ContentTypeEnum
import de.cyvivan.medienhub.networking.model.result.Result

class NBlackList : Result() {
    /**
     * The three ids start as empty strings rather than null, so a key missing from the JSON reads
     * back as an empty string.
     */
    @SerializedName("id")
    var id : String = ""
    @SerializedName("assetId")
    var assetId : String = ""
    @SerializedName("childProfileId")
    var childProfileId : String = ""
    @SerializedName("type")
    var type: ContentTypeEnum? = null

    override fun toString(): String {
        return "NBlackList(id=$id, assetId=$assetId, childProfileId=$childProfileId, type=$type)"
    }
}
