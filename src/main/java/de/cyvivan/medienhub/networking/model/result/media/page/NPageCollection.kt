/*
 * Page entry that adds only a name to the shared NPageMedia fields.
 */
package de.cyvivan.medienhub.networking.model.result.media.page

import com.google.gson.annotations.SerializedName

internal class NPageCollection: NPageMedia() {

    @SerializedName("name")
    val name: String? = null
}
