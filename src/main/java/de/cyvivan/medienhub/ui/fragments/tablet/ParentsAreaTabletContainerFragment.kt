/*
 * Runs the tablet parents area as two panes in childFragmentManager: a ParentsAreaMasterFragment
 * in fl_left and the detail screens in fl_right. The presenter calls the event methods, and each
 * one swaps what fl_right shows. Some of those swaps record a named back stack entry and others do
 * not, which decides what navigateBack and navigateBackUntilParentArea can undo. The master pane
 * is found again through fl_left and told to refresh. Navigation away from an open
 * SettingsFragment waits until its save callback has run.
 */
package de.cyvivan.medienhub.ui.fragments.tablet

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import de.renvivex.rtl.medienhub.android.databinding.FragmentTabletParentsAreaContainerBinding
import de.cyvivan.gigya.fragment.ChangePasswordFragment
import de.cyvivan.gigya.fragment.PasswordRecoveryFragment
import de.cyvivan.medienhub.enums.DownloadModeEnum
import de.cyvivan.medienhub.enums.MediaTypeEnum
import de.cyvivan.medienhub.enums.OriginScreenEnum
import de.cyvivan.medienhub.enums.RedirectScreenEnum
import de.cyvivan.medienhub.ui.fragments.ANavigationFragment
import de.cyvivan.medienhub.ui.fragments.ChildProfileEditFragment
import de.cyvivan.medienhub.ui.fragments.ChildProfileFragment
import de.cyvivan.medienhub.ui.fragments.GigyaThanksFragment
import de.cyvivan.medienhub.ui.fragments.GigyaWallFragment
import de.cyvivan.medienhub.ui.fragments.LegacyAccountFragment
import de.cyvivan.medienhub.ui.fragments.LegacyLoginFragment
import de.cyvivan.medienhub.ui.fragments.LegacyRegistrationFragment
import de.cyvivan.medienhub.ui.fragments.PayWallFragment
import de.cyvivan.medienhub.ui.fragments.PayWallThanksFragment
import de.cyvivan.medienhub.ui.fragments.SearchFragment
import de.cyvivan.medienhub.ui.fragments.SettingsFragment
import de.cyvivan.medienhub.ui.fragments.download.DownloadContainerFragment
import de.cyvivan.medienhub.ui.fragments.download.DownloadContentDetailFragment
import de.cyvivan.medienhub.ui.model.childProfile.ChildProfile
import de.cyvivan.medienhub.ui.model.formats.Format
import de.cyvivan.medienhub.ui.presenters.tablet.ParentsAreaTabletContainerPresenter
import de.cyvivan.videos.R

