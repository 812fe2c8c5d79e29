/*
 * Sends user interaction, idle-timer restarts, the closing of the PIN screen and the hiding of the
 * collection sheet on to UserInteractionEvents listeners.
 */
package de.cyvivan.medienhub.ui.presenters.delegates

import de.renvivex.mvplib.presenter.MVPEventEmitter
import de.cyvivan.medienhub.ui.presenters.events.UserInteractionEvents

class UserInteractionEventsDelegate : MVPEventEmitter<UserInteractionEvents>() {

    fun onUserInteraction() {
        events.onUserInteraction()
    }

    fun restartUserIdleTimer() {
        events.restartUserIdleTimer()
    }

    fun onPinScreenClosed() {
        events.onPinScreenClosed()
    }

    fun onHideCollectionSheet() {
        events.onHideCollection()
    }
}
