/*
 * Carries one favourite entry: an asset id and a child profile id, each with its own id, plus a
 * content type.
 */
package de.cyvivan.medienhub.networking.model.result.childProfile

import de.cyvivan.medienhub.enums.ContentTypeEnum
import de.cyvivan.medienhub.networking.model.result.Result

/**
 * There are no SerializedName annotations here, so any JSON mapping relies on the property names
 * alone.
 */
class NFavourite(
    val id : String? = "",
    val assetId : String? = "",
    val childProfileId : String? = "",
    val type: ContentTypeEnum? = null
) : Result() {

}
