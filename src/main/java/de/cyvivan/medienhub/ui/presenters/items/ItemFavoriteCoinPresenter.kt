/*
 * A recycler row for the favorites coin whose image and login flag reflect the user's login state
 * when the row is built; taps go to the favorite events of its base class.
 */
package de.cyvivan.medienhub.ui.presenters.items

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import de.renvivex.mvplib.presenter.MVPEventRecyclerItem
import de.cyvivan.medienhub.logic.UserLogic
import de.cyvivan.medienhub.ui.presenters.events.IFormatFavoriteEvents
import de.cyvivan.videos.R

class ItemFavoriteCoinPresenter(userLogic: UserLogic) : MVPEventRecyclerItem<IFormatFavoriteEvents>() {

    override fun getLayoutId() = R.layout.item_favorite_coin
    override fun getItemId() = 18

    // Component states
    val image = ObservableInt()
    val isUserLoggedIn = ObservableBoolean(userLogic.isLoggedIn)

    /**
     * Nothing here updates the image afterwards, so a later change in login state is not shown by
     * this row.
     */
    init {
        if (userLogic.isLoggedIn) {
            image.set(R.drawable.img_favorites_coin)
        } else {
            image.set(R.drawable.img_favorites_coin_disabled)
        }
    }

    fun onCoinClicked() {
        this.events.onFavoriteCoinClicked()
    }
}
