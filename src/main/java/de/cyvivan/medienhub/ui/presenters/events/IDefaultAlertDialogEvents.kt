/*
 * Declares a single callback for the general button of an alert dialog.
 */
package de.cyvivan.medienhub.ui.presenters.events

interface IDefaultAlertDialogEvents {
    fun onGeneralButtonClick()
}
