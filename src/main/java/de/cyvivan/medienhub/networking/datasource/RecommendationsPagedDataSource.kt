/*
 * Supplies recommended media to a paging library data source, keyed by page number. When no
 * collection id is given, the initial load fetches recommendations page 0. Otherwise it loads that
 * collection's assets of the given media type, minus the current media, and tops them up with page
 * 0 when fewer than ten remain. Later and earlier pages come from the injected loadRecommendations
 * function. Failures are logged and reported through the callback interface, and the failed load
 * then delivers no result; each load blocks its calling thread with runBlocking.
 */
package de.cyvivan.medienhub.networking.datasource

import androidx.paging.PageKeyedDataSource
import com.orhanobut.logger.Logger
import de.cyvivan.medienhub.logic.MainLogic
import de.cyvivan.medienhub.ui.model.media.page.PageMedia
import java.util.Date
import kotlinx.coroutines.runBlocking

open class RecommendationsPagedDataSource(
    private val mainLogic: MainLogic,
    private val collectionId: String?,
    private val pagedMedia: PageMedia,
    private val mediaType: String,
    private val recommendationsPagedDataSourceCallback: RecommendationsPagedDataSourceCallback,
    private val loadRecommendations: suspend (pageNumber: Int) -> Page<PageMedia>
) : PageKeyedDataSource<Int, PageMedia>() {

    companion object {}

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, PageMedia>
    ) {
        runBlocking {
            try {
                if (collectionId.isNullOrBlank()) {
                    val loadRecommendations = loadRecommendations(0)
                    // The next key is 1 unless page 0 is already the last page; a null key ends
                    // forward paging.
                    callback.onResult(loadRecommendations.items, null, if (loadRecommendations.isLastPage) null else 1)
                    return@runBlocking
                }
                val recommendations = getCollectionItems(collectionId)
                // With fewer than 10 collection items, the first recommendations page is appended
                if (recommendations.size >= 10) {
                    // With ten or more collection items, no recommendations follow, because the
                    // null next key stops paging.
                    callback.onResult(recommendations, null, null)
                } else {
                    val loadRecommendations = loadRecommendations(0)
                    callback.onResult(
                        recommendations + loadRecommendations.items,
                        null,
                        if (loadRecommendations.isLastPage) null else 1
                    )
                }
            } catch (e: Exception) {
                Logger.e("Failed to load initial recommendations for pageMedia=$pagedMedia due to $e")
                recommendationsPagedDataSourceCallback.onLoadRecommendationPageFailed()
            }
        }
    }

    private suspend fun getCollectionItems(collectionId: String): List<PageMedia> {
        // Drops the media the recommendations are shown for, so 10 assets that include it leave 9,
        // which triggers the top-up with page 0.
        return mainLogic.getCollectionAssets(collectionId, listOf(mediaType))
            .filter { it.id != pagedMedia.id }
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, PageMedia>
    ) {
        runBlocking {
            val page = loadPageSafe(pageNumber = params.key) ?: return@runBlocking
            // For example, key 2 on a page that is not the last gives next key 3.
            callback.onResult(page.items, if (page.isLastPage) null else params.key + 1)
        }
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, PageMedia>
    ) {
        runBlocking {
            val page = loadPageSafe(pageNumber = params.key) ?: return@runBlocking
            // Key 0 yields a null previous key, which stops backward paging; key 2 gives 1.
            callback.onResult(page.items, if (params.key < 1) null else params.key - 1)
        }
    }

    private suspend fun loadPageSafe(pageNumber: Int): Page<PageMedia>? {
        return try {
            loadRecommendations(pageNumber)
        } catch (e: Exception) {
            Logger.e("Failed to load recommendations page number= $pageNumber, for pageMedia=$pagedMedia due to $e")
            recommendationsPagedDataSourceCallback.onLoadRecommendationPageFailed()
            null
        }
    }

    data class Page<T>(val items: List<T>, val isLastPage: Boolean, private val responseTime: Date? = null) {

        /**
         * Adapts the logic layer's page type, leaving responseTime null.
         */
        constructor(page: de.cyvivan.medienhub.logic.model.Page<T>) : this(page.items, page.isLastPage)

    }

    interface RecommendationsPagedDataSourceCallback {

        /**
         * Called once for each failed initial, after or before load.
         */
        fun onLoadRecommendationPageFailed()

    }

}
