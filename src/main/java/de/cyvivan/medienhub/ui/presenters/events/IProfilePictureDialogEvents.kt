/*
 * Extends MVPEvents with a callback fired when the profile picture dialog closes, carrying the new
 * ProfilePictureEnum.
 */
package de.cyvivan.medienhub.ui.presenters.events

import de.renvivex.mvplib.presenter.MVPEvents
import de.cyvivan.medienhub.enums.ProfilePictureEnum

interface IProfilePictureDialogEvents : MVPEvents {
    fun onProfilePictureCloseDialog(newProfilePictureEnum: ProfilePictureEnum)
}
