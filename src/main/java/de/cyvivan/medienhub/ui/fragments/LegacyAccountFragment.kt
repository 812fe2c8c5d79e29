/*
 * Shows the account settings screen from the gigya module as a child fragment and passes its
 * view-model events to the presenter: requests to switch to offline mode, a successful logout and
 * a successful account deletion. The presenter gets updateMasterFragment as a callback and decides
 * when to call it. Each observer is tied to the view lifecycle, so it stops when the view is
 * destroyed.
 */
package de.cyvivan.medienhub.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import de.renvivex.rtl.medienhub.android.databinding.FragmentAccountGigyaBinding
import de.cyvivan.gigya.fragment.AccountSettingsFragment
import de.cyvivan.medienhub.ui.fragments.tablet.ParentsAreaTabletContainerFragment
import de.cyvivan.medienhub.ui.presenters.LegacyAccountPresenter
import de.cyvivan.videos.R

class LegacyAccountFragment : ADataBindMVPFragment<LegacyAccountPresenter, FragmentAccountGigyaBinding>() {

    @LayoutRes
    override val layoutId = R.layout.fragment_account_gigya

    override val presenterBindingId = 27

    override fun createPresenter(): LegacyAccountPresenter {
        // The bound function reference lets the presenter refresh the tablet master pane without
        // holding this fragment.
        return LegacyAccountPresenter(::updateMasterFragment)
    }

    // region Lifecycle
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // commitNow runs the transaction at once, so the child is already attached when it is read
        // below; with a plain commit the list could still be empty and first() would throw.
        childFragmentManager.beginTransaction().replace(
            R.id.container,
            AccountSettingsFragment::class.java,
            null,
            "AccountSettingsFragmentTag"
        ).commitNow()

        // first() assumes the account settings fragment is the only child of this manager; the
        // cast throws if it is not.
        val fragment = childFragmentManager.fragments.first() as AccountSettingsFragment

        // Only a true emission reaches the presenter; false is ignored.
        fragment.viewModel.switchToOfflineModeAndNavigateBack.observe(viewLifecycleOwner) { switchToOffline ->
            if (switchToOffline) mPresenter.switchToOfflineModeAndNavigationBack()
        }

        // A null error code means the logout succeeded
        fragment.viewModel.logoutResult.observe(viewLifecycleOwner) { logoutResult ->
            if (logoutResult == null) mPresenter.onLogout()
        }

        // A null error code means the account was deleted
        fragment.viewModel.deleteAccountResult.observe(viewLifecycleOwner) { deleteAccountResult ->
            if (deleteAccountResult == null) mPresenter.onDeleteAccount()
        }
    }

    // endregion

    private fun updateMasterFragment() {
        (parentFragment as? ParentsAreaTabletContainerFragment)?.updateMasterOnLogin()
    }

}
