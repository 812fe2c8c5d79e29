/*
 * Passes the closing of the child profile favourites dialog, along with the formats the user
 * checked, on to listeners of IChildProfileFavoriteDialogEvents.
 */
package de.cyvivan.medienhub.ui.presenters.delegates

import de.renvivex.mvplib.presenter.MVPEventEmitter
import de.cyvivan.medienhub.ui.model.formats.CheckableFormat
import de.cyvivan.medienhub.ui.presenters.events.IChildProfileFavoriteDialogEvents
import java.util.ArrayList

class ChildProfileFavoriteDialogDelegate : MVPEventEmitter<IChildProfileFavoriteDialogEvents>() {

    fun onCloseFavoriteDialog(checkedFormats: ArrayList<CheckableFormat>) {
        events.onCloseFavoriteDialog(checkedFormats)
    }
}
