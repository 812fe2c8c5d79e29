/*
 * Supplies a paged recycler list of search results, built on PageKeyedDataSource. loadInitial
 * emits only a header and hands out key 0, so the first real results arrive through loadAfter(0).
 * getSearchResultByKeywordsPage chooses by the current offline flag: offline, it filters
 * downloaded media locally; online, it queries searchLogic and writes each result to the database.
 * Recommendations are the same lookup with an empty keyword list. maxPage is shared mutable state
 * that both paths set, and loadAfter reads it to decide whether another page follows.
 */
package de.cyvivan.medienhub.networking.datasource

import androidx.paging.PageKeyedDataSource
import de.cyvivan.medienhub.enums.MediaTypeEnum
import de.cyvivan.medienhub.logic.DataLogic
import de.cyvivan.medienhub.logic.DownloadLogic
import de.cyvivan.medienhub.logic.MediaLogic
import de.cyvivan.medienhub.logic.NetworkLogic
import de.cyvivan.medienhub.logic.SearchLogic
import de.cyvivan.medienhub.networking.model.result.BasePageResponse
import de.cyvivan.medienhub.networking.model.result.media.search.NSearchMedia
import de.cyvivan.medienhub.ui.model.media.page.PageAudio
import de.cyvivan.medienhub.ui.model.media.page.PageGame
import de.cyvivan.medienhub.ui.model.media.page.PageMedia
import de.cyvivan.medienhub.ui.model.media.page.PageVideo
import de.cyvivan.medienhub.ui.model.media.search.SearchMedia
import de.cyvivan.medienhub.ui.model.media.search.SearchMediaHeader
import de.cyvivan.medienhub.ui.model.media.search.SearchMediaNoDownloadedContent
import de.cyvivan.medienhub.ui.model.media.search.SearchMediaNoResults
import de.cyvivan.medienhub.ui.model.media.search.SearchMediaRecommendationHeader
import de.cyvivan.medienhub.ui.model.media.search.SearchMediaRecyclerItem
import de.cyvivan.medienhub.ui.presenters.SearchPresenter
import java.util.Locale
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

