/*
 * Navigates after a restricted-to-wifi notice, depending on the screen the notice came from. The
 * parents area and the downloads area both lead back into the parents area. The main page leads to
 * the PIN screen, which redirects to the parents area.
 */
package de.cyvivan.medienhub.ui.activities

import de.cyvivan.medienhub.enums.OriginScreenEnum
import de.cyvivan.medienhub.enums.RedirectScreenEnum
import de.cyvivan.medienhub.ui.fragments.ParentAreaFragment
import de.cyvivan.medienhub.ui.fragments.PinFragment
import de.cyvivan.medienhub.ui.fragments.tablet.ParentsAreaTabletContainerFragment
import de.cyvivan.videos.R

/**
 * Navigation for restricted to wifi notifications
 */
internal class MainActivityShowRestrictedToWifiDialogClosure(
    private val originScreenEnum: OriginScreenEnum,
    private val activity: MainActivity
): () -> Unit {

    override fun invoke() {
        // Any origin not listed below falls into the empty else branch, so invoke returns without
        // navigating.
        when(originScreenEnum){
            OriginScreenEnum.PARENTS_AREA -> {
                // The isTablet boolean resource is read on every invocation. True pushes the
                // tablet container; false pushes the phone ParentAreaFragment.
                if(activity.resourceProvider.getBoolean(R.bool.isTablet)){
                    activity.navigateToFragmentAndAddToStack(
                        ParentsAreaTabletContainerFragment(),
                        "PARENTS_AREA_TABLET_CONTAINER_NAV_ID"
                    )
                } else {
                    activity.navigateToFragmentAndAddToStack(
                        ParentAreaFragment(),
                        "NAV_ID_PARENT_AREA"
                    )
                }
            }
            OriginScreenEnum.MAIN_PAGE -> {
                // The two false arguments go to PinFragment.newInstance as given; their meaning is
                // defined by that factory.
                activity.navigateToFragmentAndAddToStack(
                    PinFragment.newInstance(RedirectScreenEnum.PARENT_AREA, false, false),
                    "NAV_ID_PIN"
                )
            }
            // Same branches as PARENTS_AREA, so a change to one usually needs the same change
            // here.
            OriginScreenEnum.DOWNLOADS_AREA -> {
                if(activity.resourceProvider.getBoolean(R.bool.isTablet)){
                    activity.navigateToFragmentAndAddToStack(
                        ParentsAreaTabletContainerFragment(),
                        "PARENTS_AREA_TABLET_CONTAINER_NAV_ID"
                    )
                } else {
                    activity.navigateToFragmentAndAddToStack(
                        ParentAreaFragment(),
                        "NAV_ID_PARENT_AREA"
                    )
                }
            }
            else -> {}
        }
    }
}
