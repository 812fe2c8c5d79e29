/*
 * Declares callbacks for leaving child profile editing and for raising a duration-change warning
 * dialog.
 */
package de.cyvivan.medienhub.ui.presenters.events

interface IChildProfileEditEvents {

    fun onNavigateBack()

    fun fireDurationChangeWarningDialog()
}
