/*
 * Hosts the password change screen. Once its view exists, it fits the container to the keyboard
 * and passes the binding, view model, navigation and analytics to ChangePasswordMediator. Because
 * its dependencies arrive through the constructor, the fragment has to be instantiated by a
 * FragmentFactory that provides them.
 */
package de.cyvivan.gigya.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import de.cyvivan.analytics.interactor.PasswordChangeAnalyticsInteractor
import de.cyvivan.common.extensions.adjustToKeyboardHeight
import de.cyvivan.common.extensions.viewBinding
import de.cyvivan.common.navigation.Navigation
import de.cyvivan.gigya.R
import de.cyvivan.gigya.databinding.FragmentChangePasswordBinding
import de.cyvivan.gigya.mediator.ChangePasswordMediator
import de.cyvivan.videos.presentation.gigya.ChangePasswordViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChangePasswordFragment(
    private val navigation: Navigation,
    private val analytics: PasswordChangeAnalyticsInteractor
) : Fragment(R.layout.fragment_change_password) {

    val viewModel: ChangePasswordViewModel by viewModel()
    private val binding by viewBinding(FragmentChangePasswordBinding::bind)

    /**
     * Runs on every view creation, so each new view gets its own mediator, while the Koin view
     * model stays the same for the fragment's lifetime.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.container.adjustToKeyboardHeight()
        // The mediator does its work from its constructor
        ChangePasswordMediator(this, binding, viewModel, navigation, analytics)
    }
}
