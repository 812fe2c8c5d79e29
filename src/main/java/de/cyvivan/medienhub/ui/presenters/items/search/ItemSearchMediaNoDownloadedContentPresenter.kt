/*
 * Stateless row that only inflates item_search_no_downloaded_content and takes no actions.
 */
package de.cyvivan.medienhub.ui.presenters.items.search

import de.renvivex.mvplib.presenter.MVPRecyclerItem
import de.cyvivan.videos.R

class ItemSearchMediaNoDownloadedContentPresenter : MVPRecyclerItem() {
    override fun getLayoutId(): Int = R.layout.item_search_no_downloaded_content

    override fun getItemId(): Int = 18
}
