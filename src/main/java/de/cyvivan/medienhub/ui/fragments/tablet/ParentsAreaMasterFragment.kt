/*
 * Shows the tablet parents area: it builds its presenter from three redirect flags stored in its
 * arguments and passes outside update requests on to that presenter. As the presenter's action
 * target, it opens the offline-mode, document and error dialogs on the parent fragment manager. A
 * lifecycle callback, registered in onCreate and removed in onDestroy, gives the offline dialog's
 * button its presenter task whenever a dialog with that tag is created. The presenter's suspending
 * dialog handler is bound to a delegate in onCreateView, and the delegate sends dialog requests to
 * showErrorDialog.
 */
package de.cyvivan.medienhub.ui.fragments.tablet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import de.renvivex.rtl.medienhub.android.databinding.FragmentTabletParentsAreaMasterBinding
import de.cyvivan.common.extensions.dismissAndShow
import de.cyvivan.entity.gigya.document.DocumentModel
import de.cyvivan.gigya.fragment.dialog.DocumentDialogFragment
import de.cyvivan.medienhub.ui.fragments.ANavigationFragment
import de.cyvivan.medienhub.ui.fragments.DefaultAlertDialogFragment
import de.cyvivan.medienhub.ui.presenters.tablet.ParentsAreaMasterPresenter
import de.cyvivan.medienhub.utils.ResourceProvider
import de.cyvivan.medienhub.utils.createGeneralErrorDialog
import de.cyvivan.medienhub.utils.createSwitchToOfflineModeDialog
import de.cyvivan.medienhub.utils.coroutines.RetrySuspendingDialogsHandler
import de.cyvivan.medienhub.utils.coroutines.SuspendingDialogsLifecycleDelegate
import de.cyvivan.medienhub.utils.coroutines.bind
import de.cyvivan.videos.R
import org.koin.android.ext.android.inject

class ParentsAreaMasterFragment : ANavigationFragment<ParentsAreaMasterPresenter, FragmentTabletParentsAreaMasterBinding>(),
    ParentsAreaMasterPresenter.ParentAreaMasterActions {
    override val layoutId: Int = R.layout.fragment_tablet_parents_area_master

    // Data binding variable id of the presenter
    override val presenterBindingId: Int = 27

    private val resourceProvider: ResourceProvider by inject()

    /**
     * The button task is a lambda set on the dialog object itself, so it is attached each time a
     * matching dialog fragment is created rather than only when the dialog is first shown.
     */
    private val fragmentLifecycleCallback = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
            // This tag must stay the same as the one passed in showManuallySwitchToOfflineDialog,
            // or the dialog's button gets no task.
            if (f is DefaultAlertDialogFragment && f.tag == "NAV_ID_DEFAULT_ALERT_DIALOG1014") {
                f.setGeneralButtonTask { mPresenter.switchToOfflineMode() }
            }
            super.onFragmentCreated(fm, f, savedInstanceState)
        }
    }

    /**
     * The delegate calls showErrorDialog when the handler asks for a dialog, and showErrorDialog
     * reports the user's answer back to this same instance.
     */
    private val suspendingDialogsDelegate =
        SuspendingDialogsLifecycleDelegate(this, ::showErrorDialog)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The handler is bound again each time the view is created, before the base class inflates
        // it.
        mPresenter.suspendingDialogsHandler.bind(suspendingDialogsDelegate)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing false limits the callback to direct children of the parent fragment manager,
        // which is where this fragment shows its dialogs.
        parentFragmentManager.registerFragmentLifecycleCallbacks(fragmentLifecycleCallback, false)
    }

    override fun createPresenter(): ParentsAreaMasterPresenter {
        // A missing arguments bundle or a missing key gives false. The keys must match those
        // written in newInstance.
        val shouldRedirectToLogin = arguments?.getBoolean("SHOULD_REDIRECT_TO_LOGIN") ?: false
        val shouldRedirectToPayWall = arguments?.getBoolean("SHOULD_REDIRECT_TO_PAY_WALL") ?: false
        val shouldRedirectToGigyaWall = arguments?.getBoolean("SHOULD_REDIRECT_TO_GIGYA_WALL") ?: false
        // The constructor takes the Gigya wall flag before the pay wall flag, which is the reverse
        // of the order they are read above.
        return ParentsAreaMasterPresenter(this, shouldRedirectToLogin, shouldRedirectToGigyaWall, shouldRedirectToPayWall)
    }

    fun updateChildProfilePicture() {
        mPresenter.updateChildProfilePicture()
    }

    fun updateOnLogin() {
        mPresenter.updateOnLogin()
    }

    fun updateSubscriptionStatus() {
        mPresenter.updateSubscriptionStatus()
    }

    fun highlightSearch() {
        mPresenter.currentDetailScreen
            .set(ParentsAreaMasterPresenter.CurrentDetailScreen.SEARCH)
    }

    override fun showManuallySwitchToOfflineDialog() {
        createSwitchToOfflineModeDialog(resourceProvider).show(
            parentFragmentManager,
            "NAV_ID_DEFAULT_ALERT_DIALOG1014"
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the registration in onCreate, so the callback does not outlive the
        // fragment.
        parentFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallback)
    }

    private fun showErrorDialog(dialogType: RetrySuspendingDialogsHandler.SuspendingDialog) {
        // Only the general error dialog is handled here. Any other dialog type shows nothing.
        when (dialogType) {
            RetrySuspendingDialogsHandler.SuspendingDialog.GeneralErrorDialog -> {
                createGeneralErrorDialog(this) {
                    // The dialog's callback passes false to the delegate as the result.
                    suspendingDialogsDelegate.onDialogResult(false)
                }.dismissAndShow(parentFragmentManager, "NAV_ID_DEFAULT_RETRY_DIALOG1015")
            }

            else -> Unit
        }
    }

    override fun showDocumentDialog(documentType: DocumentModel.DocumentType) {
        val documentDialogFragment =
            DocumentDialogFragment.newInstance(DocumentDialogFragment.Model(documentType))
        documentDialogFragment.dismissAndShow(parentFragmentManager, "DocumentDialogFragment")
    }

    companion object {
        /**
         * The keys written here must match those read in createPresenter. A missing key would make
         * that flag false.
         */
        fun newInstance(
            shouldRedirectToLogin: Boolean,
            shouldRedirectToGigyaWall: Boolean,
            shouldRedirectToPaywall: Boolean,
        ): ParentsAreaMasterFragment {
            val fragment = ParentsAreaMasterFragment()
            val bundle = Bundle().apply {
                putBoolean("SHOULD_REDIRECT_TO_LOGIN", shouldRedirectToLogin)
                putBoolean("SHOULD_REDIRECT_TO_PAY_WALL", shouldRedirectToPaywall)
                putBoolean("SHOULD_REDIRECT_TO_GIGYA_WALL", shouldRedirectToGigyaWall)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
