/*
 * Hosts a tabbed editor for one child profile, with a ViewPager of child pages kept in step with a
 * TabLayout in both directions and a presenter built from the profile passed in the fragment
 * arguments. The presenter reads the edited profile and the format list back out of the pager's
 * child fragments through the receive methods, while child pages read the starting profile through
 * provideChildData. Confirmation dialogs use this fragment as their target, so their answers come
 * back through onActivityResult, keyed by request code. Retry and offline dialogs requested by the
 * presenter's suspending dialog handler reach showSuspendingDialog through a lifecycle delegate
 * bound in onCreate.
 */
package de.cyvivan.medienhub.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.tabs.TabLayout

import de.renvivex.rtl.medienhub.android.databinding.FragmentChildProfileEditBinding
import de.cyvivan.common.extensions.dismissAndShow
import de.cyvivan.medienhub.delegates.MainPresenterDelegate
import de.cyvivan.medienhub.ui.adapter.ChildProfileFragmentPagerAdapter
import de.cyvivan.medienhub.ui.model.childProfile.ChildProfile
import de.cyvivan.medienhub.ui.model.formats.CheckableFormat
import de.cyvivan.medienhub.ui.presenters.ChildProfileEditPresenter
import de.cyvivan.medienhub.ui.presenters.events.IChildProfileEditEvents
import de.cyvivan.medienhub.ui.presenters.events.IProvideChildDataEvents
import de.cyvivan.medienhub.ui.presenters.events.IReceiveChildDataEvents
import de.cyvivan.medienhub.utils.ResourceProvider
import de.cyvivan.medienhub.utils.coroutines.RetrySuspendingDialogsHandler
import de.cyvivan.medienhub.utils.coroutines.SuspendingDialogsLifecycleDelegate
import de.cyvivan.medienhub.utils.coroutines.bind
import de.cyvivan.medienhub.utils.createNoInternetDialog
import de.cyvivan.medienhub.utils.createNoInternetOfflineDialog
import de.cyvivan.videos.R

import org.koin.android.ext.android.inject

class ChildProfileEditFragment : ANavigationFragment<ChildProfileEditPresenter, FragmentChildProfileEditBinding>(), IReceiveChildDataEvents, IProvideChildDataEvents, IChildProfileEditEvents {

    override val layoutId: Int = R.layout.fragment_child_profile_edit

    override val presenterBindingId: Int = 27

    private val resourceProvider: ResourceProvider by inject()

    /**
     * Used only to navigate back once the back warning dialog has been confirmed.
     */
    private val mainPresenterDelegate = MainPresenterDelegate()

    companion object {
        // The profile may be null, and createPresenter and provideChildData then fall back to a
        // default ChildProfile().
        fun newInstance(childProfileToEdit: ChildProfile?): ChildProfileEditFragment {
            return ChildProfileEditFragment().apply {
                arguments = Bundle().apply { putParcelable("CHILD_PROFILE_TO_EDIT_KEY", childProfileToEdit) }
            }
        }
    }

    /**
     * Built when the fragment is constructed, so it already exists when onCreate binds the
     * presenter's handler to it; dialog requests are forwarded to showSuspendingDialog.
     */
    private val suspendingDialogsLifecycleDelegate = SuspendingDialogsLifecycleDelegate(this, ::showSuspendingDialog)

