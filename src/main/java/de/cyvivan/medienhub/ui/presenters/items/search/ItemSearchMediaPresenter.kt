/*
 * Recycler row for one search hit. Its observable fields are filled from the SearchMedia once, at
 * construction, for data binding. Premium locking asks requestIsSubscribed when the row is built
 * and again on every tap. So the locked look stays fixed, but a tap follows the current
 * subscription. Taps are sent through ISearchMediaEvents, and focus clearing goes through
 * ISearchRecyclerEvents.
 */
package de.cyvivan.medienhub.ui.presenters.items.search

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

import de.renvivex.mvplib.presenter.MVPRecyclerItem
import de.renvivex.mvplib.util.ObservableString
import de.cyvivan.medienhub.enums.MediaTypeEnum
import de.cyvivan.medienhub.ui.model.DetailInfo
import de.cyvivan.medienhub.ui.model.media.search.SearchMedia
import de.cyvivan.medienhub.ui.presenters.events.ISearchRecyclerEvents
import de.cyvivan.medienhub.utils.extensions.formatSecToHHMMSS
import de.cyvivan.videos.R

class ItemSearchMediaPresenter(
        val media: SearchMedia,
        private val recyclerEvents: ISearchRecyclerEvents,
        private val searchMediaEvents: ISearchMediaEvents
) : MVPRecyclerItem() {

    val name = ObservableString(media.displayName)
    val isAgeRecommendationVisible = ObservableBoolean(false)
    val ageRecommendation = ObservableString()
    val duration = ObservableString()
    /**
     * Elvis binds tighter than &&, so a null isPremium() counts as not premium. The row is locked
     * only when the media is premium and the user is not subscribed.
     */
    val contentIsLocked = ObservableBoolean(media.isPremium() ?: false && !searchMediaEvents.requestIsSubscribed())

    val mediaTypeIconRes = ObservableInt(R.drawable.ic_media_type_video)


    init {
        // A type string that maps to no enum value gets the locked icon. Enum values not listed
        // here keep the default video icon.
        when (MediaTypeEnum.mapStringToEnum(media.mediaType)) {
            null -> mediaTypeIconRes.set(R.drawable.ic_premium_locked_video)
            MediaTypeEnum.AUDIO -> mediaTypeIconRes.set(R.drawable.ic_media_type_audio)
            MediaTypeEnum.VIDEO -> mediaTypeIconRes.set(R.drawable.ic_media_type_video)
            MediaTypeEnum.GAME -> mediaTypeIconRes.set(R.drawable.ic_media_type_game)
            else -> Unit
        }

        // This runs after the type switch, so for unsubscribed users the lock icon replaces any
        // type icon.
        if (media.isPremium() == true && !searchMediaEvents.requestIsSubscribed()) {
            mediaTypeIconRes.set(R.drawable.ic_premium_locked_video)
        }
        setMetadata()

    }

    override fun getLayoutId(): Int = R.layout.item_search_media

    override fun getItemId(): Int = 18

    fun startMedia() {
        // Subscription is checked again at tap time. A premium item with no subscription goes to
        // onPremiumClicked and does not start.
        if (media.isPremium() == true && !searchMediaEvents.requestIsSubscribed()) {
            searchMediaEvents.onPremiumClicked()
            return
        }
        searchMediaEvents.startMedia(media)
    }

    fun clearFocusFromSearchField() {
        recyclerEvents.clearFocusFromSearchField()
    }


    fun onInfoClicked() {
        searchMediaEvents.onInfoClicked(media)
    }

    private fun setMetadata() {
        // For an age of 12 the text is "ab 12," and the label is shown. For 0 or a negative value
        // the text is null and the label is hidden.
        val ageText = if (media.ageRecommendation > 0) {
            "ab ${media.ageRecommendation},"
        } else {
            null
        }
        ageRecommendation.set(ageText)
        isAgeRecommendationVisible.set(ageText != null)

        // The duration is formatted once, by formatSecToHHMMSS.
        val durationText = media.duration.formatSecToHHMMSS()
        duration.set(durationText)
    }

    interface ISearchMediaEvents {
        fun startMedia(media: SearchMedia)
        fun requestIsSubscribed(): Boolean
        fun onInfoClicked(media: DetailInfo)
        fun onPremiumClicked()
    }
}
