/*
 * A recycler row with no data or actions that shows only the empty layout.
 */
package de.cyvivan.medienhub.ui.presenters.items

import de.renvivex.mvplib.presenter.MVPRecyclerItem
import de.cyvivan.videos.R

class ItemEmptyPresenter : MVPRecyclerItem() {

    override fun getLayoutId() =  R.layout.item_empty
    override fun getItemId() = 18
}
