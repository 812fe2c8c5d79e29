/*
 * Shows the child profiles in the parents area and handles choosing one. Choosing first opens a
 * yes/no confirmation dialog, whose result comes back through onActivityResult and passes the
 * child id to the presenter. In onCreateView the presenter's suspending dialogs handler is bound
 * to a lifecycle delegate, so its no-internet prompts are shown here and the user's answer goes
 * back through that delegate. Synchronization is requested only the first time the view is
 * created.
 */
package de.cyvivan.medienhub.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import de.renvivex.mvplib.annotations.MVPIncludeToState
import de.renvivex.rtl.medienhub.android.databinding.FragmentChildProfileBinding
import de.cyvivan.common.extensions.dismissAndShow
import de.cyvivan.medienhub.ui.fragments.tablet.ParentsAreaTabletContainerFragment
import de.cyvivan.medienhub.ui.presenters.ChildProfilePresenter
import de.cyvivan.medienhub.ui.presenters.ChildProfileViewPresenter
import de.cyvivan.medienhub.ui.presenters.events.IChildProfileFragmentEvents
import de.cyvivan.medienhub.utils.ResourceProvider
import de.cyvivan.medienhub.utils.createNoInternetDialog
import de.cyvivan.medienhub.utils.createNoInternetOfflineDialog
import de.cyvivan.medienhub.utils.coroutines.RetrySuspendingDialogsHandler
import de.cyvivan.medienhub.utils.coroutines.bind
import de.cyvivan.medienhub.utils.coroutines.SuspendingDialogsLifecycleDelegate
import de.cyvivan.videos.R
import org.koin.android.ext.android.inject

class ChildProfileFragment: ANavigationFragment<ChildProfilePresenter, FragmentChildProfileBinding>(), IChildProfileFragmentEvents {

    override val layoutId = R.layout.fragment_child_profile
    // data binding variable id of the presenter
    override val presenterBindingId = 27

    override fun createPresenter() : ChildProfilePresenter {
        return ChildProfilePresenter(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first display, so the tracking call repeats each time
        // the fragment comes back to the foreground.
        mPresenter.trackChildProfileSelection()
    }

    private val resourceProvider: ResourceProvider by inject()

    @MVPIncludeToState
    private var viewAlreadyLoaded = false

    private val suspendingDialogsDelegate = SuspendingDialogsLifecycleDelegate(this, ::showNoInternetDialog)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding happens before super builds the view and again on each view creation, so
        // dialog requests always reach this fragment's current delegate.
        mPresenter.suspendingDialogsHandler.bind(suspendingDialogsDelegate)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A null bundle alone is not enough: when the fragment returns from the back stack, its
        // view is rebuilt without saved state, and the flag stops a second synchronization
        // request.
        if (savedInstanceState == null && !viewAlreadyLoaded) {
            viewAlreadyLoaded = true
            mPresenter.setShouldSynchronize(true)
        }

        super.onViewCreated(view, savedInstanceState)
    }

    override fun onSelectChildProfileClicked(childProfileViewPresenter: ChildProfileViewPresenter) {
        fragmentManager?.let { fm ->
            val noText = resourceProvider.getString(R.string.no)
            val yesText = resourceProvider.getString(R.string.yes)
            val alertText = resourceProvider.getString(R.string.reset_usage_time_warning_content)
            val title = resourceProvider.getString(R.string.reset_usage_time_warning_header)
            // A missing id becomes an empty string. onActivityResult later reads the chosen id
            // from the "CHILD_ID" extra.
            val childId = childProfileViewPresenter.childProfile.id.orEmpty()

            DefaultChoiceDialogFragment.newInstance(noText, yesText, alertText, title, childId, false).apply {
                // The target fragment and request code 4 route the dialog's result to
                // onActivityResult below.
                setTargetFragment(this@ChildProfileFragment, REQUEST_CODE_DEFAULT_RETRY_DIALOG_CHILD_SELECTION_RESET)
                show(fm, "NAV_ID_DEFAULT_CHOICE_DIALOG")
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_CODE_DEFAULT_RETRY_DIALOG_CHILD_SELECTION_RESET) {
            // Only result code 1 selects the profile. Any other code leaves the current selection
            // unchanged.
            if (resultCode == 1) {
                mPresenter.selectChildProfile(data?.extras?.getString("CHILD_ID"))
            }
        }
    }

    override fun updateMasterChildProfile() {
        (parentFragment as? ParentsAreaTabletContainerFragment)?.let {
            it.updateChildProfileInMaster()
        }
    }

    companion object {
        const val REQUEST_CODE_DEFAULT_RETRY_DIALOG_CHILD_SELECTION_RESET = 4
    }

    /**
     * Picks the dialog for the requested kind. Retry reports false to the delegate. Switching to
     * offline reports true and then has the presenter switch offline and navigate back. Other
     * kinds show nothing.
     */
    private fun showNoInternetDialog(suspendingDialog: RetrySuspendingDialogsHandler.SuspendingDialog) {
        when (suspendingDialog) {
            RetrySuspendingDialogsHandler.SuspendingDialog.NoInternetOfflineDialog -> {
                createNoInternetOfflineDialog(this,
                    retry = {
                        suspendingDialogsDelegate.onDialogResult(false)
                    },
                    switchToOffline = {
                        suspendingDialogsDelegate.onDialogResult(true)
                        mPresenter.switchToOfflineAndNavigateBack()
                    }
                ).dismissAndShow(
                    requireFragmentManager(),
                    "DEFAULT_ALERT_CHOICE_DIALOG_NAV_ID18"
                )
            }
            RetrySuspendingDialogsHandler.SuspendingDialog.NoInternetDialog -> {
                createNoInternetDialog(this,
                    retry = {
                        suspendingDialogsDelegate.onDialogResult(false)
                    }).dismissAndShow(
                    requireFragmentManager(),
                    "NAV_ID_DEFAULT_RETRY_DIALOG1001"
                )
            }
            else -> {}
        }
    }
}
