/*
 * Hosts the consent log-out screen. The superclass constructor inflates its layout, and each time
 * the view is created the fragment hands itself, the binding, the Koin-provided view model and the
 * analytics interactor to a new ConsentLogOutMediator.
 */
package de.cyvivan.gigya.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import de.cyvivan.analytics.interactor.ConsentLogoutAnalyticsInteractor
import de.cyvivan.common.extensions.viewBinding
import de.cyvivan.gigya.R
import de.cyvivan.gigya.databinding.FragmentConsentLogOutBinding
import de.cyvivan.gigya.mediator.ConsentLogOutMediator
import de.cyvivan.videos.presentation.gigya.ConsentLogOutViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ConsentLogOutFragment(
    private val analytics: ConsentLogoutAnalyticsInteractor
) : Fragment(R.layout.fragment_consent_log_out) {

    val viewModel by viewModel<ConsentLogOutViewModel>()

    private val binding by viewBinding({ FragmentConsentLogOutBinding.bind(it) })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The mediator is built but never stored, so the fragment holds no reference to it after
        // this call.
        ConsentLogOutMediator(
            fragment = this,
            binding = binding,
            viewModel = viewModel,
            analytics = analytics
        )
    }
}
