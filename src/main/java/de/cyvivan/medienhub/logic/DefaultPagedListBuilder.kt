package de.cyvivan.medienhub.logic

import androidx.paging.DataSource
import androidx.paging.PagedList
import de.cyvivan.medienhub.utils.UiThreadExecutor
import java.util.concurrent.Executors

/**
 * Creates PagedList builders with a default config, fetching on a single background thread
 * and notifying on the UI thread.
 */
object DefaultPagedListBuilder {

    private val DEFAULT_CONFIG = PagedList.Config.Builder()
        .setPageSize(10)
        .setPrefetchDistance(4)
        .setEnablePlaceholders(true)
        .build()

    fun <K, V> get(dataSource: DataSource<K, V>): PagedList.Builder<K, V> = PagedList.Builder(dataSource, DEFAULT_CONFIG)
        .setFetchExecutor(Executors.newSingleThreadExecutor())
        .setNotifyExecutor(UiThreadExecutor())
}
