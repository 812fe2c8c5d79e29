/*
 * Header row that inflates item_search_recommendation_header. Its only action passes a request to
 * clear the search field's focus on to the recycler events.
 */
package de.cyvivan.medienhub.ui.presenters.items.search

import de.renvivex.mvplib.presenter.MVPRecyclerItem
import de.cyvivan.medienhub.ui.presenters.events.ISearchRecyclerEvents
import de.cyvivan.videos.R

class ItemSearchRecommendationHeaderPresenter(
        private val recyclerEvents: ISearchRecyclerEvents
) : MVPRecyclerItem() {

    override fun getLayoutId(): Int = R.layout.item_search_recommendation_header

    override fun getItemId(): Int = 18

    fun clearFocusFromSearchField() {
        recyclerEvents.clearFocusFromSearchField()
    }

}
