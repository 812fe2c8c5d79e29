/*
 * Declares the positive-button and negative-button callbacks of a two-choice dialog.
 */
package de.cyvivan.medienhub.ui.presenters.events

interface IDefaultChoiceEvents {
    fun onPositiveBtnClicked()
    fun onNegativeBtnClicked()
}
