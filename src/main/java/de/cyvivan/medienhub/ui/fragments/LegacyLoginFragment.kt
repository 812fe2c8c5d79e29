/*
 * Shows the gigya login screen as a child fragment and passes each successful authentication, with
 * its new-user flag, to the presenter. The presenter is built with a redirect target read from the
 * arguments, and with this fragment as its events sink. Through that interface the presenter shows
 * and hides the child's loading spinner and asks the tablet parent to refresh its master pane.
 * newInstance is the way to set the redirect target; without it the default is used.
 */
package de.cyvivan.medienhub.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import de.renvivex.rtl.medienhub.android.databinding.FragmentGigyaLoginBinding
import de.cyvivan.common.extensions.getFragment
import de.cyvivan.gigya.fragment.LoginFragment
import de.cyvivan.medienhub.enums.RedirectScreenEnum
import de.cyvivan.medienhub.ui.fragments.tablet.ParentsAreaTabletContainerFragment
import de.cyvivan.medienhub.ui.presenters.LegacyLoginPresenter
import de.cyvivan.videos.R

class LegacyLoginFragment : ANavigationFragment<LegacyLoginPresenter, FragmentGigyaLoginBinding>(),
    LegacyLoginPresenter.IGigyaLoginScreenEvents {
    companion object {
        fun newInstance(redirectScreen: RedirectScreenEnum): LegacyLoginFragment {
            val fragment = LegacyLoginFragment()

            val arguments = Bundle()
            // The key must match the one read in createPresenter, or the default redirect is used.
            arguments.putSerializable("REDIRECT_SCREEN_KEY", redirectScreen)
            fragment.arguments = arguments

            return fragment
        }
    }

    @LayoutRes
    override val layoutId = R.layout.fragment_gigya_login

    override val presenterBindingId = 27

    override fun createPresenter(): LegacyLoginPresenter {
        return LegacyLoginPresenter(
            redirectScreen = arguments?.getSerializable("REDIRECT_SCREEN_KEY") as? RedirectScreenEnum
                ?: RedirectScreenEnum.GIGYA_THANK_YOU,
            events = this
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The child receives this fragment's own arguments, including the redirect key.
        childFragmentManager.beginTransaction().replace(
            R.id.fragmentContainer,
            LoginFragment::class.java,
            arguments,
            "LoginFragmentTag"
        ).commitNow()

        val fragment = childFragmentManager.fragments.first() as LoginFragment

        fragment.viewModel.authSuccessResult.observe(viewLifecycleOwner) { authSuccessResult ->
            if (authSuccessResult.isSuccessful) mPresenter.onLogin(authSuccessResult.isNewUser)
        }
    }

    override fun updateTabletMaster() {
        (parentFragment as? ParentsAreaTabletContainerFragment)?.updateMasterOnLogin()
    }

    override fun hideLoadingSpinner() {
        (childFragmentManager.getFragment("LoginFragmentTag") as LoginFragment).viewModel.isLoading.postValue(false)
    }

    override fun showLoadingSpinner() {
        (childFragmentManager.getFragment("LoginFragmentTag") as LoginFragment).viewModel.isLoading.postValue(true)
    }

}
