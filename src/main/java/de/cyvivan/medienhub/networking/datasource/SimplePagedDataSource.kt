/*
 * Adapts a suspending page loader to a page-keyed paging source whose keys are page numbers
 * starting at 0. Each load blocks its calling thread on the loader, passes the items through
 * removeDuplicates and hands the callback the adjacent key. Ids seen so far persist across all
 * loads of one instance.
 */
package de.cyvivan.medienhub.networking.datasource

import androidx.paging.PageKeyedDataSource

import com.orhanobut.logger.Logger

import java.util.Date

import kotlinx.coroutines.runBlocking

open class SimplePagedDataSource<T>(
    private val expiresIn: Int? = null,
    private val uniqId: ((T) -> Any?)? = null,
    private val loadPage: suspend (Int) -> Page<T>
) : PageKeyedDataSource<Int, T>() {

    private var dataAge: Date = Date()
    private val knownIds = HashSet<Any?>()

    /**
     * True only when expiresIn is set and that many milliseconds have passed since dataAge;
     * expiresIn 60000 expires a minute after construction.
     */
    val isExpired: Boolean
        get() = expiresIn?.let { dataAge.time + it < System.currentTimeMillis() } ?: false

    data class Page<T>(
        val items: List<T>,
        val isLastPage: Boolean,
        private val responseTime: Date? = null
    ) {
        /**
         * Takes the items separately and copies only the last-page flag and response time from the
         * logic-layer page.
         */
        constructor(
            items: List<T>,
            page: de.cyvivan.medienhub.logic.model.Page<T>
        ) : this(
            items,
            page.isLastPage,
            page.responseTime
        )
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, T>
    ) = runBlocking {
        // Unlike the later loads, errors here are not caught; a last page passes null as the next
        // key, which ends loading.
        loadPage(0).let {
            callback.onResult(
                removeDuplicates(it.items),
                null,
                if (it.isLastPage) null else 1
            )
        }
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, T>
    ) = runBlocking {
        // A failed load is only logged, and the callback is never called for this key.
        loadPageSafe(params.key)?.let {
            callback.onResult(
                removeDuplicates(it.items),
                if (it.isLastPage) null else params.key + 1
            )
        }
        Unit
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, T>
    ) = runBlocking {
        loadPageSafe(params.key)?.let {
            // Key 0 has no predecessor, so it yields null; key 3 yields 2.
            callback.onResult(
                removeDuplicates(it.items),
                if (params.key < 1) null else params.key - 1
            )
        }
        Unit
    }

    // Drops items whose id repeats within the page or was already delivered earlier
    private fun removeDuplicates(
        items: List<T>
    ): List<T> {
        if (uniqId == null) return items
        // distinctBy keeps the first item for each id, then ids from earlier pages are removed and
        // the survivors are recorded.
        return items.distinctBy { item -> uniqId.invoke(item) }
            .filter { item -> !knownIds.contains(uniqId.invoke(item)) }
            .also { knownIds.addAll(it.map { item -> uniqId.invoke(item) }) }
    }

    private suspend fun loadPageSafe(page: Int): Page<T>? {
        return try {
            loadPage(page)
        } catch (e: Exception) {
            Logger.e("loadPageSafe $page: ", e)
            null
        }
    }
}
