/*
 * Declares a single callback that is invoked when a dialog is to be closed.
 */
package de.cyvivan.medienhub.ui.presenters.events

interface IDialogEvents {
    fun onCloseDialog()
}
