/*
 * Header row for one media type in the downloads area. On construction it merges the items of all
 * format containers for that type, counts them, sums their sizes and publishes a summary text and
 * an empty flag. The delete-all click is forwarded with the media type only when the first
 * container has items.
 */
package de.cyvivan.medienhub.ui.presenters.items.downloads

import androidx.databinding.ObservableBoolean
import de.renvivex.mvplib.presenter.MVPEvents
import de.renvivex.mvplib.presenter.MVPRecyclerItem
import de.renvivex.mvplib.util.ObservableString
import de.cyvivan.medienhub.enums.MediaTypeEnum
import de.cyvivan.medienhub.ui.model.downloads.DownloadedMedia
import de.cyvivan.medienhub.ui.model.downloads.MyDownloadsFormatContainer
import de.cyvivan.medienhub.utils.ResourceProvider
import de.cyvivan.medienhub.utils.UnitFormatter
import de.cyvivan.videos.R

class ItemMyDownloadsHeaderPresenter(
    private val mediaTypeEnum: MediaTypeEnum,
    val title: String,
    private val formatContainersForMediaType: List<MyDownloadsFormatContainer>,
    private val events: IItemMyDownloadsHeaderEvents,
    private val resourceProvider: ResourceProvider,
) : MVPRecyclerItem() {

    val contentSummary = ObservableString()
    val emptyContent = ObservableBoolean(true)

    init {
        calculateSummary()
    }

    private fun calculateSummary() {

        val allMedia = mutableListOf<DownloadedMedia>()

        formatContainersForMediaType.forEach { mediaGroup ->
            allMedia.addAll(mediaGroup.items)
        }

        val mediaCount: Long = allMedia.count().toLong()
        // Items with an unknown size count as zero bytes.
        val sizeInBytes: Long = allMedia.sumOf { it.sizeInBytes ?: 0L }

        // The string depends on the count: 1 gives the singular text, 0 the zero text, any other
        // count the counted text, so containers holding 2 and 3 items give the counted text with
        // 5.
        val contentSummary = if (mediaCount == 1L) {
            resourceProvider.getString(R.string.download_element_count_one)
        } else if (mediaCount == 0L) {
            resourceProvider.getString(R.string.download_element_count_zero)
        } else {
            resourceProvider.getString(R.string.download_element_count, mediaCount)
        }

        // The formatted size is appended after a comma only when there is media; with none the
        // summary has no size and the empty flag stays true.
        if (mediaCount > 0) {
            val size = UnitFormatter.formatBytes(sizeInBytes)

            this.contentSummary.set("$contentSummary, $size")
            emptyContent.set(false)
        } else {
            this.contentSummary.set(contentSummary)
            emptyContent.set(true)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_my_downloads_header
    }

    override fun getItemId(): Int {
        return 18
    }

    fun onDeleteAllClick() {
        // No event is sent when there are no containers or the first one is empty; items in later
        // containers are not looked at.
        if (formatContainersForMediaType.isEmpty()) {
            return
        }
        if (formatContainersForMediaType[0].items.isEmpty()) {
            return
        }
        events.onDeleteAllClicked(mediaTypeEnum)
    }

    interface IItemMyDownloadsHeaderEvents : MVPEvents {
        fun onDeleteAllClicked(mediaTypeEnum: MediaTypeEnum)
    }
}
