/*
 * A recycler row for one page media item that turns the item data into observable states for the
 * thumbnail, badges, icon, background and watch progress, and forwards taps and favorite removals
 * to the given actions. Most states are set synchronously in the init block. The new badge and the
 * progress are set afterwards by a coroutine that reloads the item from the database and writes
 * the results on the main dispatcher. Field initializers run before init, so the flags it reads,
 * such as isPremium and isAdvertisement, are already set.
 */
package de.cyvivan.medienhub.ui.presenters.items

import android.view.Gravity
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import de.renvivex.mvplib.presenter.MVPRecyclerItem
import de.renvivex.mvplib.util.ObservableString
import de.cyvivan.common.utils.CoroutineUtil
import de.cyvivan.medienhub.logic.DataLogic
import de.cyvivan.medienhub.ui.model.media.page.PageMedia
import de.cyvivan.medienhub.ui.model.media.page.WatchableMedia
import de.cyvivan.videos.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ItemMediaPresenter(private val actions: IMediaItemActions,
                         val itemMediaData: ItemMediaData) : MVPRecyclerItem() {

    /**
     * The value of offlineMode is read only once, at construction, by setIsFavorite.
     */
    data class ItemMediaData(val pageMedia: PageMedia, val dataLogic: DataLogic, val isFavorite: Boolean,
                             val isSubscribed: Boolean, val offlineMode: ObservableBoolean,
                             val isCollectionMediaItem: Boolean = false)

    interface IMediaItemActions {
        fun onMediaItemClicked(pageMedia: PageMedia)
        fun removeMediaFromFavorites(pageMedia: PageMedia)
    }


    // Component states
    val progress = ObservableInt(0)
    val isProgressBarShown = ObservableBoolean(false)
    val isFavorite: ObservableBoolean = ObservableBoolean()
    /**
     * Locked only for premium media when the user is not subscribed; a null isPremium throws at
     * construction.
     */
    val isPremium = ObservableBoolean(itemMediaData.pageMedia.isPremium!! && !itemMediaData.isSubscribed)
    val ageRecommendation = ObservableString()
    /**
     * Starts from the media that was passed in and is replaced once the database copy has loaded.
     */
    val isNewBadgeVisible = ObservableBoolean(itemMediaData.pageMedia.getShowNewContentBadge())
    val isAdvertisement = ObservableBoolean(itemMediaData.pageMedia.isAdvertisement ?: false)
    val mediaTypeIcon = ObservableInt()
    val layoutBackground = ObservableInt()
    val layoutGravity: Int = if (itemMediaData.isCollectionMediaItem) Gravity.TOP else Gravity.BOTTOM

    val mediaThumbnailUrl: String? = itemMediaData.pageMedia.thumbnailUrl


    override fun getLayoutId() = R.layout.item_media_layout
    override fun getItemId() = 27


    init {
        // setIsFavorite runs before setMediaInfo because the badge computed there stays hidden for
        // favorites.
        this.setIsFavorite()
        this.setLayoutBackground()
        this.setMediaTypeIcon()
        this.setMediaInfo()
        this.setAgeRecommendation()
    }

    private fun setAgeRecommendation() {
        this.ageRecommendation.set(itemMediaData.pageMedia.getAgeRecommendationText())
    }

    private fun setIsFavorite() {
        // Offline mode hides the favorite state whatever flag was passed in.
        this.isFavorite.set(if (this.itemMediaData.offlineMode.get()) {
            false
        } else {
            this.itemMediaData.isFavorite
        }
        )
    }

    private fun setMediaInfo() {
        CoroutineUtil.appScope.launch {
            val pageItemFromDb = itemMediaData.dataLogic.getPageItemFromDb(itemMediaData.pageMedia)

            // The badge and progress are written on the main dispatcher, after the database lookup
            // has finished.
            withContext(Dispatchers.Main) {
                this@ItemMediaPresenter.isNewBadgeVisible.set(pageItemFromDb.getShowNewContentBadge() && !isFavorite.get())
                setProgress(pageItemFromDb)
            }
        }
    }

    private fun setLayoutBackground() {
        this.layoutBackground.set(if (this@ItemMediaPresenter.isAdvertisement.get()) R.drawable.background_media_container_ad
        else R.drawable.background_media_container)
    }

    private fun setMediaTypeIcon() {
        val pageMediaIcons = this.itemMediaData.pageMedia.getPageMediaIcons()
        this.mediaTypeIcon.set(if (this.isPremium.get()) {
            pageMediaIcons.premiumLockedIcon
        } else {
            pageMediaIcons.mediaTypeIcon
        }
        )
    }

    /**
     * Only watchable media have progress; other media keep progress at 0 with the bar hidden.
     */
    internal fun setProgress(media: PageMedia) {
        if (media is WatchableMedia) {
            val item = media.getWatchableMediaInfo()
            val progressInSeconds: Double = item.timeWatchedInMillis / 1000.0
            val totalDurationInSeconds: Double = item.duration.toDouble()

            // For example, 30000 ms watched with a duration of 120 gives 30 / 120 * 100 = 25
            // percent, truncated to an int, and the bar shows because 30 seconds is more than 20.
            progress.set((progressInSeconds / totalDurationInSeconds * 100).toInt())
            isProgressBarShown.set(progressInSeconds > 20)
        }
    }

    fun onClick() {
        this.actions.onMediaItemClicked(this.itemMediaData.pageMedia)
    }

    fun removeMediaFromFavorites() {
        // The flag is cleared here, so the row stops reporting a favorite before the listener
        // handles the removal.
        this.isFavorite.set(false)
        this.actions.removeMediaFromFavorites(this.itemMediaData.pageMedia)
    }
}
