/*
 * Teaser entry that adds a type and a linkedId to NPageMedia; its toString prints only these two
 * values, not the inherited ones.
 */
package de.cyvivan.medienhub.networking.model.result.media.page

import com.google.gson.annotations.SerializedName

internal class NPageTeaser: NPageMedia() {

    @SerializedName("type")
    val type: String? = null

    @SerializedName("linkedId")
    val linkedId: String? = null

    override fun toString(): String {
        return "NPageTeaser(type=$type, linkedId=$linkedId)"
    }
}
