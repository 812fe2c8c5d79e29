/*
 * Loads the wall definitions from the backend once, when a WallStore is created, and answers image
 * and content lookups from that list. Each lookup takes the first wall of the requested type and
 * turns its matching content entries into WallItems holding text and a parsed colour. A missing
 * wall or missing content gives an empty string, a black empty WallItem or an empty list. The
 * parent-area background is fetched from the backend on every call instead.
 */
package de.cyvivan.medienhub.utils

import android.graphics.Color
import de.cyvivan.medienhub.enums.BackendViewSizeEnum
import de.cyvivan.medienhub.enums.WallContentEnum
import de.cyvivan.medienhub.enums.WallTypeEnum
import de.cyvivan.medienhub.logic.MainLogic
import de.cyvivan.medienhub.logic.UserLogic
import de.cyvivan.medienhub.networking.IApiRepository
import de.cyvivan.medienhub.ui.model.WallItem
import de.cyvivan.medienhub.ui.model.network.UIWallResultModel
import kotlinx.coroutines.runBlocking
import java.io.IOException

class WallStore(private val apiRepo: IApiRepository, private val userLogic: UserLogic, private val mainLogic: MainLogic) {

    /**
     * Filled only by init, so backend changes show up only in a newly created WallStore.
     */
    private val allWalls = mutableListOf<UIWallResultModel>()

    /**
     * Construction blocks the calling thread while the token is fetched and the walls are loaded.
     */
    init {
        allWalls.addAll(getAllWallsFromBackend())
    }

    /**
     * Falls back to defaultImage when image is null. Without a wall, or with both images null, it
     * gives "".
     */
    fun getImageUrl(wallType: WallTypeEnum) =
        getWall(wallType)?.let { wall ->
            wall.image ?: wall.defaultImage
        }.orEmpty()

    fun getHeaderForWall(wallType: WallTypeEnum) =
        getTypeForWall(wallType, WallContentEnum.header)

    fun getSubHeaderForWall(wallType: WallTypeEnum) =
        getTypeForWall(wallType, WallContentEnum.subHeader)

    fun getListItemsForWall(wallType: WallTypeEnum) =
        getAllOfTypeForWall(wallType, WallContentEnum.listItem)

    fun getPayTextForWall(wallType: WallTypeEnum) =
        getTypeForWall(wallType, WallContentEnum.payText)

    fun getButtonForWall(wallType: WallTypeEnum) =
        getTypeForWall(wallType, WallContentEnum.button)

    private fun getContentForWall(wallType: WallTypeEnum) =
        getWall(wallType)?.content

    /**
     * Uses only the first entry of the given type. Color.parseColor throws
     * IllegalArgumentException for an unparsable hex colour.
     */
    private fun getTypeForWall(wallType: WallTypeEnum, contentType: WallContentEnum) =
        getContentForWall(wallType)?.firstOrNull { it.type == contentType }?.let { content ->
            WallItem(content.content.toString(), Color.parseColor(content.hexColor))
        } ?: WallItem("", Color.BLACK)

    /**
     * Keeps the backend order of all matching entries.
     */
    private fun getAllOfTypeForWall(
        wallType: WallTypeEnum,
        contentType: WallContentEnum
    ) = getContentForWall(wallType)
        ?.filter { it.type == contentType }?.map { content ->
            WallItem(content.content.toString(), Color.parseColor(content.hexColor))
        } ?: emptyList()

    /**
     * If several walls share a type, the first loaded one wins.
     */
    private fun getWall(wallType: WallTypeEnum): UIWallResultModel? {
        val wall = allWalls.firstOrNull {
            it.type == wallType
        }
        return wall
    }

    /**
     * A null response or model gives an empty list, and lookups then return their defaults.
     */
    private fun getAllWallsFromBackend(): List<UIWallResultModel> {
        val accessToken = runBlocking { userLogic.getAccessToken() }
        val viewSize =
            mainLogic.getScreenSizeForView(BackendViewSizeEnum.STATIC_PAGES_CHARACTER_SIZE, true)
                .toString()
        // The screen size from mainLogic is sent as a string, so the walls come back sized for
        // this device.
        val allWallsResultModel = apiRepo.getAllWalls(accessToken = accessToken, viewSize = viewSize)?.model ?: emptyList()

        return allWallsResultModel.map {
            UIWallResultModel(
                image = it.image,
                defaultImage = it.defaultImage,
                type = it.type,
                content = it.content,
                id = it.id
            )
        }
    }

    /**
     * Not cached. Returns null when the response or its model is missing.
     */
    @Throws(IOException::class, InterruptedException::class)
    fun getStartParentBackgroundFromBackend(): String? {
        val accessToken = runBlocking { userLogic.getAccessToken() }
        val sizeParam =
            mainLogic.getScreenSizeForView(BackendViewSizeEnum.PARENT_AREA_BACKGROUND_IMAGE_SIZE, true)
                .toString()
        return apiRepo.getParentAreaBackground(accessToken, sizeParam)?.model?.image
    }
}
