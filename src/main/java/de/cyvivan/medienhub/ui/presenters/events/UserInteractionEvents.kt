/*
 * Extends MVPEvents with callbacks for user interaction, for the PIN screen closing, for hiding a
 * collection and for restarting the idle timer.
 */
package de.cyvivan.medienhub.ui.presenters.events

import de.renvivex.mvplib.presenter.MVPEvents

interface UserInteractionEvents : MVPEvents {

    fun onPinScreenClosed()

    fun onUserInteraction()

    fun onHideCollection()

    fun restartUserIdleTimer()
}
