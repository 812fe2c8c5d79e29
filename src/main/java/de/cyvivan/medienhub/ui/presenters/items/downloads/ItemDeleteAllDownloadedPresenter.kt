/*
 * List row that offers deleting all downloads; it holds no state and only forwards its click to
 * the actions passed in.
 */
package de.cyvivan.medienhub.ui.presenters.items.downloads

import de.renvivex.mvplib.presenter.MVPRecyclerItem

class ItemDeleteAllDownloadedPresenter(private val actions: ItemDeleteAllDownloadedActions) :
    MVPRecyclerItem() {
    override fun getLayoutId(): Int {
        return de.cyvivan.videos.R.layout.item_delete_all_downloaded
    }

    override fun getItemId(): Int {
        return 18
    }

    fun onDeleteAllClick() {
        actions.onDeleteAllClicked()
    }

    interface ItemDeleteAllDownloadedActions {
        fun onDeleteAllClicked()
    }
}
