/*
 * Extends MVPEvents with one callback that asks the implementer to show the ad close button.
 */
package de.cyvivan.medienhub.ui.presenters.events

import de.renvivex.mvplib.presenter.MVPEvents

interface IShowCloseAdButtonEvents : MVPEvents {

    fun showCloseButton()
}
