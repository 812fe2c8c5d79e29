/*
 * Groups a wall's image, default image, wall type and content list for the UI, with every
 * constructor value nullable.
 */
package de.cyvivan.medienhub.ui.model.network

import de.cyvivan.medienhub.enums.WallTypeEnum
import de.cyvivan.medienhub.networking.model.result.WallResultContent

class UIWallResultModel(
        val image: String?,
        val defaultImage: String?,
        val type: WallTypeEnum?,
        val content: ArrayList<WallResultContent>?,
        id: String?,
)
