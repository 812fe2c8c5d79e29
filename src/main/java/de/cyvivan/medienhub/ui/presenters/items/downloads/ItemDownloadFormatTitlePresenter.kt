/*
 * Title row above the download formats; it only supplies a layout and an item id and keeps no
 * state.
 */
package de.cyvivan.medienhub.ui.presenters.items.downloads

import de.renvivex.mvplib.presenter.MVPRecyclerItem

class ItemDownloadFormatTitlePresenter : MVPRecyclerItem() {

    override fun getLayoutId(): Int {
        return de.cyvivan.videos.R.layout.item_download_format_title
    }

    override fun getItemId(): Int {
        return 18
    }
}
