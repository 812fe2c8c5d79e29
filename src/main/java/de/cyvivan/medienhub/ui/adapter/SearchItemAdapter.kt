/*
 * Paging adapter for search results that maps each SearchMediaRecyclerItem subtype to its own
 * presenter. Result entries, the query header, the recommendation header and two empty-state rows
 * each get a dedicated presenter class. The event sinks given to the constructor are passed into
 * those presenters as they are built. Items are matched by id and compared by equality.
 */
package de.cyvivan.medienhub.ui.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import de.renvivex.mvplib.presenter.MVPRecyclerItem
import de.cyvivan.medienhub.ui.model.media.search.SearchMedia
import de.cyvivan.medienhub.ui.model.media.search.SearchMediaHeader
import de.cyvivan.medienhub.ui.model.media.search.SearchMediaNoDownloadedContent
import de.cyvivan.medienhub.ui.model.media.search.SearchMediaNoResults
import de.cyvivan.medienhub.ui.model.media.search.SearchMediaRecommendationHeader
import de.cyvivan.medienhub.ui.model.media.search.SearchMediaRecyclerItem
import de.cyvivan.medienhub.ui.presenters.events.ISearchRecyclerEvents
import de.cyvivan.medienhub.ui.presenters.items.search.ItemSearchMediaHeaderPresenter
import de.cyvivan.medienhub.ui.presenters.items.search.ItemSearchMediaNoDownloadedContentPresenter
import de.cyvivan.medienhub.ui.presenters.items.search.ItemSearchMediaNoResults
import de.cyvivan.medienhub.ui.presenters.items.search.ItemSearchMediaPresenter
import de.cyvivan.medienhub.ui.presenters.items.search.ItemSearchRecommendationHeaderPresenter

/**
 * recyclerEvents reaches every presenter type except the two empty-state ones. searchMediaEvents
 * goes only to result rows, and searchQueryEvents only to the query header.
 */
class SearchItemAdapter(
    private val recyclerEvents: ISearchRecyclerEvents,
    private val searchMediaEvents: ItemSearchMediaPresenter.ISearchMediaEvents,
    private val searchQueryEvents: ItemSearchMediaHeaderPresenter.ISearchQueryEvents

) : APagingAdapter<SearchMediaRecyclerItem>(DiffCallback) {

    override fun getModel(position: Int): MVPRecyclerItem? {
        val item = getItem(position)
        return if (item == null) {
            null
        } else {
            // Types are checked in this order, so a subtype matching more than one branch takes
            // the first. An unmatched subtype yields a null presenter.
            when (item) {
                is SearchMedia -> {
                    ItemSearchMediaPresenter(
                        item,
                        recyclerEvents,
                        searchMediaEvents
                    )
                }
                is SearchMediaHeader -> {
                    // The header presenter receives only the query text, not the whole item.
                    ItemSearchMediaHeaderPresenter(
                        item.searchQuery,
                        recyclerEvents,
                        searchQueryEvents
                    )
                }
                is SearchMediaRecommendationHeader -> {
                    ItemSearchRecommendationHeaderPresenter(recyclerEvents)
                }
                is SearchMediaNoResults -> {
                    ItemSearchMediaNoResults()
                }
                is SearchMediaNoDownloadedContent -> {
                    ItemSearchMediaNoDownloadedContentPresenter()
                }
                else -> null
            }
        }
    }

    companion object {
        private object DiffCallback : DiffUtil.ItemCallback<SearchMediaRecyclerItem>() {
            override fun areItemsTheSame(oldItem: SearchMediaRecyclerItem, newItem: SearchMediaRecyclerItem): Boolean {
                // Matching by id lets DiffUtil treat an item whose content changed as a move or
                // update rather than a removal plus an insertion.
                return oldItem.id == newItem.id
            }

            /**
             * Suppresses the DiffUtilEquals lint check on the equality comparison below.
             */
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: SearchMediaRecyclerItem, newItem: SearchMediaRecyclerItem): Boolean {
                // == delegates to equals, so whether content counts as unchanged depends on how
                // each subtype defines equals. When this returns true, DiffUtil dispatches no
                // change and the row is not rebound.
                return oldItem == newItem
            }
        }
    }
}
