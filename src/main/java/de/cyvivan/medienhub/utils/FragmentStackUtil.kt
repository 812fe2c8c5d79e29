/*
 * Switches the screens shown in one content container through the given FragmentManager, keyed by
 * navigation id strings. The navigate methods hide and detach whatever the container holds, then
 * add the target with a back stack entry or reattach an existing one. replaceFragment swaps
 * fragments outright. The pop methods unwind the back stack to fixed points. getOrCreateFragment
 * supplies instances for the navigate and replace calls to place.
 */
package de.cyvivan.medienhub.utils

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.orhanobut.logger.Logger
import de.cyvivan.common.extensions.getFragment
import de.cyvivan.medienhub.ui.fragments.ChildProfileFragment
import de.cyvivan.medienhub.ui.fragments.DocumentsFragment
import de.cyvivan.medienhub.ui.fragments.MediaChooserFragment
import de.cyvivan.medienhub.ui.fragments.ParentAreaFragment
import de.cyvivan.medienhub.ui.fragments.ProfileChooserDialogFragment
import de.cyvivan.medienhub.ui.fragments.SplashScreenFragment
import de.cyvivan.medienhub.ui.fragments.SubscriptionFragment
import de.cyvivan.medienhub.ui.fragments.download.DownloadContainerFragment
import de.cyvivan.videos.R

class FragmentStackUtil(private val supportFragmentManager: FragmentManager) {

    /**
     * Every fragment is placed in this view id, and the current screen is read back from it.
     */
    private val contentContainer = R.id.content_view

    fun <T : Fragment> navigateToFragmentAndAddToStack(
        fragmentClass: Class<T>,
        tag: String,
        args: Bundle?
    ) {
        // get current fragment
        val currentFragment: Fragment? = getCurrentTopLevelFragment()

        // if we are on this fragment already, return
        if (currentFragment != null) {
            // Compares exact runtime classes, so a subclass of the requested class still counts as
            // a different screen.
            if (currentFragment::class.java == fragmentClass)
                return
        }

        val newTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()

        if (currentFragment != null) {
            // Detaching destroys the view but keeps the instance in the manager, so it can be
            // found by tag and reattached later.
            newTransaction.hide(currentFragment)
            newTransaction.detach(currentFragment)
        }

        val targetFragment: Fragment? = supportFragmentManager.findFragmentByTag(tag)

        if (targetFragment == null) {
            newTransaction.add(
                contentContainer,
                fragmentClass,
                args,
                tag
            )
            // Only a first-time add records a back stack entry; reattaching an existing fragment
            // adds none.
            newTransaction.addToBackStack(tag)
        } else {

            newTransaction.attach(
                targetFragment
            )
            newTransaction.show(
                targetFragment
            )
        }
        // Unlike commit, this does not throw once state has been saved, though the change may be
        // lost on restore.
        newTransaction.commitAllowingStateLoss()
    }


    fun navigateToFragmentAndAddToStack(
        fragment: Fragment,
        navId: String
    ) {
        // get current fragment
        val currentFragment: Fragment? = getCurrentTopLevelFragment()

        // if we are on this fragment already, return
        if (currentFragment != null) {
            if (currentFragment::class.java == fragment::class.java)
                return
        }

        // Dialogs are shown on their own under navId, leaving the current screen attached and
        // recording no back stack entry here.
        if (fragment is DialogFragment) {
            fragment.showDialogFragment(navId)
            return
        }

        val newTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()

        if (currentFragment != null) {
            newTransaction.hide(currentFragment)
            newTransaction.detach(currentFragment)
        }

        if (supportFragmentManager.findFragmentByTag(navId) == null) {
            newTransaction.add(
                contentContainer,
                fragment,
                navId
            )
            newTransaction.addToBackStack(navId)
        } else {

            // Reattaches the given instance, so callers should pass the fragment registered under
            // navId, such as one from getOrCreateFragment.
            newTransaction.attach(
                fragment
            )
            newTransaction.show(
                fragment
            )
        }
        newTransaction.commitAllowingStateLoss()
    }

    fun replaceFragment(
        fragment: Fragment,
        navId: String
    ) {
        // get current fragment
        val currentFragment: Fragment = getCurrentTopLevelFragment() ?: return

        // if we are on this fragment already, return
        if (currentFragment == fragment)
            return

        val newTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()

        newTransaction.remove(currentFragment)
        newTransaction.replace(contentContainer, fragment, navId)
        // Popping this entry reverses both the removal and the replacement.
        newTransaction.addToBackStack(navId)
        newTransaction.commitAllowingStateLoss()
    }

    /**
     * Navigates back in the back stack
     */
    fun navigateBack() {
        supportFragmentManager.popBackStack()
    }

    /**
     * Pops the back stack until only one entry is left.
     */
    fun popBackStackUntilRoot() {
        while (supportFragmentManager.backStackEntryCount != 1) {
            // Immediate pops update backStackEntryCount before the next check.
            supportFragmentManager.popBackStackImmediate()
        }
    }

    fun popBackStackUntilParentArea() {
        // With exactly two entries nothing is popped. Otherwise entries are popped until the
        // container holds the fragment found under the parent-area id; for example, three entries
        // whose top shows a profile over the parent area take one pop.
        if (supportFragmentManager.backStackEntryCount != 2) {
            while (getCurrentTopLevelFragment() != supportFragmentManager.getFragment(
                    "NAV_ID_PARENT_AREA"
                )
            ) {
                supportFragmentManager.popBackStackImmediate()
            }
        }
    }

    /**
     * Either instantiates a fragment for given navID, or returns already existing fragment.
     */
    fun getOrCreateFragment(navID: String): Fragment {

        // An existing fragment is reused, so repeated calls with one id return the same instance
        // while the manager holds it.
        val fragment: Fragment? = this.supportFragmentManager.getFragment(navID)

        if (fragment != null)
            return fragment

        // New instances are not added to the manager here; unknown ids fall back to the media
        // chooser.
        return when (navID) {
            "NAV_ID_DOWNLOAD_CONTAINER" -> DownloadContainerFragment()
            "NAV_ID_IMPRINT" -> DocumentsFragment()
            "NAV_ID_PARENT_AREA" -> ParentAreaFragment()
            "NAV_ID_PROFILE" -> ChildProfileFragment()
            "NAV_ID_MEDIA_CHOOSER" -> MediaChooserFragment()
            "NAV_ID_PROFILE_CHOOSER" -> ProfileChooserDialogFragment()
            SplashScreenFragment.NAV_ID -> SplashScreenFragment()
            "NAV_ID_SUBSCRIPTION" -> SubscriptionFragment()
            else -> MediaChooserFragment()
        }
    }

    fun getCurrentTopLevelFragment() : Fragment? {
        return supportFragmentManager.findFragmentById(contentContainer)
    }

    /**
     * Locks on the FragmentStackUtil instance; failures from show are logged and swallowed, so the
     * caller returns as if the dialog appeared.
     */
    @Synchronized
    private fun DialogFragment.showDialogFragment(dialogFragmentTag: String?) {
        try {
            show(supportFragmentManager, dialogFragmentTag)
        } catch (e: Exception) {
            Logger.e("FragmentStackUtil", "showDialogFragment", e)
        }
    }

    companion object

}
