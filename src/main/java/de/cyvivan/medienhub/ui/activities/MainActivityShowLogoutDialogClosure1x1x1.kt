/*
 * Decides where to go after logout. If the activity reports being in the parents area, it pushes
 * the legacy login screen, which redirects to the thank-you screen. Otherwise it pushes the PIN
 * screen, which redirects to login. Both go onto the back stack.
 */
package de.cyvivan.medienhub.ui.activities

import de.cyvivan.medienhub.enums.RedirectScreenEnum
import de.cyvivan.medienhub.ui.fragments.LegacyLoginFragment
import de.cyvivan.medienhub.ui.fragments.PinFragment

/**
 * Navigates to the login screen when in the parents area, otherwise to the PIN screen
 */
internal class MainActivityShowLogoutDialogClosure1x1x1(
    private val activity: MainActivity
): () -> Unit {

    override fun invoke() {
        if (activity.isInParentsArea()) {
            activity.navigateToFragmentAndAddToStack(
                LegacyLoginFragment.newInstance(RedirectScreenEnum.GIGYA_THANK_YOU),
                "NAV_ID_GIGYA_LOGIN"
            )
        } else {
            activity.navigateToFragmentAndAddToStack(
                PinFragment.newInstance(RedirectScreenEnum.LOGIN),
                "NAV_ID_PIN"
            )
        }
    }
}
