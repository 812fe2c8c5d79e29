/*
 * List row for one picture format. It wraps the format's coin list and name in observable fields
 * for the layout, and on click reports the format to the registered events.
 */
package de.cyvivan.medienhub.ui.presenters.items.downloads

import android.net.Uri
import androidx.databinding.ObservableField
import de.renvivex.mvplib.presenter.MVPEventRecyclerItem
import de.renvivex.mvplib.util.ObservableString
import de.cyvivan.medienhub.ui.model.formats.PictureFormat
import de.cyvivan.medienhub.ui.presenters.events.IItemDownloadFormatEvents

class ItemDownloadFormatPresenter(private val format: PictureFormat?) :
    MVPEventRecyclerItem<IItemDownloadFormatEvents>() {

    /**
     * Both fields hold null when the presenter was built without a format.
     */
    private val formatCoin = ObservableField<Uri?>(format?.coinList)
    private val formatName = ObservableString(format?.format?.name)

    fun getFormatCoin() = formatCoin

    fun getFormatName() = formatName


    override fun getLayoutId(): Int {
        return de.cyvivan.videos.R.layout.item_download_format
    }

    override fun getItemId(): Int {
        return 18
    }

    fun onClick() {
        // Passes null when no format was given.
        getEvents().onDownloadableFormatClicked(format?.format)
    }
}
