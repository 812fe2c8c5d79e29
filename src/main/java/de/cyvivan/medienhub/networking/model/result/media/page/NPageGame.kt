/*
 * Page entry for a game that adds an assetId to the NPageMedia fields.
 */
package de.cyvivan.medienhub.networking.model.result.media.page

import com.google.gson.annotations.SerializedName

class NPageGame: NPageMedia() {

    @SerializedName("assetId")
    val assetId: String? = null
}
