/*
 * Stateless row that only inflates item_search_no_results and handles no input.
 */
package de.cyvivan.medienhub.ui.presenters.items.search

import de.renvivex.mvplib.presenter.MVPRecyclerItem
import de.cyvivan.videos.R

class ItemSearchMediaNoResults : MVPRecyclerItem() {
    override fun getLayoutId(): Int = R.layout.item_search_no_results

    override fun getItemId(): Int = 18
}