class ParentsAreaTabletContainerFragment :
    ANavigationFragment<ParentsAreaTabletContainerPresenter, FragmentTabletParentsAreaContainerBinding>(),
    ParentsAreaTabletContainerPresenter.IParentAreaTabletContainerEvents {

    override val layoutId: Int = R.layout.fragment_tablet_parents_area_container
    override val presenterBindingId: Int = 27

    override fun createPresenter() = ParentsAreaTabletContainerPresenter(this)

    /**
     * Start fragments are added only on a fresh creation. On restore, the child manager brings
     * back its own fragments, and addRightFragment's add would stack a second background fragment.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            addStartFragments()
        }
    }

    private fun addStartFragments() {
        addLeftFragment()
        // When any redirect flag is set, fl_right starts empty and the flags are passed to the
        // master fragment instead.
        if (shouldRedirect().not()) {
            addRightFragment()
        }
    }

    /**
     * A missing key or null arguments counts as false, because a null result from the safe call
     * fails the == true check.
     */
    private fun shouldRedirect() = arguments?.getBoolean("SHOULD_REDIRECT_TO_LOGIN") == true
            || arguments?.getBoolean("SHOULD_REDIRECT_TO_PAY_WALL") == true
            || arguments?.getBoolean("SHOULD_REDIRECT_TO_GIGYA_WALL") == true

    /**
     * This uses add rather than replace, since it only runs when the pane is known to be fresh.
     */
    private fun addRightFragment() = childFragmentManager
        .beginTransaction()
        .add(R.id.fl_right, ParentAreaTabletBackgroundFragment())
        .commit()

    private fun addLeftFragment() {
        val shouldRedirectToLogin = arguments?.getBoolean("SHOULD_REDIRECT_TO_LOGIN") == true
        val shouldRedirectToPayWall = arguments?.getBoolean("SHOULD_REDIRECT_TO_PAY_WALL") == true
        val shouldRedirectToGigyaWall = arguments?.getBoolean("SHOULD_REDIRECT_TO_GIGYA_WALL") == true

        // newInstance takes the flags in the order login, Gigya wall, pay wall, which differs from
        // the order the keys are written in the companion's bundle.
        val leftFragment = ParentsAreaMasterFragment.newInstance(
            shouldRedirectToLogin, shouldRedirectToGigyaWall, shouldRedirectToPayWall
        )
        childFragmentManager.beginTransaction().replace(R.id.fl_left, leftFragment).commit()
    }

    override fun startChildProfileScreen() {
        navigate(ChildProfileFragment())
    }

    override fun startGigyaWallScreen(redirectScreen: RedirectScreenEnum) {
        navigate(GigyaWallFragment.newInstance(redirectScreen))
    }

    override fun startPayWallScreen(redirectScreen: RedirectScreenEnum) {
        navigate(PayWallFragment.newInstance(redirectScreen))
    }

    override fun startDownloadScreen() {
        navigate(DownloadContainerFragment())
    }

    /**
     * highlightSearch runs at once, even if navigate is still waiting for a settings save before
     * it commits.
     */
    override fun startSearch() {
        navigate(SearchFragment.newInstance(OriginScreenEnum.PARENTS_AREA))
        highlightSearch()
    }

    override fun startAccountScreen() {
        // Only this navigate call passes a tag, so among the navigate-based screens only the
        // account screen leaves a back stack entry.
        navigate(LegacyAccountFragment(), "LEGACY_ACCOUNT_FRAGMENT_TAG")
    }

    override fun startSettingsScreen() {
        navigate(SettingsFragment())
    }

    /**
     * The same string serves as the fragment tag and the back stack name, so the screen can be
     * found by tag and popped by name.
     */
    override fun startChildProfileEditScreen(childProfile: ChildProfile?) {
        childFragmentManager.beginTransaction()
            .replace(
                R.id.fl_right,
                ChildProfileEditFragment.newInstance(childProfile),
                "NAV_ID_CHILD_PROFILE_EDIT"
            )
            .addToBackStack("NAV_ID_CHILD_PROFILE_EDIT")
            .commit()
    }

    override fun startLoginScreen(args: Bundle?) {
        val navId = "NAV_ID_CHILD_PROFILE_EDIT"

        // The manager creates LegacyLoginFragment from its class and sets args as its arguments.
        // Its fragment tag is navId, while the back stack entry is named NAV_ID_GIGYA_LOGIN.
        childFragmentManager.beginTransaction()
            .replace(R.id.fl_right, LegacyLoginFragment::class.java, args, navId)
            .addToBackStack("NAV_ID_GIGYA_LOGIN")
            .commit()
    }

    override fun startRegistration() {
        val navId = "RegistrationFragmentTag"

        childFragmentManager.beginTransaction()
            .replace(R.id.fl_right, LegacyRegistrationFragment(), navId)
            .addToBackStack(navId)
            .commit()
    }

    override fun startPasswordRecovery() {
        val navId = "PasswordRecoveryFragmentTag"

        childFragmentManager.beginTransaction()
            .replace(R.id.fl_right, PasswordRecoveryFragment::class.java, null, navId)
            .addToBackStack(navId)
            .commit()
    }

    override fun startChangePassword() {
        val navId = "ChangePasswordFragmentTag"

        childFragmentManager.beginTransaction()
            .replace(R.id.fl_right, ChangePasswordFragment::class.java, null, navId)
            .addToBackStack(navId)
            .commit()
    }

    override fun startGigyaThanks(redirectScreen: RedirectScreenEnum) {
        // If fl_right holds no fragment, nothing happens and no thanks screen is shown.
        val fragment = childFragmentManager.findFragmentById(R.id.fl_right) ?: return

        // The removal and the replace share one transaction and one back stack entry, so popping
        // it restores the previous detail fragment in a single step.
        childFragmentManager.beginTransaction()
            .remove(fragment)
            .replace(R.id.fl_right, GigyaThanksFragment.newInstance(redirectScreen))
            .addToBackStack("NAV_ID_GIGYA_THANKS")
            .commit()
    }

    override fun startPayWallThanks(redirectScreen: RedirectScreenEnum) {
        val fragment = childFragmentManager.findFragmentById(R.id.fl_right) ?: return

        childFragmentManager.beginTransaction()
            .remove(fragment)
            .replace(R.id.fl_right, PayWallThanksFragment.newInstance(redirectScreen))
            .addToBackStack("NAV_ID_PAY_WALL_THANKS")
            .commit()
    }

    override fun navigateBack() {
        // This pops only the newest entry of the child manager, and it runs asynchronously.
        // fl_left is never on the back stack, so it is unaffected.
        childFragmentManager.popBackStack()
    }

    override fun navigateBackUntilRoot() {
        // This works on the parent manager, not the child one, and keeps its first entry. For
        // example, 3 entries give 2 pops, leaving 1; with 0 or 1 entries the method returns
        // without popping.
        val amountOfParentsAreFragmentsToBeRemoved = parentFragmentManager.backStackEntryCount - 1

        if (amountOfParentsAreFragmentsToBeRemoved < 1) return

        parentFragmentManager.apply {
            repeat(amountOfParentsAreFragmentsToBeRemoved) {
                popBackStack()
            }
        }
    }

    override fun navigateBackUntilParentArea() {
        // popBackStackImmediate updates backStackEntryCount on each pass. The asynchronous
        // popBackStack would leave the count unchanged and the loop would never end. For example,
        // 4 entries lead to 3 pops, leaving one.
        while (childFragmentManager.backStackEntryCount > 1) {
            childFragmentManager.popBackStackImmediate()
        }
    }

    private fun navigate(
        fragment: Fragment,
        fragmentTag: String? = null
    ) {
        // The transaction is built and committed inside the callback, so the swap happens only
        // after any settings save reports back.
        saveDataOnNavigate {
            childFragmentManager.beginTransaction().apply {
                // The tag names the back stack entry, not the fragment. Without a tag the replace
                // cannot be undone by navigateBack.
                if (fragmentTag != null) addToBackStack(fragmentTag)
                replace(R.id.fl_right, fragment)
            }.commit()
        }
    }

    // Lets an open settings screen persist its changes before navigating away.
    private fun saveDataOnNavigate(onSaveFinished: () -> Unit) {
        // Only a SettingsFragment in fl_right delays the callback. An empty pane or any other
        // fragment runs it immediately.
        val fragment = childFragmentManager.findFragmentById(R.id.fl_right)
        if (fragment is SettingsFragment) {
            fragment.saveData { onSaveFinished() }
        } else {
            onSaveFinished()
        }
    }

    override fun updateChildProfileInMaster() {
        // If fl_left holds no ParentsAreaMasterFragment, this and the three similar helpers below
        // do nothing.
        val fragment = childFragmentManager.findFragmentById(R.id.fl_left)
        if (fragment is ParentsAreaMasterFragment) fragment.updateChildProfilePicture()
    }

    fun updateMasterOnLogin() {
        val fragment = childFragmentManager.findFragmentById(R.id.fl_left)
        if (fragment is ParentsAreaMasterFragment) fragment.updateOnLogin()
    }

    fun updateSubscriptionStatus() {
        val fragment = childFragmentManager.findFragmentById(R.id.fl_left)
        if (fragment is ParentsAreaMasterFragment) fragment.updateSubscriptionStatus()
    }

    private fun highlightSearch() {
        val fragment = childFragmentManager.findFragmentById(R.id.fl_left)
        if (fragment is ParentsAreaMasterFragment) fragment.highlightSearch()
    }

    override fun showDownloadFormatContentScreen(
        format: Format?,
        downloadModeEnum: DownloadModeEnum,
        mediaTypeEnum: MediaTypeEnum?
    ) {
        val fragment: Fragment =
            DownloadContentDetailFragment.newInstance(format, downloadModeEnum, mediaTypeEnum)

        // Unlike the navigate-based screens, this one always gets a back stack entry, named the
        // same as its fragment tag.
        childFragmentManager.beginTransaction()
            .replace(R.id.fl_right, fragment, "DOWNLOAD_CONTENT_DETAIL_NAV_ID")
            .addToBackStack("DOWNLOAD_CONTENT_DETAIL_NAV_ID")
            .commit()
    }

    /**
     * Pending settings changes are saved before the parent manager's back stack is unwound to its
     * first entry.
     */
    override fun returnToChildArea() {
        saveDataOnNavigate {
            navigateBackUntilRoot()
        }
    }

    override fun startIntent(intent: Intent, intentTitle: String) {
        // A chooser titled intentTitle is always shown instead of starting the intent directly.
        startActivity(Intent.createChooser(intent, intentTitle))
    }

    companion object {
        /**
         * Each flag defaults to false, so a bare newInstance() skips every redirect and fills
         * fl_right with the background fragment.
         */
        fun newInstance(
            shouldRedirectToLogin: Boolean = false,
            shouldRedirectToGigyaWall: Boolean = false,
            shouldRedirectToPaywall: Boolean = false
        ): ParentsAreaTabletContainerFragment {
            val fragment = ParentsAreaTabletContainerFragment()
            val bundle = Bundle()
            bundle.putBoolean("SHOULD_REDIRECT_TO_LOGIN", shouldRedirectToLogin)
            bundle.putBoolean("SHOULD_REDIRECT_TO_PAY_WALL", shouldRedirectToPaywall)
            bundle.putBoolean("SHOULD_REDIRECT_TO_GIGYA_WALL", shouldRedirectToGigyaWall)
            fragment.arguments = bundle
            return fragment
        }
    }
}
