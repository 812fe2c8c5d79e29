/*
 * Declares callbacks for a correct PIN, for URL navigation and for switching to online mode.
 */
package de.cyvivan.medienhub.ui.presenters.events

interface IPinEvents {

    fun onPinCorrect()

    fun navigateToUrl()

    fun switchToOnlineMode()
}
