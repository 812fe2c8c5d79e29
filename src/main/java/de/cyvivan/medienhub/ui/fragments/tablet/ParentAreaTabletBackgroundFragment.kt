/*
 * Supplies the layout resource, binding variable id and presenter that the generic
 * ANavigationFragment base class requires for this screen.
 */
package de.cyvivan.medienhub.ui.fragments.tablet

import de.renvivex.rtl.medienhub.android.databinding.FragmentTabletParentsAreaBackgroundBinding
import de.cyvivan.medienhub.ui.fragments.ANavigationFragment
import de.cyvivan.medienhub.ui.presenters.tablet.ParentsAreaTabletBackgroundPresenter
import de.cyvivan.videos.R

class ParentAreaTabletBackgroundFragment :
    ANavigationFragment<ParentsAreaTabletBackgroundPresenter, FragmentTabletParentsAreaBackgroundBinding>() {

    /**
     * Data binding generates FragmentTabletParentsAreaBackgroundBinding from this layout's name,
     * so the two must stay matched.
     */
    override val layoutId: Int = R.layout.fragment_tablet_parents_area_background

    // Data binding variable id of the presenter
    override val presenterBindingId: Int = 27

    /**
     * Builds a new presenter with no constructor arguments on each call.
     */
    override fun createPresenter(): ParentsAreaTabletBackgroundPresenter {
        return ParentsAreaTabletBackgroundPresenter()
    }
}