class SearchMediaPagedDataSource(
    private val dataLogic: DataLogic,
    private val networkLogic: NetworkLogic,
    private val downloadLogic: DownloadLogic,
    private val mediaLogic: MediaLogic,
    private val searchLogic: SearchLogic,
    private val values: Array<String>,
    private val tileSize: Int,
    private val mediaTypes: List<String>,
    private val ageLimit: String,
    private val size: Int,
    val searchDataSourceCallback: SearchPresenter.SearchDataSourceCallback
) : PageKeyedDataSource<Int, SearchMediaRecyclerItem>() {
    /**
     * Paging has no upper bound until a lookup sets this. The offline path and the recommendation
     * path set it to 0, and a response flagged isLastPage sets it to that page. Because of this, a
     * loadAfter that appends recommendations also ends paging.
     */
    private var maxPage: Int = Int.MAX_VALUE
    /**
     * Keywords are trimmed and blank ones dropped, so [" a ", " "] becomes ["a"]. Only emptiness
     * and offline matching use this list; the online query sends the raw values.
     */
    internal val searchQuery = values.map { keyword ->
        keyword.trim()
    }.filter { trimKeyword ->
        trimKeyword.isNotBlank()
    }

    /**
     * Loads run in GlobalScope combined with an exception handler, so they are not tied to any
     * caller's lifecycle.
     */
    private val searchScope: CoroutineScope =
        GlobalScope + SearchMediaPagedDataSourceSpecialInlinedCoroutineExceptionHandlerClosure(CoroutineExceptionHandler, this)

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, SearchMediaRecyclerItem>
    ) {
        searchScope.launch {
            if (searchQuery.isNotEmpty()) { // Search Result
                // joinToString separates with ", ", and removing the commas leaves spaces: ["cat",
                // "dog"] gives "cat, dog", then "cat dog". Commas inside a value are removed too.
                val searchResultsHeader = SearchMediaHeader(values.joinToString().replace(",", ""))
                // There is no previous key, and next key 0 makes the first loadAfter fetch page 0.
                callback.onResult(listOf(searchResultsHeader), null, 0)
            } else {// No values
                val searchResultsHeader = SearchMediaHeader("")
                callback.onResult(listOf(searchResultsHeader), null, 0)
            }
        }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, SearchMediaRecyclerItem>) {
        searchScope.launch(Dispatchers.IO) {
            // The list is typed as recycler items because placeholder rows may be added below.
            var searchResults: List<SearchMediaRecyclerItem> = getSearchResultByKeywordsPage(params.key, searchQuery)

            val getIsOffline = networkLogic.offlineMode.get()

            // Offline recommendations are at most the first 3 downloads after sorting. Returning a
            // null next key ends paging here.
            if (params.key == 0 && searchQuery.isNotEmpty() && searchResults.isEmpty() && getIsOffline) {
                // Offline without hits: show the downloaded recommendations and end paging
                val recommendedSearchMedias = getSearchResultByKeywordsPage(0, emptyList())
                val recommendations: List<SearchMediaRecyclerItem> = if (recommendedSearchMedias.isNotEmpty()) {
                    listOf<SearchMediaRecyclerItem>(SearchMediaRecommendationHeader()) + recommendedSearchMedias
                } else {
                    emptyList()
                }
                callback.onResult(listOf<SearchMediaRecyclerItem>(SearchMediaNoResults()) + recommendations, null)
                return@launch
            }

            // Online with no hits, the recommendation header is added even when the recommendation
            // list is empty, unlike the offline branch above.
            if (params.key == 0 && searchQuery.isNotEmpty() && searchResults.isEmpty()) {
                searchResults = searchResults + listOf(SearchMediaNoResults(), SearchMediaRecommendationHeader())
                getSearchResultByKeywordsPage(0, emptyList()).let { recommendedSearchMedias ->
                    searchResults = searchResults + recommendedSearchMedias
                }
            } else if (params.key == 0 && searchQuery.isNotEmpty() && searchResults.size < 10) {
                // A short first page is topped up with recommendations, for example 4 hits
                // followed by a header and then the recommended items.
                searchResults = searchResults + listOf(SearchMediaRecommendationHeader())
                getSearchResultByKeywordsPage(0, emptyList()).let { recommendedSearchMedias ->
                    searchResults = searchResults + recommendedSearchMedias
                }
            } else if (searchQuery.isEmpty() && searchResults.isEmpty() && getIsOffline) {
                // An empty query offline with no downloads shows a single placeholder row.
                searchResults = emptyList<SearchMediaRecyclerItem>() + SearchMediaNoDownloadedContent()
            } else if (params.key == 0 && searchQuery.isEmpty()) {
                // For an empty query the first fetch already returned recommendations. It is
                // replaced here by a header followed by a second fetch of the same list.
                searchResults = emptyList<SearchMediaRecyclerItem>() + SearchMediaRecommendationHeader()
                getSearchResultByKeywordsPage(0, emptyList()).let { recommendedSearchMedias ->
                    searchResults = searchResults + recommendedSearchMedias
                }
            }

            // The key advances while it is below maxPage: if page 3 reports isLastPage, maxPage is
            // 3 and the next key is null. Offline, maxPage is always 0, so only key 0 loads.
            callback.onResult(searchResults, if (params.key < maxPage) params.key + 1 else null)
        }
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, SearchMediaRecyclerItem>
    ) {
        searchScope.launch(block = SearchMediaPagedDataSourceLoadBeforeClosure(callback, this, params))
    }

    /**
     * The offline flag is read on every call. The page argument is ignored offline.
     */
    internal suspend fun getSearchResultByKeywordsPage(
        page: Int,
        searchQuery: List<String>
    ): List<SearchMedia> {
        val searchResults = if (networkLogic.offlineMode.get()) {
            getOfflineSearchResults(searchQuery)
        } else {
            getOnlineSearchResults(searchQuery, page)
        }

        return searchResults
    }

    private suspend fun getOfflineSearchResults(apiSearchQuery: List<String>): List<SearchMedia> {
        val searchMedias = mutableListOf<SearchMedia>()

        // A download matches if any keyword occurs in its title or format name, compared after
        // German-locale uppercasing. A null title or format name counts as no match.
        downloadLogic.getDownloadedMedias()
            .sortedWith(SearchMediaPagedDataSourceGetOfflineSearchResultsInlinedSortedByDescendingClosure()).let { media ->
            if (apiSearchQuery.isEmpty()) {
                // With no keywords, only the first 3 sorted downloads are returned.
                media.take(3).map { mappedMedia ->
                    searchMedias.add(SearchMedia(mappedMedia))
                }

                // All offline results come in one page, so paging stops after key 0.
                maxPage = 0
            } else {
                // Filter all values from the database for the search value
                media.filter { sortedMedia ->
                    apiSearchQuery.any { keyword ->
                        // Compare title name
                        sortedMedia.title?.uppercase(Locale.GERMAN)
                            ?.contains(keyword.uppercase(Locale.GERMAN)) == true
                                || // Compare format name
                                mediaLogic.loadFormatName(sortedMedia.formatId)?.uppercase(Locale.GERMAN)
                            ?.contains(keyword.uppercase(Locale.GERMAN)) == true
                    }
                }.map { mappedMedia ->
                    searchMedias.add(SearchMedia(mappedMedia))
                }

                // Filtered results are likewise returned in a single page.
                maxPage = 0
            }
        }

        return searchMedias
    }

    private suspend fun getOnlineSearchResults(
        apiSearchQuery: List<String>,
        page: Int
    ): List<SearchMedia> {
        // An empty query falls back to recommendations, which are always a single page.
        var getSearchedMedias: BasePageResponse<NSearchMedia>? = if (apiSearchQuery.isNotEmpty()) {
            getQuerySearchResults(page)
        } else {
            maxPage = 0
            getRecommendedSearchResults()
        }

        // A null response or a null flag does not count as the last page.
        if (getSearchedMedias?.isLastPage == true) {
            maxPage = page
        }

        // A null response or model yields an empty list, and nothing is written to the database.
        val nSearchMedias = getSearchedMedias?.model?.map { searchedMedia ->
            SearchMedia(searchedMedia)
        }

        // Every result is converted to its page model and stored as one batch before the list is
        // returned.
        nSearchMedias?.map { nSearchMedia ->
            createPageMedia(nSearchMedia)
        }?.let { nSearchMedia ->
            dataLogic.insertOrUpdateMediaContentToDb(nSearchMedia)
        }

        return nSearchMedias ?: emptyList()
    }

    /**
     * Sends the untrimmed values array, not searchQuery.
     */
    private suspend fun getQuerySearchResults(page: Int): BasePageResponse<NSearchMedia>? {
        return searchLogic.getSearchedMedias(
            values = values,
            tileSize = tileSize,
            mediaTypes = mediaTypes,
            ageLimit = ageLimit,
            page = page,
            size = size
        )
    }

    /**
     * Always requests page 0 with no keywords, keeping the other filters.
     */
    private suspend fun getRecommendedSearchResults(): BasePageResponse<NSearchMedia>? {
        return searchLogic.getSearchedMedias(
            values = emptyArray(),
            tileSize = tileSize,
            mediaTypes = mediaTypes,
            ageLimit = ageLimit,
            page = 0,
            size = size
        )
    }

    /**
     * The media type string selects the page model. A type that maps to no enum value yields an
     * empty PageAudio that carries none of the search data.
     */
    private fun createPageMedia(searchMedia: SearchMedia): PageMedia {
        return when (MediaTypeEnum.mapStringToEnum(searchMedia.mediaType)) {
            MediaTypeEnum.AUDIO -> PageAudio(searchMedia)
            MediaTypeEnum.VIDEO -> PageVideo(searchMedia)
            MediaTypeEnum.GAME -> PageGame(searchMedia)
            null -> PageAudio()
        }
    }

    companion object
}
