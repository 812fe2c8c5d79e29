/*
 * Extends MVPEvents with teaser tile click callbacks; the format-wall one passes a possibly null
 * PictureFormat plus the tile's ItemTeaserPresenter, while the other two take no arguments.
 */
package de.cyvivan.medienhub.ui.presenters.events

import de.renvivex.mvplib.presenter.MVPEvents
import de.cyvivan.medienhub.ui.model.formats.PictureFormat
import de.cyvivan.medienhub.ui.presenters.items.ItemTeaserPresenter

interface ITeaserTileEvents : MVPEvents {

    fun onPremiumItemClicked()

    fun onFormatwallClicked(format: PictureFormat?, item: ItemTeaserPresenter)

    fun onGigyawallClicked()
}
