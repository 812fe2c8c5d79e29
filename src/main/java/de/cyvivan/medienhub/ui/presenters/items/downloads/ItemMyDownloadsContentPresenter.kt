/*
 * List row for one group of downloads sharing a format. It shows the format's coin and a label
 * made of the format name and the group's item count. A click hands the whole container to the
 * events.
 */
package de.cyvivan.medienhub.ui.presenters.items.downloads

import de.renvivex.mvplib.presenter.MVPEvents
import de.renvivex.mvplib.presenter.MVPRecyclerItem
import de.renvivex.mvplib.util.ObservableString
import de.cyvivan.medienhub.ui.model.downloads.MyDownloadsFormatContainer
import de.cyvivan.medienhub.utils.ResourceProvider
import de.cyvivan.videos.R

class ItemMyDownloadsContentPresenter(
    private val item: MyDownloadsFormatContainer,
    private val events: IItemMyDownloadsContentEvents,
    private val resourceProvider: ResourceProvider,
) : MVPRecyclerItem() {

    /**
     * Starts as the bare format name and is replaced during init with the name plus the item
     * count.
     */
    val information = ObservableString(item.format.name)
    val formatCoin = ObservableString(item.format.coinList)

    init {
        setInformation()
    }

    private fun setInformation() {
        // Only exactly one item uses the singular string; zero and larger counts use the counted
        // one, so 3 items give download_element_count formatted with 3.
        val contentSummary = if (item.items.count() == 1) {
            resourceProvider.getString(R.string.download_element_count_one)
        } else {
            resourceProvider.getString(R.string.download_element_count, item.items.count())
        }
        information.set("${item.format.name} ($contentSummary)")
    }

    override fun getLayoutId(): Int {
        return R.layout.item_my_downloads_content
    }

    override fun getItemId(): Int {
        return 18
    }

    fun onClick() {
        events.onItemClicked(item)
    }

    interface IItemMyDownloadsContentEvents : MVPEvents {
        fun onItemClicked(item: MyDownloadsFormatContainer)
    }
}
