/*
 * A wall as Gson reads it: its type, an image and a default image, and its texts, each a
 * WallResultContent.
 */
package de.cyvivan.medienhub.networking.model.result

import com.google.gson.annotations.SerializedName

import de.cyvivan.medienhub.enums.WallTypeEnum

/**
 * A wall (pay wall, account wall, thanks wall) with its picture and texts
 */
class WallsResultModel : Result() {

    @SerializedName("image")
    val image: String? = null

    @SerializedName("defaultImage")
    val defaultImage: String? = null

    @SerializedName("type")
    val type: WallTypeEnum? = null

    /**
     * An ArrayList, so the texts keep their JSON order; null, not empty, when the key is missing.
     */
    @SerializedName("content")
    val content: ArrayList<WallResultContent>? = null

    @SerializedName("id")
    val id: String? = null

    override fun toString(): String {
        return "WallsResultModel(image=$image, defaultImage=$defaultImage, type=$type, content=$content, id=$id)"
    }
}
