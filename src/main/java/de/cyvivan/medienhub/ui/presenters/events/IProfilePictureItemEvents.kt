/*
 * Extends MVPEvents with a callback for profile picture clicks, which passes the clicked
 * ItemProfilePicturePresenter itself rather than a plain value.
 */
package de.cyvivan.medienhub.ui.presenters.events

import de.renvivex.mvplib.presenter.MVPEvents
import de.cyvivan.medienhub.ui.presenters.items.ItemProfilePicturePresenter

interface IProfilePictureItemEvents : MVPEvents {
    fun onProfilePictureClicked(item: ItemProfilePicturePresenter)
}
