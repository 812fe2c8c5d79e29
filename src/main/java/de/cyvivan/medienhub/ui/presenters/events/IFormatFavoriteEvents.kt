/*
 * Extends MVPEvents with one callback for clicks on the favorite coin.
 */
package de.cyvivan.medienhub.ui.presenters.events

import de.renvivex.mvplib.presenter.MVPEvents

interface IFormatFavoriteEvents : MVPEvents {

    fun onFavoriteCoinClicked()

}
