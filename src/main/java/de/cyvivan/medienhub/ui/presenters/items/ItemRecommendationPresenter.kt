/*
 * Turns one PageMedia into bindable fields for a recommendation tile and routes taps to the
 * supplied events. The premium lock flag is a field initializer, so it is set before the init
 * block runs, and both the icon choice and the click route depend on it.
 */
package de.cyvivan.medienhub.ui.presenters.items

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

import de.renvivex.mvplib.presenter.MVPRecyclerItem
import de.renvivex.mvplib.util.ObservableString
import de.cyvivan.medienhub.ui.model.media.page.PageMedia
import de.cyvivan.medienhub.ui.presenters.events.IRecommendationItemEvents
import de.cyvivan.videos.R

class ItemRecommendationPresenter(
    private val mediaItem: PageMedia,
    private val itemEvents: IRecommendationItemEvents,
) : MVPRecyclerItem() {

    val teaserUrl = ObservableString()
    val mediaTypeIcon = ObservableInt()
    val ageRecommendation = ObservableString()
    /**
     * Locked only when the media is premium and the user is not subscribed. It is read once at
     * construction, so a later subscription does not change this item.
     */
    val isPremium = ObservableBoolean(mediaItem.isPremium && !itemEvents.isUserSubscribed())

    init {
        setMediaTypeIcon()
        setTeaserThumbnailIcon()
        setAgeRecommendation()
    }

    private fun setAgeRecommendation() {
        ageRecommendation.set(mediaItem.getAgeRecommendationText())
    }

    private fun setTeaserThumbnailIcon() {
        teaserUrl.set(mediaItem.thumbnailUrl)
    }

    private fun setMediaTypeIcon() {
        val pageMediaIcons = mediaItem.getPageMediaIcons()
        mediaTypeIcon.set(if (isPremium.get()) pageMediaIcons.premiumLockedIcon else pageMediaIcons.mediaTypeIcon)
    }

    override fun getLayoutId(): Int = R.layout.item_recommendation

    override fun getItemId(): Int = 18

    fun onItemClick(){
        if (isPremium.get()){
            itemEvents.onPremiumClicked()
        } else {
            itemEvents.onRecommendationItemClicked(mediaItem)
        }
    }

    /**
     * Maps list entries to presenters: any input that is not a PageMedia, including null, yields
     * null.
     */
    class Factory(private val itemEvents: IRecommendationItemEvents): (Any?) -> ItemRecommendationPresenter? {
        override fun invoke(item: Any?): ItemRecommendationPresenter?  {
            if (item is PageMedia){
                return ItemRecommendationPresenter(item, itemEvents)
            }
            return null
        }
    }
}
