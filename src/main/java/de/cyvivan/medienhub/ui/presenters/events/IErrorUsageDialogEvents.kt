/*
 * Declares one callback for clicks on the parent area of a usage error dialog.
 */
package de.cyvivan.medienhub.ui.presenters.events

interface IErrorUsageDialogEvents {

    fun onParentAreaClicked()
}
