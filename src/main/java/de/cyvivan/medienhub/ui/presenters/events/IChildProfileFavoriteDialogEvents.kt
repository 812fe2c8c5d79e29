/*
 * Extends MVPEvents with a callback fired when the favorite dialog closes, handing over the list
 * of checked formats.
 */
package de.cyvivan.medienhub.ui.presenters.events

import de.renvivex.mvplib.presenter.MVPEvents
import de.cyvivan.medienhub.ui.model.formats.CheckableFormat

interface IChildProfileFavoriteDialogEvents : MVPEvents {

    fun onCloseFavoriteDialog(checkedFormats: ArrayList<CheckableFormat>)

}
