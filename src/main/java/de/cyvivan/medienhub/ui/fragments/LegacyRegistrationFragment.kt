/*
 * Shows the gigya registration screen as a child fragment and reports each completed registration
 * to the presenter for tracking.
 */
package de.cyvivan.medienhub.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import de.renvivex.rtl.medienhub.android.databinding.FragmentGigyaRegisterBinding
import de.cyvivan.common.extensions.getFragment
import de.cyvivan.gigya.fragment.RegistrationFragment
import de.cyvivan.medienhub.ui.presenters.LegacyRegistrationPresenter
import de.cyvivan.videos.R

class LegacyRegistrationFragment :
    ANavigationFragment<LegacyRegistrationPresenter, FragmentGigyaRegisterBinding>() {
    companion object

    @LayoutRes
    override val layoutId = R.layout.fragment_gigya_register

    override val presenterBindingId = 27

    override fun createPresenter(): LegacyRegistrationPresenter {
        return LegacyRegistrationPresenter()
    }

    // region Lifecycle
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // commitNow attaches the child synchronously, so the tag lookup right after finds it.
        childFragmentManager.beginTransaction().replace(
            R.id.fragmentContainer,
            RegistrationFragment::class.java,
            null,
            "RegistrationFragmentTag"
        ).commitNow()

        (childFragmentManager.getFragment("RegistrationFragmentTag") as RegistrationFragment).run {
            // Inside run, the receiver is the RegistrationFragment, so the qualified owner ties
            // the observer to this fragment's view lifecycle instead of the child's.
            viewModel.registrationSuccessResult.observe(this@LegacyRegistrationFragment.viewLifecycleOwner) { success ->
                if (success) mPresenter.trackRegistrationComplete()
            }
        }
    }
    // endregion

}
