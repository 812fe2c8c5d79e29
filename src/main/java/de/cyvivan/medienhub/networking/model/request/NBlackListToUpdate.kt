package de.cyvivan.medienhub.networking.model.request

import com.google.gson.annotations.SerializedName

import de.cyvivan.medienhub.networking.model.result.childProfile.NBlackList
import de.cyvivan.medienhub.ui.model.childProfile.BlackList

/**
 * Body of the request updating the blacklist of a child profile:
 * the entries to save and the ids of the entries to delete
 */
class NBlackListToUpdate() {

    @SerializedName("save")
    var save: List<NBlackList>? = null

    @SerializedName("delete")
    var delete: List<String>? = null

    constructor(toSave: List<BlackList>, toDelete: List<BlackList>) : this() {
        this.save = toSave.map { blackList ->
            NBlackList().apply {
                this.id = blackList.id ?: ""
                this.assetId = blackList.assetId ?: ""
                this.childProfileId = blackList.childProfileId ?: ""
                this.type = blackList.type
            }
        }
        this.delete = toDelete.mapNotNull { it.id }
    }

    override fun toString(): String {
        return "NBlackListToUpdate(save=$save, delete=$delete)"
    }
}
