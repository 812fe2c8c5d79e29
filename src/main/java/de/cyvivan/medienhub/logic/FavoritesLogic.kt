/*
 * Keeps the current child profile's favourites in step across the remote API, the local database
 * and an in-memory FavoriteStore. Saving builds a Favourite from a page media item and writes it
 * in a fixed order: first to the API, then to the database on a background dispatcher, then to the
 * store. Deleting follows the same API, database, store order. Lookups read only the store and
 * match a media id against each favourite's id. The Koin-injected user logic supplies the access
 * token, and the child profile logic supplies the current profile id, which is read again on every
 * call.
 */
package de.cyvivan.medienhub.logic

import androidx.paging.PagedList

import de.cyvivan.common.entity.HubStateEnum
import de.cyvivan.medienhub.enums.ContentTypeEnum
import de.cyvivan.medienhub.networking.IApiRepository
import de.cyvivan.medienhub.networking.datasource.FavoritesPagedDataSource
import de.cyvivan.medienhub.networking.model.request.NFavoritesToDelete
import de.cyvivan.medienhub.networking.model.result.childProfile.NFavourite
import de.cyvivan.medienhub.persistence.IDbRepository
import de.cyvivan.medienhub.ui.model.childProfile.Favourite
import de.cyvivan.medienhub.ui.model.media.page.PageAudio
import de.cyvivan.medienhub.ui.model.media.page.PageGame
import de.cyvivan.medienhub.ui.model.media.page.PageMedia
import de.cyvivan.medienhub.ui.model.media.page.PageVideo
import de.cyvivan.medienhub.utils.FavoriteStore

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.koin.core.KoinComponent
import org.koin.core.inject

class FavoritesLogic(private val dbRepository: IDbRepository, private val apiRepository: IApiRepository): KoinComponent {
    /**
     * Both dependencies are resolved from Koin on first use, not at construction; userLogic
     * supplies the access token that every API call here sends.
     */
    private val userLogic: UserLogic by inject()
    private val childProfileLogic: ChildProfileLogic by inject()

    /**
     * Built on first access and then reused, so every lookup, save and delete shares one store
     * instance.
     */
    val favoriteStore: FavoriteStore by lazy {
        FavoriteStore(dbRepository, childProfileLogic)
    }

    private suspend fun deleteFavoritesFromChildProfile(childProfileId: String?, favoritesToDelete: ArrayList<Favourite>) {
        val accessToken = userLogic.getAccessToken()
        // Favourites with a null id are dropped, so a list holding only unsaved favourites sends
        // an empty id list.
        val idsToDelete = favoritesToDelete.mapNotNull { it.id }
        val favoritesToDeleteOnApi = NFavoritesToDelete()
        favoritesToDeleteOnApi.ids = ArrayList(idsToDelete)
        apiRepository.deleteFavoritesFromChild(access_token = accessToken, id = childProfileId, favourites = favoritesToDeleteOnApi)
    }

    private suspend fun createOrUpdateFavoritesFromChild(childProfileId: String?, favoritesToUpdate: List<Favourite>) {
        val accessToken = userLogic.getAccessToken()
        // Copies each favourite field for field into the network model, keeping the input order.
        val favoritesToUpdateOnApi = List(favoritesToUpdate.size) { index ->
            val actualFavoriteToInsertOrUpdate = favoritesToUpdate[index]
            NFavourite(id = actualFavoriteToInsertOrUpdate.id, assetId = actualFavoriteToInsertOrUpdate.assetId, childProfileId = actualFavoriteToInsertOrUpdate.childProfileId, type = actualFavoriteToInsertOrUpdate.type)
        }

        apiRepository.addFavoritesToChild(access_token = accessToken, id = childProfileId, favourites = favoritesToUpdateOnApi)
    }

    internal fun insertOrUpdateFavoritesInDb(favoritesToInsert: List<Favourite>) {
        dbRepository.insertOrUpdateFavorites(favoritesToInsert)
    }

    private fun deleteSingleFavoriteFromDb(favorite: Favourite) {
        dbRepository.deleteSingleFavoriteFromDatabase(favorite)
    }

    /**
     * If the API call throws, the database and the store stay unchanged; the store is updated only
     * after the database write has finished.
     */
    suspend fun saveFavorite(media: PageMedia, type: ContentTypeEnum): Favourite {
        favoriteStore.getFavorites()

        val childProfileId = childProfileLogic.currentChildProfile?.id
        val assetId: String?
        assetId = when (media) {
            is PageGame -> {
                media.assetId
            }
            is PageAudio -> {
                media.assetId
            }
            is PageVideo -> {
                media.assetId
            }
            else -> {
                ""
            }
        }
        // The favourite's id is the media id, which is the key that getFavoriteWithMedia and
        // isMediaFavorite look up.
        val favorite = Favourite(id = media.id, assetId = assetId, childProfileId = childProfileId, type = type)
        createOrUpdateFavoritesFromChild(childProfileId, listOf(favorite))

        // The database write runs on the Default dispatcher, and this method resumes only after it
        // completes.
        withContext(Dispatchers.Default) {
            insertOrUpdateFavoritesInDb(arrayListOf(favorite))
        }

        favoriteStore.addFavorite(favorite)
        return favorite
    }

    suspend fun deleteFavorite(favorite: Favourite) {
        val childProfileId = childProfileLogic.currentChildProfile?.id

        // A failing API delete leaves the database and the store untouched; the database delete
        // below runs on the caller's dispatcher.
        deleteFavoritesFromChildProfile(childProfileId, arrayListOf(favorite))
        deleteSingleFavoriteFromDb(favorite)
        // The store entry is removed only when the store holds at least one favourite.
        if (favoriteStore.getFavorites().isNotEmpty()) {
            favoriteStore.deleteFavorite(favorite)
        }
    }

    fun getFavoriteWithMedia(mediaId: String?): Favourite? {
        // Linear scan that returns the first match; a null mediaId matches only a favourite whose
        // id is null.
        favoriteStore.getFavorites().forEach {
            if (mediaId == it.id) {
                return it
            }
        }
        return null
    }

    fun isMediaFavorite(mediaItem: PageMedia): Boolean {
        return isMediaFavorite(pageMediaId = mediaItem.id)
    }

    /**
     * For example, "42" counts as a favourite when the store holds a favourite with id "42".
     */
    fun isMediaFavorite(pageMediaId: String): Boolean {
        return getFavoriteWithMedia(pageMediaId) != null
    }

    fun refreshFavoritesInStore() {
        favoriteStore.refresh()
    }

    fun getPagedPageMediaForFavorites(hubState: HubStateEnum): PagedList<PageMedia> {
        // The current child profile is captured once here, so after a profile switch a new list
        // has to be built.
        val dataSource = FavoritesPagedDataSource(this,
            dbRepository,
            childProfileLogic.currentChildProfile,
            hubState
        )
        return DefaultPagedListBuilder.get(dataSource).build()
    }
}
