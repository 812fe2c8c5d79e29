/*
 * Pages through recently used media. The first load reads the last-used ids once from the
 * database. Every later page request passes those ids and a page number to the download logic,
 * then reorders the results to match the id order. Loads run as coroutines in a global scope whose
 * exception handler posts failures to the presenter callback on the main thread. maxPage drops
 * once a page reports itself as the last one, which ends forward paging.
 */
package de.cyvivan.medienhub.networking.datasource

import android.os.Looper
import androidx.paging.PageKeyedDataSource
import de.cyvivan.medienhub.logic.DownloadLogic
import de.cyvivan.medienhub.ui.model.downloads.DownloadableListMedia
import de.cyvivan.medienhub.ui.presenters.downloadPresenters.LastUsedDownloadsPresenter
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

class LastUsedMediaPagedDataSource(private val downloadLogic: DownloadLogic, private val lastUsedDataSourceCallback: LastUsedDownloadsPresenter.LastUsedDataSourceCallback) : PageKeyedDataSource<Int, DownloadableListMedia>() {

    companion object

    private val lastUsedScope = GlobalScope + object: AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            android.os.Handler(Looper.getMainLooper()).post {
                lastUsedDataSourceCallback.onFailed(Exception(exception))
            }
        }
    }

    /**
     * Stays Int.MAX_VALUE until getPage sees isLastPage; loadAfter on that same key then gets a
     * null next key.
     */
    private var maxPage = Int.MAX_VALUE
    private var ids = emptyList<String>()

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, DownloadableListMedia>
    ) {

        lastUsedScope.launch {
            ids = downloadLogic.getLastUsedMediasFromDatabaseSorted().map { it.id }
            // The first page is 0, with no previous key and a next key of 1.
            callback.onResult(getPage(0), null, 1)
        }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, DownloadableListMedia>) {

        lastUsedScope.launch {
            val list = getPage(params.key)
            callback.onResult(list, if (params.key < maxPage) params.key + 1 else null)
        }
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, DownloadableListMedia>) {

        lastUsedScope.launch {
            val list = getPage(params.key)
            // Key 0 gets a null previous key; key 3 gives a previous key of 2.
            callback.onResult(list, if (params.key < 1) null else params.key - 1)
        }
    }

    private suspend fun getPage(page: Int): List<DownloadableListMedia>{
        val lastUserListResult = downloadLogic.getDownloadableListMediaWithId(ids, page)
        if (lastUserListResult?.isLastPage == true) {
            maxPage = page
        }

        // Maps each id to its position, so ids [a, b] give a→0 and b→1; a media whose id is not
        // listed gets a null key.
        val lastUsedIds = ids.withIndex().associate { it.value to it.index }

        // keep the media in the order of the last-used ids
        return lastUserListResult?.model?.map { DownloadableListMedia(it) }?.sortedBy { lastUsedIds[it.id] }?.take(25) ?: emptyList()
    }
}
