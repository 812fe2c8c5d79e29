/*
 * Handles what follows a successful login: it records the login page view when the presenter is
 * created and listens for login state events only while resumed. On login it fetches and
 * synchronizes child profiles on an IO coroutine, then either offers a profile choice or selects
 * the single profile. It then resets all formats and switches to the main dispatcher to navigate
 * by device type and by whether the user is new. The hosting screen supplies spinner and tablet
 * master updates through the nested events interface.
 */
package de.cyvivan.medienhub.ui.presenters

import de.cyvivan.medienhub.delegates.MainPresenterDelegate
import de.cyvivan.medienhub.delegates.ParentAreaTabletDelegate
import de.cyvivan.medienhub.enums.RedirectScreenEnum
import de.cyvivan.medienhub.logic.AnalyticsLogic
import de.cyvivan.medienhub.logic.ChildProfileLogic
import de.cyvivan.medienhub.logic.DataLogic
import de.cyvivan.medienhub.logic.UserLogic
import de.cyvivan.medienhub.ui.fragments.GigyaThanksFragment
import de.cyvivan.medienhub.ui.fragments.ProfileChooserDialogFragment
import de.cyvivan.medienhub.ui.model.childProfile.ChildProfile
import de.cyvivan.videos.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import org.koin.core.KoinComponent
import org.koin.core.inject

class LegacyLoginPresenter(
    private val redirectScreen: RedirectScreenEnum,
    private val events: IGigyaLoginScreenEvents
) : ABasePresenter(), KoinComponent {

    private val mainPresenterDelegate = MainPresenterDelegate()
    private val parentAreaTabletDelegate = ParentAreaTabletDelegate()
    private val userLogic: UserLogic by inject()
    private val childLogic: ChildProfileLogic by inject()
    private val analyticsLogic: AnalyticsLogic by inject()
    private val dataLogic: DataLogic by inject()

    override fun onPresenterCreated() {
        super.onPresenterCreated()

        analyticsLogic.trackLogin(pageName = "allgemein/login/index")
    }

    override fun onResume() {
        super.onResume()
        // Paired with the removal in onPause, so the presenter gets login state events only
        // between resume and pause.
        userLogic.loginStateEvents.add(this)
    }

    override fun onPause() {
        super.onPause()
        userLogic.loginStateEvents.remove(this)
    }

    fun onLogin(isNewUser: Boolean) {
        GlobalScope.launch(Dispatchers.IO) {
            events.showLoadingSpinner()

            // Blocks the IO thread until the profiles are both fetched and synchronized, then
            // yields the fetched list, so the spinner hides only after both steps finish.
            val childProfiles = runBlocking {
                val childProfileResponse = childLogic.getAllChildProfilesFromBackend()
                childLogic.synchronizeChildProfiles(childProfileResponse)
                childProfileResponse
            }

            events.hideLoadingSpinner()

            val childProfilesArrayList = ArrayList<ChildProfile>()
            childProfilesArrayList.addAll(childProfiles)

            // With two or more profiles the user picks one in the chooser. With exactly one, it is
            // selected and tracked directly. With none, nothing is selected and the flow goes
            // straight to resetting formats.
            if (childProfilesArrayList.size > 1) {
                mainPresenterDelegate.navigateToFragmentAndAddToStack(
                    ProfileChooserDialogFragment.newInstance(
                        childProfilesArrayList,
                        false,
                        false
                    ),
                    "NAV_ID_PROFILE_CHOOSER"
                )
            } else if (childProfilesArrayList.isNotEmpty()){
                runBlocking {
                    childLogic.setSelectedChildProfile(childProfilesArrayList.first())
                }

                // The id may be null, in which case no logged-in event is tracked.
                trackLoginWithSingleProfile(childProfilesArrayList.first().id)
            }

            dataLogic.resetAllFormats()

            withContext(Dispatchers.Main) {
                // A missing context gives null, and the check against true then treats the device
                // as a phone.
                val isTablet = context?.resources?.getBoolean(R.bool.isTablet)
                if (isTablet == true) {
                    events.updateTabletMaster()
                    // New users get the thanks screen carrying the redirect target. Returning
                    // users go to search on a tablet, or back to the parent area on a phone.
                    if (isNewUser) {
                        parentAreaTabletDelegate.startGigyaThanks(redirectScreen)
                    } else {
                        parentAreaTabletDelegate.startSearch()
                    }
                } else {
                    if (isNewUser) {
                        mainPresenterDelegate.replaceTopFragmentOnStack(
                            GigyaThanksFragment.newInstance(redirectScreen),
                            "NAV_ID_GIGYA_THANKS"
                        )
                    } else {
                        mainPresenterDelegate.navigateBackUntilParentArea()
                    }
                }
            }
        }
    }

    /**
     * Sends the logged-in success event only when a profile id is known.
     */
    private fun trackLoginWithSingleProfile(childSelected: String?) {
        if (childSelected == null) return

        analyticsLogic.trackLogin(childSelected,"allgemein/login/loggedin","success")
    }

    /**
     * onLogin calls the spinner methods from the IO coroutine and updateTabletMaster on the main
     * dispatcher.
     */
    interface IGigyaLoginScreenEvents {
        fun showLoadingSpinner()
        fun hideLoadingSpinner()
        fun updateTabletMaster()
    }

}
