/*
 * A backend result holding an image and an id, both null when the JSON lacks them.
 */
package de.cyvivan.medienhub.networking.model.result

import com.google.gson.annotations.SerializedName

class ParentBackgroundResultModel : Result() {

    @SerializedName("image")
    val image: String? = null

    @SerializedName("id")
    val id: String? = null

    override fun toString(): String {
        return "ParentBackgroundResultModel(image=$image, id=$id)"
    }
}
