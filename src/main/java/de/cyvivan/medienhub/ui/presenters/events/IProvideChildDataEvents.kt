/*
 * Declares one method that the caller uses to pull a ChildProfile from the implementer.
 */
package de.cyvivan.medienhub.ui.presenters.events

import de.cyvivan.medienhub.ui.model.childProfile.ChildProfile

interface IProvideChildDataEvents {

    fun provideChildData() : ChildProfile
}
