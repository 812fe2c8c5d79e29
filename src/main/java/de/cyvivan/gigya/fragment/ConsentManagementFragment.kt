/*
 * Hosts the consent management screen. When the view exists, it binds the layout and builds a
 * ConsentManagementMediator from the fragment, binding, Koin view model and analytics. It then
 * forwards every resume to that mediator.
 */
package de.cyvivan.gigya.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import de.cyvivan.analytics.interactor.ConsentManagementAnalyticsInteractor
import de.cyvivan.common.extensions.viewBinding
import de.cyvivan.gigya.R
import de.cyvivan.gigya.databinding.FragmentConsentManagementBinding
import de.cyvivan.gigya.mediator.ConsentManagementMediator
import de.cyvivan.videos.presentation.gigya.ConsentManagementViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ConsentManagementFragment(
    private val analytics: ConsentManagementAnalyticsInteractor
) : Fragment(R.layout.fragment_consent_management) {

    /**
     * Set in onViewCreated, which the fragment lifecycle runs before onResume, so onResume finds
     * it initialized. A recreated view replaces it with a new mediator.
     */
    private lateinit var mediator: ConsentManagementMediator

    val viewModel by viewModel<ConsentManagementViewModel>()

    private val binding by viewBinding({ FragmentConsentManagementBinding.bind(it) })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mediator = ConsentManagementMediator(
            fragment = this,
            binding = binding,
            viewModel = viewModel,
            analytics = analytics,
        )
    }

    override fun onResume() {
        super.onResume()

        mediator.onResume()
    }
}
