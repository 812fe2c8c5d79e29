/*
 * Declares callbacks for setting the gender spinner from a string value and for date-of-birth and
 * delete clicks.
 */
package de.cyvivan.medienhub.ui.presenters.events

interface IChildProfileMainEvents {

    fun setGenderSpinnerPosition(value: String)

    fun onDateOfBirthClicked()

    fun onDeleteClicked()
}
