/*
 * Connects the consent log-out fragment to its view model. It tracks the screen once, shows or
 * hides the progress bar from the loading flag, and opens a retry dialog when a log-out attempt
 * reports failure. Its observers use the fragment's view lifecycle owner, so it must be built
 * after the view exists.
 */
package de.cyvivan.gigya.mediator

import android.view.View
import de.cyvivan.analytics.interactor.ConsentLogoutAnalyticsInteractor
import de.cyvivan.common.extensions.createGeneralErrorDialog
import de.cyvivan.common.extensions.createGeneralErrorDialogViewModel
import de.cyvivan.common.extensions.dismissAndShow
import de.cyvivan.gigya.R
import de.cyvivan.gigya.databinding.FragmentConsentLogOutBinding
import androidx.fragment.app.Fragment
import de.cyvivan.videos.presentation.gigya.ConsentLogOutViewModel

class ConsentLogOutMediator(
    private val fragment: Fragment,
    private val binding: FragmentConsentLogOutBinding,
    private val viewModel: ConsentLogOutViewModel,
    private val analytics: ConsentLogoutAnalyticsInteractor
) {

    init {
        analytics.trackLogoutScreen()

        setupToolbar()
        observeLiveData()
        setupListener()
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            this.setNavigationIcon(R.drawable.ic_back)
            this.setNavigationOnClickListener {
                // Back does not navigate here. It posts true to the view model's flag, and
                // postValue delivers that later on the main thread.
                viewModel.showConsentManagementFragment.postValue(true)
            }
        }
    }

    private fun observeLiveData() {
        viewModel.isLoading.observe(fragment.viewLifecycleOwner) { isLoading ->
            binding.progressBar.visibility = when (isLoading) {
                true -> View.VISIBLE
                false -> View.GONE
            }
        }
        // Only a false result reacts here, and its retry calls logOut, the same call the log-out
        // button makes. A true result does nothing in this observer.
        viewModel.logOutSuccessResult.observe(fragment.viewLifecycleOwner) { result ->
            if (!result) {
                createGeneralErrorDialog(fragment, createGeneralErrorDialogViewModel(), {
                    viewModel.logOut()
                }).dismissAndShow(fragment.parentFragmentManager, "InfoDialogFragment")
            }
        }
    }

    private fun setupListener() {
        binding.logOutButton.setOnClickListener {
            viewModel.logOut()
        }
    }

}
