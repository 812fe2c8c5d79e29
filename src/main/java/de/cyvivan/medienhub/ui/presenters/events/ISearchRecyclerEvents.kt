/*
 * Declares one callback that asks the implementer to clear focus from the search field.
 */
package de.cyvivan.medienhub.ui.presenters.events

interface ISearchRecyclerEvents {

    fun clearFocusFromSearchField()
}
