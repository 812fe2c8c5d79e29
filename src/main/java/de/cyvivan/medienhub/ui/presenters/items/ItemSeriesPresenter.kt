package de.cyvivan.medienhub.ui.presenters.items

import de.renvivex.mvplib.presenter.MVPEventRecyclerItem
import de.cyvivan.medienhub.ui.presenters.events.ICheckEvents
import de.cyvivan.videos.R

class ItemSeriesPresenter(
    val itemSeriesModel: ItemSeriesModel
) : MVPEventRecyclerItem<ICheckEvents>() {

    override fun getLayoutId(): Int = R.layout.item_series_layout

    override fun getItemId(): Int = 18

    fun onCheck() {
        if (!itemSeriesModel.isCheckable.get()) return
        itemSeriesModel.isChecked.set(!itemSeriesModel.isChecked.get())
        events.onCheck(itemSeriesModel.checkableFormat, this)
    }

}
