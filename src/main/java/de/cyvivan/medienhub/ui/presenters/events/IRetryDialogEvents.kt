/*
 * Declares one callback for the retry button of a dialog.
 */
package de.cyvivan.medienhub.ui.presenters.events

interface IRetryDialogEvents {

    fun onRetryClicked()
}
