/*
 * Hosts the password recovery screen. It binds its layout, makes the container follow keyboard
 * height, then hands the fragment, binding, private Koin view model, navigation and analytics
 * interactor to a new PasswordRecoveryMediator each time the view is created.
 */
package de.cyvivan.gigya.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import de.cyvivan.analytics.interactor.PasswordRecoveryAnalyticsInteractor
import de.cyvivan.common.extensions.adjustToKeyboardHeight
import de.cyvivan.common.extensions.viewBinding
import de.cyvivan.common.navigation.Navigation
import de.cyvivan.gigya.R
import de.cyvivan.gigya.databinding.FragmentPasswordRecoveryBinding
import de.cyvivan.gigya.mediator.PasswordRecoveryMediator
import de.cyvivan.videos.presentation.gigya.PasswordRecoverViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PasswordRecoveryFragment(
    private val navigation: Navigation,
    private val analyticsInteractor: PasswordRecoveryAnalyticsInteractor
) : Fragment(R.layout.fragment_password_recovery) {

    /**
     * Koin resolves this lazily on first access, which happens when the mediator is constructed
     * below.
     */
    private val viewModel by viewModel<PasswordRecoverViewModel>()

    private val binding by viewBinding({ FragmentPasswordRecoveryBinding.bind(it) })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.container.adjustToKeyboardHeight()

        // The mediator is not kept in a field, and nothing in this fragment refers to it
        // afterwards.
        PasswordRecoveryMediator(
            fragment = this,
            binding = binding,
            viewModel = viewModel,
            navigation = navigation,
            analyticsInteractor = analyticsInteractor
        )
    }
}
