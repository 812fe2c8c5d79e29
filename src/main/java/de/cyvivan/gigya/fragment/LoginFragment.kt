/*
 * Hosts the login screen: it binds the layout, makes the container follow keyboard height, wires a
 * LoginMediator with navigation and analytics, and may open a registration confirmation dialog.
 * Callers pass the flag as fragment arguments through buildBundle, and onViewCreated reads it back
 * under the same key.
 */
package de.cyvivan.gigya.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import de.cyvivan.analytics.interactor.LoginAnalyticsInteractor
import de.cyvivan.common.extensions.adjustToKeyboardHeight
import de.cyvivan.common.extensions.viewBinding
import de.cyvivan.common.navigation.Navigation
import de.cyvivan.gigya.R
import de.cyvivan.gigya.databinding.FragmentLoginBinding
import de.cyvivan.gigya.mediator.LoginMediator
import de.cyvivan.videos.presentation.gigya.LoginViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginFragment(
    private val navigation: Navigation,
    private val analytics: LoginAnalyticsInteractor
) : Fragment(R.layout.fragment_login) {

    companion object {
        private const val IS_REGISTRATION_FLOW_FLAG_TAG = "IS_REGISTRATION_FLOW_FLAG_TAG"

        /**
         * Produces the arguments read in onViewCreated; for example, buildBundle(true) makes the
         * confirmation dialog appear.
         */
        fun buildBundle(isRegistrationFlow: Boolean) =
            bundleOf(IS_REGISTRATION_FLOW_FLAG_TAG to isRegistrationFlow)
    }

    val viewModel by viewModel<LoginViewModel>()

    private val binding by viewBinding({ FragmentLoginBinding.bind(it) })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.container.adjustToKeyboardHeight()

        val mediator = LoginMediator(
            fragment = this,
            binding = binding,
            viewModel = viewModel,
            navigation = navigation,
            analytics = analytics
        )
        // Null arguments or a missing key both give false, so no dialog appears. Arguments outlive
        // the view, so a true flag shows the dialog again each time the view is rebuilt.
        if (arguments?.getBoolean(IS_REGISTRATION_FLOW_FLAG_TAG) == true) {
            mediator.showConfirmRegistrationDialog()
        }
    }
}
