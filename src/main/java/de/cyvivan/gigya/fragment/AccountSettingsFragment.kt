/*
 * Hosts the account info screen. Once its view exists, it fits the container to the keyboard and
 * hands the binding, view model, navigation and analytics to AccountInfoMediator. Navigation and
 * analytics come through the constructor, so the fragment must be created by a FragmentFactory
 * that supplies them rather than by the default no-argument path.
 */
package de.cyvivan.gigya.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import de.cyvivan.analytics.interactor.AccountSettingsAnalyticsInteractor
import de.cyvivan.common.extensions.adjustToKeyboardHeight
import de.cyvivan.common.extensions.viewBinding
import de.cyvivan.common.navigation.Navigation
import de.cyvivan.gigya.R
import de.cyvivan.gigya.databinding.FragmentAccountInfoBinding
import de.cyvivan.gigya.mediator.AccountInfoMediator
import de.cyvivan.videos.presentation.gigya.AccountInfoViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountSettingsFragment(
    private val navigation: Navigation,
    private val analytics: AccountSettingsAnalyticsInteractor
) : Fragment(R.layout.fragment_account_info) {

    /**
     * Resolved lazily by Koin and scoped to this fragment, so it outlives view recreation.
     */
    val viewModel: AccountInfoViewModel by viewModel()
    private val binding by viewBinding(FragmentAccountInfoBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.container.adjustToKeyboardHeight()
        // The mediator does its work from its constructor
        AccountInfoMediator(this, binding, viewModel, navigation, analytics)
    }
}
