/*
 * Builds a paged list of recommendations for one media. The token, the child's blacklisted asset
 * ids and the age range are read once, up front. The data source then calls the loader lambda for
 * each page number. For each page the lambda asks the backend, maps the items, stores them in the
 * database and returns the stored copies wrapped in a page along with the response.
 */
package de.cyvivan.medienhub.logic

import androidx.paging.PagedList
import de.cyvivan.medienhub.logic.model.Page
import de.cyvivan.medienhub.networking.IApiRepository
import de.cyvivan.medienhub.networking.datasource.RecommendationsPagedDataSource
import de.cyvivan.medienhub.ui.model.media.page.PageMedia
import de.cyvivan.medienhub.ui.model.media.page.WatchableMedia
import de.cyvivan.medienhub.utils.PageMediaMapper

/**
 * Loads the media recommended after a watched or heard media: the rest of its collection first,
 * then the backend's recommendations for the current child, page by page.
 */
class RecommendationsLogic(
    private val apiRepository: IApiRepository,
    private val userLogic: UserLogic,
    private val childProfileLogic: ChildProfileLogic,
    private val dataLogic: DataLogic,
    private val mainLogic: MainLogic
) {

    suspend fun getRecommendations(
        pageMedia: WatchableMedia,
        assetId: String,
        mediaType: String,
        collectionId: String?,
        tileSize: Int,
        formatId: String,
        callback: RecommendationsPagedDataSource.RecommendationsPagedDataSourceCallback
    ): PagedList<PageMedia> {
        // Read once, so every page of this list is requested with the same token.
        val accessToken = userLogic.getAccessToken()
        val blackListFormats = childProfileLogic.getBlackList(childProfileLogic.currentChildProfile?.id).mapNotNull { it.assetId }
        // An age limit of 3 and 6, for example, is sent as "3-6".
        val ageLimit = childProfileLogic.getAgeLimit().let { "${it.first}-${it.second}" }

        val dataSource = RecommendationsPagedDataSource(mainLogic, collectionId, pageMedia, mediaType, callback) { pageNumber ->
            val response = apiRepository.getRecommendations(accessToken, assetId, blackListFormats, mediaType, ageLimit, tileSize, pageNumber)
            // A null response or a null model gives an empty page rather than an error.
            val items = response?.model.orEmpty().map { PageMediaMapper.mapRecommendationItem(it) }
            dataLogic.insertOrUpdateMediaContentToDb(items)
            // Reads each item back after the save above, so the page holds the database's version
            // of every item.
            RecommendationsPagedDataSource.Page(Page(items.map { dataLogic.getPageItemFromDb(it) }, response))
        }

        return DefaultPagedListBuilder.get(dataSource).build()
    }
}
