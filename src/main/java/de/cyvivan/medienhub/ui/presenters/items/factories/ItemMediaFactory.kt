/*
 * Builds the recycler item presenter for one page model object, choosing the presenter by the
 * object's runtime type. Audio, video and game pages share the media presenter. Teasers and
 * collections each get their own presenter. Any other value yields null. Favorite, subscription
 * and offline state come from the injected logic objects and are read at the moment each item is
 * built.
 */
package de.cyvivan.medienhub.ui.presenters.items.factories

import de.renvivex.mvplib.presenter.MVPRecyclerItem
import de.cyvivan.medienhub.logic.DataLogic
import de.cyvivan.medienhub.logic.FavoritesLogic
import de.cyvivan.medienhub.logic.NetworkLogic
import de.cyvivan.medienhub.logic.UserLogic
import de.cyvivan.medienhub.ui.model.media.page.PageAudio
import de.cyvivan.medienhub.ui.model.media.page.PageCollection
import de.cyvivan.medienhub.ui.model.media.page.PageGame
import de.cyvivan.medienhub.ui.model.media.page.PageMedia
import de.cyvivan.medienhub.ui.model.media.page.PageTeaser
import de.cyvivan.medienhub.ui.model.media.page.PageVideo
import de.cyvivan.medienhub.ui.presenters.items.ItemCollectionPresenter
import de.cyvivan.medienhub.ui.presenters.items.ItemMediaPresenter
import de.cyvivan.medienhub.ui.presenters.items.ItemMediaPresenter.ItemMediaData
import de.cyvivan.medienhub.ui.presenters.items.ItemTeaserPresenter
import de.cyvivan.medienhub.utils.ResourceProvider

class ItemMediaFactory(
        private val favoritesLogic: FavoritesLogic,
        private val userLogic: UserLogic,
        private val dataLogic: DataLogic,
        private val resourceProvider: ResourceProvider,
        private val networkLogic: NetworkLogic
) {


    /**
     * When item may be a PageCollection, itemCollectionActions must be non-null, because the
     * collection branch unwraps it with !!. isCollectionMediaItem only reaches media items.
     */
    fun build(item: Any?,
              isCollectionMediaItem: Boolean = false,
              mediaItemActions: ItemMediaPresenter.IMediaItemActions,
              itemCollectionActions: ItemCollectionPresenter.ItemCollectionActions? = null
    ): MVPRecyclerItem? {
        if (item is PageAudio || item is PageVideo || item is PageGame) {
            // Kotlin does not smart-cast through the || checks, so the cast is written out. It
            // assumes each of the three checked types is a PageMedia.
            val media = (item as PageMedia)
            // The favorite, subscription and offline flags are read once here. The item keeps the
            // values from build time until it is built again.
            val data = ItemMediaData(
                    pageMedia = media,
                    dataLogic = dataLogic,
                    isFavorite = favoritesLogic.isMediaFavorite(media),
                    isSubscribed = userLogic.isSubscribed,
                    offlineMode = networkLogic.offlineMode,
                    isCollectionMediaItem = isCollectionMediaItem
            )
            return ItemMediaPresenter(mediaItemActions, data)
        }


        if (item is PageTeaser) {
            return ItemTeaserPresenter(item, resourceProvider, dataLogic)
        }

        if (item is PageCollection) {
            return ItemCollectionPresenter(
                    collection = item,
                    isSubscribed = userLogic.isSubscribed,
                    actions = itemCollectionActions!!
            )
        }

        // Unsupported types, and a null item, fall through to here. Callers get null instead of a
        // presenter.
        return null
    }

}
