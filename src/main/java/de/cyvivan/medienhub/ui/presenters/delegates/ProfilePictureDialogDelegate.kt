/*
 * Passes the closing of the profile picture dialog, along with the newly chosen picture, on to
 * listeners of IProfilePictureDialogEvents via the emitter's events.
 */
package de.cyvivan.medienhub.ui.presenters.delegates

import de.renvivex.mvplib.presenter.MVPEventEmitter
import de.cyvivan.medienhub.enums.ProfilePictureEnum
import de.cyvivan.medienhub.ui.presenters.events.IProfilePictureDialogEvents

class ProfilePictureDialogDelegate : MVPEventEmitter<IProfilePictureDialogEvents>() {

    fun onProfilePictureDialogClosed(newProfilePictureEnum: ProfilePictureEnum) {
        events.onProfilePictureCloseDialog(newProfilePictureEnum)
    }
}
