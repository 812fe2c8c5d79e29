/*
 * Checks that MVPMultiTypeRecyclerAdapter reports each item's layout id as its view type and
 * follows changes to an ObservableArrayList. The first test goes through
 * RecyclerViewBindings.setItems and expects that binding to install the adapter itself. The second
 * test drives the adapter directly, listening for the insert notifications it sends.
 */
package de.renvivex.mvplib.view

import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView
import de.renvivex.mvplib.bindings.RecyclerViewBindings
import de.renvivex.mvplib.presenter.MVPRecyclerItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MVPMultiTypeRecyclerAdapterTest {

    /**
     * The two item kinds differ in layout, so the expected view types in the assertions tell them
     * apart.
     */
    class HeaderItem : MVPRecyclerItem() {
        override fun getLayoutId() = android.R.layout.simple_list_item_1
        override fun getItemId() = 1
    }

    class MediaItem : MVPRecyclerItem() {
        override fun getLayoutId() = android.R.layout.simple_list_item_2
        override fun getItemId() = 2
    }

    /**
     * These are the expected view types, because the tests take an item's view type to be its
     * layout id.
     */
    private val header = android.R.layout.simple_list_item_1
    private val media = android.R.layout.simple_list_item_2

    /**
     * Reads the view type at each position from 0 until itemCount, so three items give three
     * entries in list order.
     */
    private fun RecyclerView.Adapter<*>.viewTypes() = (0 until itemCount).map { getItemViewType(it) }

    @Test
    fun eachItemTakesTheLayoutItNames() {
        val items = ObservableArrayList<MVPRecyclerItem>()
        items.addAll(listOf(HeaderItem(), MediaItem(), MediaItem()))
        val recyclerView = RecyclerView(RuntimeEnvironment.getApplication())

        RecyclerViewBindings.setItems(recyclerView, items)

        val adapter = recyclerView.adapter!!
        assertTrue(adapter is MVPMultiTypeRecyclerAdapter<*>)
        assertEquals(listOf(header, media, media), adapter.viewTypes())
    }

    @Test
    fun viewTypesFollowTheListChanges() {
        val items = ObservableArrayList<MVPRecyclerItem>()
        items.addAll(listOf(MediaItem(), MediaItem()))
        val adapter = MVPMultiTypeRecyclerAdapter<MVPRecyclerItem>()
        adapter.setItems(items)
        // Collects each insert notification as a pair of positionStart and itemCount.
        val inserted = mutableListOf<Pair<Int, Int>>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                inserted += positionStart to itemCount
            }
        })

        // Inserting a header at 0 gives Header, Media, Media, and removeAt(2) drops the last media
        // to leave Header, Media. So one insert of (0, 1) is expected, and the removal shows only
        // in the view types.
        items.add(0, HeaderItem())
        items.removeAt(2)

        assertEquals(listOf(0 to 1), inserted)
        assertEquals(listOf(header, media), adapter.viewTypes())
    }
}
