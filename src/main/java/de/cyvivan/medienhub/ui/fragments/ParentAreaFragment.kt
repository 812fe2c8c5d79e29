/*
 * Turns the presenter's and footer's callbacks into dialogs shown in parentFragmentManager.
 * onCreateView registers a lifecycle callback, and onDestroy removes it. While registered, any
 * alert dialog created under the manual-offline tag gets its button wired to
 * mPresenter.switchToOfflineMode, including a dialog the fragment manager restores itself.
 * onCreateView also binds the presenter's suspending-dialogs handler to a delegate that routes
 * requests to showErrorDialog, and gives the footer this fragment as its actions.
 */
package de.cyvivan.medienhub.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import de.renvivex.rtl.medienhub.android.databinding.FragmentParentAreaBinding
import de.cyvivan.common.extensions.dismissAndShow
import de.cyvivan.gigya.fragment.dialog.DocumentDialogFragment
import de.cyvivan.medienhub.delegates.MainPresenterDelegate
import de.cyvivan.medienhub.enums.DocumentTypeEnum
import de.cyvivan.medienhub.enums.OriginScreenEnum
import de.cyvivan.medienhub.ui.presenters.FooterPresenter
import de.cyvivan.medienhub.ui.presenters.ParentAreaPresenter
import de.cyvivan.medienhub.utils.ResourceProvider
import de.cyvivan.medienhub.utils.createGeneralErrorDialog
import de.cyvivan.medienhub.utils.createSwitchToOfflineModeDialog
import de.cyvivan.medienhub.utils.coroutines.RetrySuspendingDialogsHandler
import de.cyvivan.medienhub.utils.coroutines.SuspendingDialogsLifecycleDelegate
import de.cyvivan.medienhub.utils.coroutines.bind
import de.cyvivan.videos.R

import org.koin.android.ext.android.inject

class ParentAreaFragment :
    ANavigationFragment<ParentAreaPresenter, FragmentParentAreaBinding>(),
    ParentAreaPresenter.ParentAreaActions,
    FooterPresenter.FooterActions {

    override val layoutId: Int = R.layout.fragment_parent_area

    override val presenterBindingId: Int = 27

    init {
        MainPresenterDelegate()
    }

    private val resourceProvider: ResourceProvider by inject()

    private val suspendingDialogsDelegate = SuspendingDialogsLifecycleDelegate(
        lifecycleOwner = this, showDialogCallback = ::showErrorDialog,
    )

    // Attaches the offline switch action to the alert dialog whenever it is created.
    private val fragmentLifecycleCallback = object : FragmentManager.FragmentLifecycleCallbacks() {
        // Setting the task here, rather than when the dialog is shown, also covers a dialog
        // recreated from saved state, because the button lambda is not restored with it.
        override fun onFragmentCreated(
            fm: FragmentManager,
            f: Fragment,
            savedInstanceState: Bundle?,
        ) {
            if (f is DefaultAlertDialogFragment
                && f.tag == DIALOG_ALERT_TAG_MANUAL_OFFLINE_SWITCH
            ) {
                f.setGeneralButtonTask { mPresenter.switchToOfflineMode() }
            }
            super.onFragmentCreated(fm, f, savedInstanceState)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // With recursive set to false, only fragments added directly to parentFragmentManager are
        // reported, and that is where the offline dialog is added.
        parentFragmentManager.registerFragmentLifecycleCallbacks(fragmentLifecycleCallback, false)
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        mPresenter.suspendingDialogsHandler.bind(suspendingDialogsDelegate)
        // With dialogEvents null and actions set to this, footer clicks arrive at
        // onReportProblemClicked and onDocumentLinkClicked below.
        binding.setFooterPresenter(FooterPresenter(
            dialogEvents = null,
            origin = OriginScreenEnum.PARENTS_AREA,
            actions = this,
        ))
        return rootView
    }

    override fun createPresenter(): ParentAreaPresenter = ParentAreaPresenter(
        actions = this,
    )

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so coming back to the screen triggers tracking again.
        mPresenter.trackParentAreaState()
    }

    override fun showManuallySwitchToOfflineDialog() {
        // This tag must equal the one checked in fragmentLifecycleCallback, or the dialog's
        // general button never gets the offline switch task.
        createSwitchToOfflineModeDialog(
            resourceProvider = resourceProvider,
        ).show(
            parentFragmentManager,
            DIALOG_ALERT_TAG_MANUAL_OFFLINE_SWITCH,
        )
    }

    override fun onReportProblemClicked() {
        mPresenter.onReportProblemClicked()
    }

    override fun onDocumentLinkClicked(documentType: DocumentTypeEnum) {
        // toCompatFormat converts the screen's enum into the type that the document dialog model
        // takes.
        DocumentDialogFragment.Model(documentType = documentType.toCompatFormat()).let { model ->
            DocumentDialogFragment.newInstance(model).dismissAndShow(parentFragmentManager, "DocumentDialogFragment")
        }
    }

    private fun showErrorDialog(dialogType: RetrySuspendingDialogsHandler.SuspendingDialog) {
        // Only GeneralErrorDialog produces a dialog, and other types show nothing. The dialog's
        // callback reports false to suspendingDialogsDelegate.
        if (dialogType == RetrySuspendingDialogsHandler.SuspendingDialog.GeneralErrorDialog) {
            createGeneralErrorDialog(
                fragment = this,
            ) { suspendingDialogsDelegate.onDialogResult(false) }
                .dismissAndShow(
                    /* manager = */ parentFragmentManager,
                    /* tag = */ GENERAL_ERROR_DIALOG_TAG,
                )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreateView, so the manager keeps no callback that
        // refers to this fragment and its presenter.
        parentFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallback)
    }

    companion object {
        private const val DIALOG_ALERT_TAG_MANUAL_OFFLINE_SWITCH = "NAV_ID_DEFAULT_ALERT_DIALOG1014"
        private const val GENERAL_ERROR_DIALOG_TAG = "NAV_ID_DEFAULT_RETRY_DIALOG1015"
    }

}
