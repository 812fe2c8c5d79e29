/*
 * Declares callbacks for child profile items; editing passes the ChildProfile model itself, while
 * selection passes a ChildProfileViewPresenter instead.
 */
package de.cyvivan.medienhub.ui.presenters.events

import de.cyvivan.medienhub.ui.model.childProfile.ChildProfile
import de.cyvivan.medienhub.ui.presenters.ChildProfileViewPresenter

interface IChildProfileEvents {

    fun onEditClicked(childProfile : ChildProfile)

    fun onSelectProfileClicked(childProfileViewPresenter: ChildProfileViewPresenter)
}
