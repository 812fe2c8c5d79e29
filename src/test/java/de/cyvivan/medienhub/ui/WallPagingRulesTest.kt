/*
 * Tests the paging of the wall's lists through the builder that the app uses,
 * DefaultPagedListBuilder, over a SimplePagedDataSource fed from fixed pages. Each page request is
 * recorded. scrollToEnd keeps asking for items past the end and pumps the main looper, so
 * background loads can deliver their pages. The tests check the items that arrived and which page
 * numbers were requested.
 */
package de.cyvivan.medienhub.ui

import android.app.Application
import android.os.Looper
import androidx.paging.PagedList
import de.cyvivan.medienhub.logic.DefaultPagedListBuilder
import de.cyvivan.medienhub.networking.datasource.SimplePagedDataSource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.CopyOnWriteArrayList

/** The paging rules of the wall's data sources, as the wall's lists page through them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WallPagingRulesTest {

    /**
     * The list is thread-safe, because the page loader may be called on another thread than the
     * one that reads it in the assertions.
     */
    private val requested = CopyOnWriteArrayList<Int>()

    /** A data source over [pages], built as MainLogic builds the wall's lists (ids as the unique key). */
    private fun wallList(vararg pages: List<String>): PagedList<String> =
        DefaultPagedListBuilder.get(SimplePagedDataSource<String>(300000, { it }) { page ->
            requested.add(page)
            // A page number past the given pages yields an empty list. A page is marked last when
            // page >= pages.size - 1: with two pages that is page 1, and with one page it is page
            // 0.
            SimplePagedDataSource.Page(pages.getOrElse(page) { emptyList() }, page >= pages.size - 1)
        }).build()

    /** The list is scrolled to its end until nothing more comes. */
    private fun scrollToEnd(list: PagedList<String>) {
        // Each of three rounds asks for items around the last one, then idles the main looper for
        // one second of real time in 20 ms steps. This gives loads running elsewhere time to post
        // their results.
        repeat(3) {
            // An empty list has no index to load around, so that round only waits.
            if (list.size > 0) list.loadAround(list.size - 1)
            val end = System.currentTimeMillis() + 1_000
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
        }
    }

    @Test
    fun theLastPageEndsTheLoading() {
        val list = wallList((1..10).map { "v-$it" }, listOf("v-11", "v-12"))

        scrollToEnd(list)

        assertEquals((1..12).map { "v-$it" }, list.snapshot().toList())
        // Page 1 was marked last, so page 2 must never be requested.
        assertEquals(listOf(0, 1), requested.toList())
    }

    @Test
    fun anEmptyPageGivesAnEmptyWallAndNoFurtherRequest() {
        val list = wallList(emptyList())

        scrollToEnd(list)

        assertEquals(0, list.size)
        assertEquals(listOf(0), requested.toList())
    }

    @Test
    fun anItemAlreadyShownIsNotShownAgainOnALaterPage() {
        val list = wallList((1..10).map { "v-$it" }, listOf("v-10", "v-11"))

        scrollToEnd(list)

        // "v-10" comes back on page 1, and because items are keyed by their own string it is
        // dropped, leaving 11 items.
        assertEquals((1..11).map { "v-$it" }, list.snapshot().toList())
    }
}
