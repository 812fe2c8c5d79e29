/*
 * Declares callbacks for start-time and end-time clicks and for positioning a spinner by minutes,
 * which may be null.
 */
package de.cyvivan.medienhub.ui.presenters.events

interface IChildProfileUsageEvents {

    fun onStartTimeClicked()

    fun onEndTimeClicked()

    fun setSpinnerPosition(minutes: Int?)
}
