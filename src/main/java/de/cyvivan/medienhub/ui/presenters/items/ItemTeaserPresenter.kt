/*
 * Presents one teaser tile, using an ad layout for advertised format teasers and the standard
 * layout otherwise. For format teasers it loads the linked picture format in the background at
 * construction. onClick dispatches to the event that matches the teaser type and passes that
 * format along for format teasers.
 */
package de.cyvivan.medienhub.ui.presenters.items

import de.renvivex.mvplib.presenter.MVPEventRecyclerItem
import de.cyvivan.common.utils.CoroutineUtil
import de.cyvivan.medienhub.enums.TeaserTypeEnum
import de.cyvivan.medienhub.logic.DataLogic
import de.cyvivan.medienhub.ui.model.formats.PictureFormat
import de.cyvivan.medienhub.ui.model.media.page.PageTeaser
import de.cyvivan.medienhub.ui.presenters.events.ITeaserTileEvents
import de.cyvivan.medienhub.utils.ResourceProvider
import de.cyvivan.videos.R

import kotlinx.coroutines.launch

class ItemTeaserPresenter(
    val teaser: PageTeaser,
    resourceProvider: ResourceProvider,
    val dataLogic: DataLogic
) : MVPEventRecyclerItem<ITeaserTileEvents>() {

    private var format: PictureFormat? = null

    val thumbnailUrl = teaser.thumbnailUrl

    override fun getLayoutId(): Int {
        // isAdvertisement is compared with true, so a null value falls back to the standard
        // layout.
        return if (teaser.type == TeaserTypeEnum.FORMAT && teaser.isAdvertisement == true)
            R.layout.item_teaser_format_ad_layout
        else R.layout.item_teaser_layout
    }

    override fun getItemId(): Int {
        return 27
    }

    init {
        if (teaser.type == TeaserTypeEnum.FORMAT) {
            initFormatView()
        }
    }

    fun setFormat(format: PictureFormat?) {
        this.format = format
    }

    private fun initFormatView() {
        // Launched on the app-wide scope, so the lookup can finish after construction returns. A
        // click before it completes sends a null format.
        CoroutineUtil.appScope.launch {
            val pictureFormatsWithGuid = dataLogic.getPictureFormatsWithGuid(teaser.linkedId);
            setFormat(pictureFormatsWithGuid)
        }

    }

    fun onClick() {
        when(teaser.type) {
            TeaserTypeEnum.SUBSCRIPTION -> events.onPremiumItemClicked()
            TeaserTypeEnum.FORMAT -> events.onFormatwallClicked(format, this)
            TeaserTypeEnum.GIGYA  -> events.onGigyawallClicked()
            else -> Unit
        }
    }

}
