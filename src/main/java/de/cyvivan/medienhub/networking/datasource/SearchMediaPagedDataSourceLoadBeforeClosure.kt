/*
 * Loads the page at the requested key for the source's current query and hands its items to the
 * paging callback, together with the key of the page before it.
 */
package de.cyvivan.medienhub.networking.datasource

import androidx.paging.PageKeyedDataSource

import de.cyvivan.medienhub.ui.model.media.search.SearchMediaRecyclerItem

import kotlinx.coroutines.CoroutineScope

internal class SearchMediaPagedDataSourceLoadBeforeClosure(
        private val callback: PageKeyedDataSource.LoadCallback<Int, SearchMediaRecyclerItem>,
        private val source: SearchMediaPagedDataSource,
        private val params: PageKeyedDataSource.LoadParams<Int>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callback.onResult(
                source.getSearchResultByKeywordsPage(params.key, source.searchQuery),
                if (params.key < 1) null else params.key - 1
        )
    }
}
