/*
 * Reports a search coroutine's failure to the search source's callback, wrapped in an Exception.
 */
package de.cyvivan.medienhub.networking.datasource

internal class SearchFailedRunnable(
        private val source: SearchMediaPagedDataSource,
        private val exception: Throwable) : Runnable {
    override fun run() {
        source.searchDataSourceCallback.onFailed(Exception(exception))
    }
}
