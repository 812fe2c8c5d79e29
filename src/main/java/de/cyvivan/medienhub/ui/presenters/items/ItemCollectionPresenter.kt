/*
 * A recycler row for a page collection whose tap either reports a locked premium item to the given
 * actions or opens the collection through a media chooser delegate. The premium and advertisement
 * flags are worked out once, at construction, from the collection and the subscription state.
 */
package de.cyvivan.medienhub.ui.presenters.items

import androidx.databinding.ObservableBoolean
import de.renvivex.mvplib.presenter.MVPRecyclerItem
import de.cyvivan.medienhub.delegates.MainPresenterDelegate
import de.cyvivan.medienhub.delegates.MediaChooserPresenterDelegate
import de.cyvivan.medienhub.ui.model.media.page.PageCollection
import de.cyvivan.videos.R

class ItemCollectionPresenter(val collection: PageCollection, isSubscribed: Boolean,
                              private val actions: ItemCollectionActions): MVPRecyclerItem() {

    interface ItemCollectionActions {
        fun onPremiumItemClicked()
    }

    override fun getItemId() = 27
    override fun getLayoutId() = R.layout.item_collection_layout

    private val mainPresenterDelegate = MainPresenterDelegate()
    private val  mediaChooserPresenterDelegate: MediaChooserPresenterDelegate = MediaChooserPresenterDelegate()

    // Component states
    val isPremium = ObservableBoolean(collection.isPremium!! && !isSubscribed)
    /**
     * A null advertisement flag counts as no advertisement.
     */
    val isAdvertisement = ObservableBoolean(collection.isAdvertisement ?: false)

    fun onClick() {
        if (isPremium.get()) {
            this.actions.onPremiumItemClicked()
        } else {
            this.mediaChooserPresenterDelegate.openCollection(this.collection)
        }
    }
}
