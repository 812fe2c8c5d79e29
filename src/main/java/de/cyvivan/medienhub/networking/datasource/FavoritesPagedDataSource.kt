/*
 * Supplies the favorites list to the paging library as one single page. loadInitial builds the
 * whole list at once, and loadAfter and loadBefore return empty pages. The list comes from the
 * stored favorites, minus those with a null or blank id. Each remaining favorite is looked up in
 * the database repository by its content type. Only types that the child profile allows and the
 * hub state doesn't exclude are kept, in store order.
 */
package de.cyvivan.medienhub.networking.datasource

import androidx.paging.PageKeyedDataSource
import de.cyvivan.common.entity.HubStateEnum
import de.cyvivan.medienhub.enums.ContentTypeEnum
import de.cyvivan.medienhub.logic.FavoritesLogic
import de.cyvivan.medienhub.persistence.IDbRepository
import de.cyvivan.medienhub.ui.model.childProfile.ChildProfile
import de.cyvivan.medienhub.ui.model.childProfile.Favourite
import de.cyvivan.medienhub.ui.model.media.page.PageMedia

class FavoritesPagedDataSource(
    private val favoritesLogic: FavoritesLogic,
    private val dbRepository: IDbRepository,
    private val childProfile: ChildProfile?,
    private val hubState: HubStateEnum?
) :
    PageKeyedDataSource<Int, PageMedia>() {

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, PageMedia>
    ) {
        // Null previous and next keys mark this as the only page.
        callback.onResult(this.getAll(), null, null)
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, PageMedia>
    ) {
        // Returns nothing, because the initial load already holds every item.
        callback.onResult(emptyList(), null)
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, PageMedia>
    ) {
        callback.onResult(emptyList(), null)
    }

    private fun getAll(): List<PageMedia> {
        // A media type is shown only if the profile allows it and the current hub doesn't exclude it
        val games = this.childProfile?.allowedMediaTypes?.games == true && this.hubState != HubStateEnum.AUDIO && this.hubState != HubStateEnum.VIDEO
        val audiobooks = this.childProfile?.allowedMediaTypes?.audiobooks == true && this.hubState != HubStateEnum.GAME && this.hubState != HubStateEnum.VIDEO
        val videos = this.childProfile?.allowedMediaTypes?.videos == true && this.hubState != HubStateEnum.GAME && this.hubState != HubStateEnum.AUDIO

        val favorites = favoritesLogic.favoriteStore.getFavorites()
        // This filter makes the `!!` unwraps below hold.
        val allowedFavourites = favorites.filter { it.id.isNullOrBlank().not() }
        val media = arrayListOf<PageMedia>()
        allowedFavourites.forEach {
            // Favorites of any other content type are skipped.
            when (it.type) {
                ContentTypeEnum.game -> if (games) {
                    media.add(this.dbRepository.getGameWithId(it.id!!))
                }
                ContentTypeEnum.video -> if (videos) {
                    media.add(this.dbRepository.getVideoWithId(it.id!!))
                }
                ContentTypeEnum.audio -> if (audiobooks) {
                    media.add(this.dbRepository.getAudioWithId(it.id!!))
                }
                else -> {}
            }
        }
        return media
    }
}
