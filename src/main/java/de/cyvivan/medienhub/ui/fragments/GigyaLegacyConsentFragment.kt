/*
 * Hosts one child screen at a time in R.id.fragmentContainer and switches between a
 * consent-management screen and a consent log-out screen, driven by flags that their view models
 * emit. Each show method replaces the child, commits at once, looks the new child up by tag and
 * subscribes to its view model using this fragment's view lifecycle. Saving consent pops
 * navigation back to the root. A successful log-out first clears user data on a background
 * coroutine, held in logOutJob, and then does the same.
 */
package de.cyvivan.medienhub.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import de.cyvivan.common.extensions.getFragment
import de.cyvivan.common.utils.CoroutineUtil
import de.cyvivan.gigya.fragment.ConsentLogOutFragment
import de.cyvivan.gigya.fragment.ConsentManagementFragment
import de.cyvivan.medienhub.delegates.MainPresenterDelegate
import de.cyvivan.medienhub.logic.UserLogic
import de.cyvivan.videos.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.android.ext.android.inject

class GigyaLegacyConsentFragment : Fragment() {

    /**
     * Used both from observer callbacks and from the log-out coroutine to return to the root
     * screen.
     */
    val navigation = MainPresenterDelegate()

    private val userLogic: UserLogic by inject()
    /**
     * Keeps the current log-out coroutine so that a repeated success signal cancels it before
     * starting another.
     */
    private var logOutJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_dialog_gigya_consent, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showConsentManagementFragment()
    }

    private fun showConsentManagementFragment() {
        childFragmentManager.beginTransaction().apply {
            // Passes this fragment's own arguments through to the child, so both child screens get
            // the same bundle.
            replace(R.id.fragmentContainer, ConsentManagementFragment::class.java, arguments, "ConsentManagementFragmentTag")
            // commitNow runs the transaction synchronously, which the tag lookup below needs in
            // order to find the new child.
            commitNow()
        }

        (childFragmentManager.getFragment("ConsentManagementFragmentTag") as ConsentManagementFragment).apply {
            // Both screens can switch back and forth, so each switch registers fresh observers on
            // the newly created child's view model.
            viewModel.showLogOutScreen.observe(this@GigyaLegacyConsentFragment.viewLifecycleOwner) { showLogOutScreen ->
                if (showLogOutScreen) {
                    showConsentLogOutFragment()
                }
            }
            viewModel.saveConsentSuccessResult.observe(this@GigyaLegacyConsentFragment.viewLifecycleOwner) { success ->
                if (success) {
                    this@GigyaLegacyConsentFragment.navigation.navigateBackUntilRoot()
                }
            }
        }
    }

    private fun showConsentLogOutFragment() {
        childFragmentManager.beginTransaction().apply {
            replace(R.id.fragmentContainer, ConsentLogOutFragment::class.java, arguments, "ConsentLogOutFragmentTag")
            commitNow()
        }

        (childFragmentManager.getFragment("ConsentLogOutFragmentTag") as ConsentLogOutFragment).apply {
            viewModel.logOutSuccessResult.observe(this@GigyaLegacyConsentFragment.viewLifecycleOwner) { success ->
                if (success) {
                    clearUserDataAndNavigateBack()
                }
            }
            viewModel.showConsentManagementFragment.observe(this@GigyaLegacyConsentFragment.viewLifecycleOwner) {
                if (it) {
                    showConsentManagementFragment()
                }
            }
        }
    }

    private fun clearUserDataAndNavigateBack() {
        logOutJob?.cancel()
        // The coroutine runs in CoroutineUtil.appScope, not a scope of this fragment, and
        // userLogic.onLogout is called on the IO dispatcher.
        logOutJob = CoroutineUtil.appScope.launch(Dispatchers.IO) {
            userLogic.onLogout()

            // Navigate back to the root screen.
            withContext(Dispatchers.Main) {
                navigation.navigateBackUntilRoot()
            }
        }
    }
}