    override fun createPresenter(): ChildProfileEditPresenter {
        // This key is shared with newInstance and provideChildData, so the presenter and the child
        // pages start from the same argument.
        val childProfileToUpdate = arguments?.getParcelable<ChildProfile>("CHILD_PROFILE_TO_EDIT_KEY")
                ?: ChildProfile()
        return ChildProfileEditPresenter(this, this, childProfileToUpdate)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding happens once per fragment instance, before any view exists, so dialog requests
        // from the presenter can be routed even before the first layout.
        mPresenter.suspendingDialogsHandler.bind(suspendingDialogsLifecycleDelegate)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is only touched after super.onCreateView has returned.
        val superView = super.onCreateView(inflater, container, savedInstanceState)

        binding.vpChildProfilePager.apply {
            val pagerAdapter = ChildProfileFragmentPagerAdapter(childFragmentManager)
            adapter = pagerAdapter
            // Swipes move the selected tab, and the tab listener below moves the pager, so each
            // control follows the other.
            addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding.tlChildProfileTabs))
            // Keeps up to two pages on each side alive, so the child fragments that
            // receiveChildData and receiveBlackList read from stay attached while they are off
            // screen.
            offscreenPageLimit = 2
        }

        binding.tlChildProfileTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(p0: TabLayout.Tab?) {
            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab or position leaves the current page unchanged.
                tab?.position?.let {
                    binding.vpChildProfilePager.currentItem = it
                }
            }
        })

        return superView
    }

    override fun receiveChildData(): ChildProfile {
        // Precondition: this is valid only after onCreateView has set the pager adapter, because
        // the cast depends on it.
        return (binding.vpChildProfilePager.adapter as ChildProfileFragmentPagerAdapter).getDataFromChild()
    }

    override fun receiveBlackList(): ArrayList<CheckableFormat> {
        // Asks the adapter for the list held by the content page and hands it to the presenter
        // under the blacklist contract.
        return (binding.vpChildProfilePager.adapter as ChildProfileFragmentPagerAdapter).getWhiteListFromContentFragment()
    }

    override fun provideChildData(): ChildProfile {
        // Reads the same argument as createPresenter, so child pages see the profile passed to
        // newInstance, or a default one when that was null.
        return arguments?.getParcelable<ChildProfile>("CHILD_PROFILE_TO_EDIT_KEY")
                ?: ChildProfile()
    }

    override fun onNavigateBack() {
        // When the fragment is not attached to a fragment manager, no dialog is shown and nothing
        // happens.
        fragmentManager?.let {
            DefaultChoiceDialogFragment.newInstance(
                    negativeBtnText = resourceProvider.getString(R.string.no),
                    positiveBtnText = resourceProvider.getString(R.string.yes),
                    contentText = resourceProvider.getString(R.string.child_profile_dialog_back_warning_message),
                    toolbarText = resourceProvider.getString(R.string.child_profile_dialog_back_warning_title),
                    childId = "",
                    isButtonRed = false).apply {
                // Request code 2 sends the answer to onActivityResult, which navigates back on
                // result code 1.
                this.setTargetFragment(this@ChildProfileEditFragment, 2)
            }.show(it, "NAV_ID_DEFAULT_CHOICE_DIALOG")
        }
    }

    /**
     * Called from outside on a hardware back press; the presenter decides the outcome and can call
     * back into onNavigateBack.
     */
    fun onBackPressed() {
        mPresenter.onNavigateBack()
    }

    override fun fireDurationChangeWarningDialog() {
        // Request code 3 routes the answer to onActivityResult, where result code 1 calls
        // updateOrCreateProfile(true).
        fragmentManager?.let {
            DefaultChoiceDialogFragment.newInstance(
                    negativeBtnText = resourceProvider.getString(R.string.no),
                    positiveBtnText = resourceProvider.getString(R.string.yes),
                    contentText = resourceProvider.getString(R.string.duration_change_warning_content),
                    toolbarText = resourceProvider.getString(R.string.duration_change_warning_header),
                    childId = "",
                    isButtonRed = false
            ).apply { this.setTargetFragment(this@ChildProfileEditFragment, 3) }.show(it, "NAV_ID_DEFAULT_CHOICE_DIALOG")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 2: back warning dialog, 3: duration change warning, 1: delete profile dialog
        if (requestCode == 2 && resultCode == 1) {
            mainPresenterDelegate.navigateBack()
        }
        if (requestCode == 3 && resultCode == 1) {
            mPresenter.updateOrCreateProfile(true)
        }
        // The dialog for this request code is opened by
        // ChildProfileEditMainFragment.onDeleteClicked, which targets this parent fragment. Result
        // 1 only records tracking with true, result 2 deletes the child and then records tracking
        // with false, and other result codes are ignored.
        if (requestCode == 1) {
            when (resultCode) {
                1 -> {
                    mPresenter.trackDeleteProfile(true)
                }
                2 -> {
                    mPresenter.deleteChild()
                    mPresenter.trackDeleteProfile(false)
                }
            }
        }
    }

    /**
     * Only the two no-internet kinds show a dialog; any other value shows nothing. A retry reports
     * false to the delegate, while switching to offline reports true and then asks the presenter
     * to go offline and navigate back.
     */
    private fun showSuspendingDialog(suspendingDialog: RetrySuspendingDialogsHandler.SuspendingDialog) {
        if (suspendingDialog == RetrySuspendingDialogsHandler.SuspendingDialog.NoInternetDialog) {
            val dialogFragment = createNoInternetDialog(
                    fragment = this,
                    retry = { suspendingDialogsLifecycleDelegate.onDialogResult(false) })
            dialogFragment.dismissAndShow(requireFragmentManager(), "NAV_ID_DEFAULT_RETRY_DIALOG1001")
        } else if (suspendingDialog == RetrySuspendingDialogsHandler.SuspendingDialog.NoInternetOfflineDialog) {
            val dialogFragment = createNoInternetOfflineDialog(
                    fragment = this,
                    retry = { suspendingDialogsLifecycleDelegate.onDialogResult(false) },
                    switchToOffline = {
                        suspendingDialogsLifecycleDelegate.onDialogResult(true)
                        mPresenter.switchToOfflineModeAndNavigateBack()
                    }
            )
            dialogFragment.dismissAndShow(requireFragmentManager(), "DEFAULT_ALERT_CHOICE_DIALOG_NAV_ID18")
        }
    }
}
