/*
 * Declares callbacks for refreshing the master child profile and for selecting a child profile
 * through its ChildProfileViewPresenter.
 */
package de.cyvivan.medienhub.ui.presenters.events

import de.cyvivan.medienhub.ui.presenters.ChildProfileViewPresenter

interface IChildProfileFragmentEvents {

    fun updateMasterChildProfile()

    fun onSelectChildProfileClicked(childProfileViewPresenter: ChildProfileViewPresenter)
}
