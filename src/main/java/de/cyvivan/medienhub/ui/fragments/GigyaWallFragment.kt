/*
 * Shows a wall that asks the user to log in or register, and is built through newInstance from a
 * RedirectScreenEnum that is handed to the presenter. The fragment acts as the presenter's event
 * listener and forwards login and registration clicks to the injected Navigation. The first time
 * its view is created, it reports a navigation change to analytics.
 */
package de.cyvivan.medienhub.ui.fragments

import android.os.Bundle
import android.view.View

import de.renvivex.rtl.medienhub.android.databinding.FragmentGigyaWallBinding
import de.cyvivan.common.navigation.Navigation
import de.cyvivan.medienhub.enums.RedirectScreenEnum
import de.cyvivan.medienhub.events.IGigyaWallPresenterEvents
import de.cyvivan.medienhub.logic.AnalyticsLogic
import de.cyvivan.medienhub.ui.presenters.GigyaWallPresenter
import de.cyvivan.videos.R

import org.koin.android.ext.android.inject

class GigyaWallFragment : ANavigationFragment<GigyaWallPresenter, FragmentGigyaWallBinding>(), IGigyaWallPresenterEvents {

    private val navigation: Navigation by inject()

    private val analyticsLogic: AnalyticsLogic by inject()

    override val layoutId: Int
        get() = R.layout.fragment_gigya_wall

    override val presenterBindingId: Int
        get() = 27

    /**
     * Lives on the fragment instance, so a view rebuilt when returning from the back stack, where
     * savedInstanceState is null, does not track the page again.
     */
    private var isAlreadyLoaded = false

    override fun createPresenter(): GigyaWallPresenter {
        val rse = arguments?.getSerializable("REDIRECT_SCREEN_KEY") as RedirectScreenEnum
        // Passes this as the event listener, which is how the presenter's clicks reach
        // onLoginClicked and onRegistrationClicked.
        return GigyaWallPresenter(this, rse)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tracking happens only on the first view creation: a non-null savedInstanceState means
        // the view is being restored, and the flag blocks re-tracking on the same instance.
        if (savedInstanceState == null && !isAlreadyLoaded) {
            analyticsLogic.trackNavigationChange("allgemein/anfrage/registrierung")
            isAlreadyLoaded = true
        }
    }

    override fun onLoginClicked() {
        navigation.navigateToLogin()
    }

    override fun onRegistrationClicked() {
        navigation.navigateToRegistration()
    }

    companion object {
        /**
         * The redirect target goes into the arguments so that createPresenter can rebuild it after
         * recreation.
         */
        fun newInstance(redirectScreen: RedirectScreenEnum): GigyaWallFragment {
            val fragment = GigyaWallFragment()
            val bundle = Bundle()
            bundle.putSerializable("REDIRECT_SCREEN_KEY", redirectScreen)
            fragment.arguments = bundle
            return fragment
        }
    }
}
