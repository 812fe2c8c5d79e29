/*
 * Hosts the registration screen. The layout comes from the layout id passed to the Fragment
 * constructor and is bound lazily. Once the view exists, the fragment hands the binding, a
 * Koin-provided view model and the injected navigation and analytics to a RegistrationMediator.
 */
package de.cyvivan.gigya.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import de.cyvivan.analytics.interactor.RegistrationAnalyticsInteractor
import de.cyvivan.common.extensions.adjustToKeyboardHeight
import de.cyvivan.common.extensions.viewBinding
import de.cyvivan.common.navigation.Navigation
import de.cyvivan.gigya.R
import de.cyvivan.gigya.databinding.FragmentRegistrationBinding
import de.cyvivan.gigya.mediator.RegistrationMediator
import de.cyvivan.videos.presentation.gigya.RegistrationViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Because the constructor takes parameters, the system can only recreate this fragment if a
 * fragment factory supplies them.
 */
class RegistrationFragment(
    private val navigation: Navigation,
    private val analytics: RegistrationAnalyticsInteractor
) : Fragment(R.layout.fragment_registration) {

    val viewModel: RegistrationViewModel by viewModel()
    private val binding: FragmentRegistrationBinding by viewBinding(FragmentRegistrationBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.container.adjustToKeyboardHeight()
        // The mediator is not stored, and a new one is built every time the view is created, such
        // as when the fragment returns from the back stack.
        RegistrationMediator(
            this,
            binding,
            viewModel,
            navigation,
            analytics
        )
    }
}
