/*
 * Recycler header that holds the search text in searchQuery for the layout to bind. Searches are
 * reported through ISearchQueryEvents, and focus requests go to ISearchRecyclerEvents.
 */
package de.cyvivan.medienhub.ui.presenters.items.search

import de.renvivex.mvplib.presenter.MVPRecyclerItem
import de.renvivex.mvplib.util.ObservableString
import de.cyvivan.medienhub.ui.presenters.events.ISearchRecyclerEvents
import de.cyvivan.videos.R

class ItemSearchMediaHeaderPresenter(
        preSetSearchQuery: String,
        private val recyclerEvents: ISearchRecyclerEvents,
        private val searchEvents: ISearchQueryEvents
) : MVPRecyclerItem() {

    val searchQuery = ObservableString(preSetSearchQuery)

    override fun getLayoutId(): Int = R.layout.item_search_header

    /**
     * Uses the same fixed id, 18, as the other search rows shown.
     */
    override fun getItemId(): Int = 18

    fun cancelInput() {
        // The text is emptied first, so the search below reports an empty query.
        searchQuery.set("")
        // The ?: "" passes an empty string if get() returns null.
        searchEvents.onSearch(searchQuery.get() ?: "")
    }

    fun clearFocusFromSearchField() {
        recyclerEvents.clearFocusFromSearchField()
    }

    fun startSearch() {
        // Focus is dropped before the query is sent.
        recyclerEvents.clearFocusFromSearchField()
        searchEvents.onSearch(searchQuery.get() ?: "")
    }

    interface ISearchQueryEvents {
        fun onSearch(searchQuery: String)

    }
}
