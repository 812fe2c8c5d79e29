/*
 * Drives a bottom sheet that shows recommendations for one media item. setUpRecommendations loads
 * a paged list in a coroutine and publishes it, together with a new adapter, through observable
 * fields for data binding. Changes to the paged list and failed page loads are passed on to
 * recommendationsEvents, which also animates the controls. Clicking an item forwards the media to
 * recommendationsEvents and then hides the sheet; subscription and premium queries are simply
 * delegated.
 */
package de.cyvivan.medienhub.ui.presenters

import androidx.databinding.ObservableField
import androidx.paging.PagedList
import com.orhanobut.logger.Logger
import de.cyvivan.medienhub.enums.MediaTypeEnum
import de.cyvivan.medienhub.logic.RecommendationsLogic
import de.cyvivan.medienhub.networking.datasource.RecommendationsPagedDataSource
import de.cyvivan.medienhub.ui.adapter.FactoryBasedRecyclerAdapter
import de.cyvivan.medienhub.ui.model.media.page.PageAudio
import de.cyvivan.medienhub.ui.model.media.page.PageMedia
import de.cyvivan.medienhub.ui.model.media.page.WatchableMedia
import de.cyvivan.medienhub.ui.presenters.events.IBottomSheetEvents
import de.cyvivan.medienhub.ui.presenters.events.IRecommendationItemEvents
import de.cyvivan.medienhub.ui.presenters.events.IRecommendationsEvents
import de.cyvivan.medienhub.ui.presenters.items.ItemRecommendationPresenter
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * collectionId defaults to null and is passed unchanged to getRecommendations.
 */
class RecommendationsBottomSheetPresenter(private val collectionId: String? = null, private val bottomSheetEvents: IBottomSheetEvents, private val recommendationsEvents: IRecommendationsEvents) : ABasePresenter(), IRecommendationItemEvents {

    val recommendationsItems = ObservableField<PagedList<PageMedia>>()
    val recommendationsAdapter = ObservableField<FactoryBasedRecyclerAdapter>()

    private fun hideBottomSheet() {
        bottomSheetEvents.onHideBottomSheet()
    }

    override fun onRecommendationItemClicked(mediaItem: PageMedia) {
        recommendationsEvents.onRecommendationItemClicked(mediaItem)
        hideBottomSheet()
    }

    override fun isUserSubscribed(): Boolean {
        return recommendationsEvents.isUserSubscribed()
    }

    override fun onPremiumClicked() {
        recommendationsEvents.onPremiumClicked()
    }

    /**
     * Any insert, remove or change in the paged list re-runs animateControls, so the controls
     * animate again as each page arrives. PagedList.addWeakCallback keeps only a weak reference,
     * so holding the callback in this field keeps it alive as long as the presenter.
     */
    private val pagedListCallback = object : PagedList.Callback() {

        override fun onInserted(position: Int, count: Int) {
            recommendationsEvents.animateControls()
        }

        override fun onRemoved(position: Int, count: Int) {
            recommendationsEvents.animateControls()
        }

        override fun onChanged(position: Int, count: Int) {
            recommendationsEvents.animateControls()
        }
    }

    /**
     * A failure while loading a later page is reported through the same
     * onLoadRecommendationsFailed call used when the initial load fails.
     */
    private val recommendationsPagedDataSourceCallback = object : RecommendationsPagedDataSource.RecommendationsPagedDataSourceCallback {

        override fun onLoadRecommendationPageFailed() {
            recommendationsEvents.onLoadRecommendationsFailed()
        }
    }

    /**
     * A null tileSize falls back to 250. A PageAudio item requests the AUDIO backend type, and
     * every other WatchableMedia requests VIDEO.
     */
    fun setUpRecommendations(pageMedia: WatchableMedia, formatId: String, tileSize: Int?, recommendationsLogic: RecommendationsLogic) {
        val recommendationTileSize = tileSize ?: 250
        GlobalScope.launch {
            try {
                // getRecommendations may return null. In that case the field is set to null and no
                // callback is attached.
                recommendationsItems.set(recommendationsLogic.getRecommendations(pageMedia, pageMedia.id, if (pageMedia is PageAudio) MediaTypeEnum.AUDIO.backendName else MediaTypeEnum.VIDEO.backendName, collectionId, recommendationTileSize, formatId, recommendationsPagedDataSourceCallback).apply {
                    this?.addWeakCallback(null, pagedListCallback)
                })
                // The adapter is set after the list, and its factory points back to this
                // presenter, so item clicks reach onRecommendationItemClicked.
                recommendationsAdapter.set(FactoryBasedRecyclerAdapter(ItemRecommendationPresenter.Factory(this@RecommendationsBottomSheetPresenter)))
                // Wait briefly before animating the controls
                delay(100)
                recommendationsEvents.animateControls()
            } catch (e: Exception) {
                Logger.d("Failed to load recommendations for pageMedia=$pageMedia due to $e")
                recommendationsEvents.onLoadRecommendationsFailed()
            }
        }
    }

    companion object {

    }

}
