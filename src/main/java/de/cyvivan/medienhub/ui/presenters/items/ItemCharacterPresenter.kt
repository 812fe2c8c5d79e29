/*
 * A recycler row for one picture format that shows its coin-list image and, on tap, either reports
 * a premium format or asks to switch to that format through the events of its base class.
 */
package de.cyvivan.medienhub.ui.presenters.items

import android.net.Uri
import androidx.databinding.ObservableField
import de.renvivex.mvplib.presenter.MVPEventRecyclerItem
import de.cyvivan.medienhub.ui.model.formats.PictureFormat
import de.cyvivan.medienhub.ui.presenters.events.IFormatEvents
import de.cyvivan.videos.R

class ItemCharacterPresenter(private val pictureFormat: PictureFormat) : MVPEventRecyclerItem<IFormatEvents>() {
    override fun getLayoutId() = R.layout.item_format
    override fun getItemId() = 18

    val coinListImg: ObservableField<Uri> = ObservableField(pictureFormat.coinList)
    /**
     * A missing format counts as not premium, and the value is fixed at construction.
     */
    val isPremium = pictureFormat.format?.isPremium ?: false

    fun onCharacterClicked() {
        if (this.isPremium) {
            this.events.onPremiumFormatClicked()
        } else {
            this.events.onFormatChange(this.pictureFormat)
        }
    }
}
