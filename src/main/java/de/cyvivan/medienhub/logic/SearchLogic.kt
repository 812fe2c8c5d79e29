/*
 * Builds a paged search result list for the current child profile and forwards each page request
 * to the API repository. getPagedSearchResults reads the child profile's age range and allowed
 * media types and packs them with the keywords, the teaser width and a start page of 0 into a
 * SearchMediaPagedDataSource, which also receives this instance. A PagedList is then built from
 * that data source. getSearchedMedias is a suspend call that attaches the user's access token to
 * each repository request. UserLogic and ChildProfileLogic are resolved lazily from Koin on first
 * use rather than through the constructor.
 */
package de.cyvivan.medienhub.logic

import android.content.Context
import androidx.paging.PagedList
import de.cyvivan.medienhub.networking.IApiRepository
import de.cyvivan.medienhub.networking.datasource.SearchMediaPagedDataSource
import de.cyvivan.medienhub.networking.model.result.BasePageResponse
import de.cyvivan.medienhub.networking.model.result.media.search.NSearchMedia
import de.cyvivan.medienhub.ui.model.media.search.SearchMediaRecyclerItem
import de.cyvivan.medienhub.ui.presenters.SearchPresenter
import de.cyvivan.videos.R
import java.util.Collections
import org.koin.core.KoinComponent

class SearchLogic(
    private val context: Context,
    private val apiRepository: IApiRepository,
    private val networkLogic: NetworkLogic,
    private val downloadLogic: DownloadLogic,
    private val dataLogic: DataLogic,
    private val mediaLogic: MediaLogic
) : KoinComponent {

    private val userLogic: UserLogic by lazy {
        getKoin().get<UserLogic>()
    }

    private val childLogic by lazy {
        getKoin().get<ChildProfileLogic>()
    }

    fun getPagedSearchResults(
        searchKeyWords: Array<String>,
        searchDataSourceCallback: SearchPresenter.SearchDataSourceCallback
    ): PagedList<SearchMediaRecyclerItem> {

        // The age range is sent as "min-max"; for example, limits 3 and 12 become "3-12".
        val (sMinAge, sMaxAge) = childLogic.getAgeLimit()

        val searchDataSource = SearchMediaPagedDataSource(
            dataLogic,
            networkLogic,
            downloadLogic,
            mediaLogic,
            this,
            searchKeyWords,
            context.resources.getDimensionPixelSize(R.dimen.search_media_teaser_width),
            getAllowedMediaTypes(),
            "$sMinAge-$sMaxAge",
            0,
            searchDataSourceCallback
        )

        return DefaultPagedListBuilder.get(searchDataSource).build()
    }

    /**
     * Starts from all three types and removes one only when its flag is explicitly false. A null
     * result keeps every type, and videos=false leaves ["audio", "game"].
     */
    private fun getAllowedMediaTypes(): ArrayList<String> {
        val mediaTypes = arrayListOf<String>()
        Collections.addAll(
            mediaTypes, "audio", "video", "game"
        )

        val allowedMediaTypes = childLogic.getAllAllowedMediaTypes()

        if (allowedMediaTypes?.audiobooks == false) {
            mediaTypes.remove("audio")
        }

        if (allowedMediaTypes?.videos == false) {
            mediaTypes.remove("video")
        }

        if (allowedMediaTypes?.games == false) {
            mediaTypes.remove("game")
        }
        return mediaTypes
    }

    /**
     * The access token is read from userLogic on every call, so each page request carries the
     * current token.
     */
    suspend fun getSearchedMedias(
        values: Array<String>,
        tileSize: Int,
        mediaTypes: List<String>,
        ageLimit: String,
        page: Int,
        size: Int
    ): BasePageResponse<NSearchMedia>? = apiRepository.getSearchedMedias(
        userLogic.getAccessToken(), values, tileSize, mediaTypes, ageLimit, page, size
    )
}
