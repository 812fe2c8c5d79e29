package de.cyvivan.medienhub.networking.model.result

import com.google.gson.annotations.SerializedName

import de.cyvivan.medienhub.enums.WallContentEnum

/**
 * One text of a wall: a header, sub header, list item, pay text or button, with its colour
 */
class WallResultContent {

    @SerializedName("type")
    val type: WallContentEnum? = null

    @SerializedName("content")
    val content: String? = null

    @SerializedName("hexColor")
    val hexColor: String? = null

    override fun toString(): String {
        return "WallResultContent(type=$type, content=$content, hexColor=$hexColor)"
    }
}
