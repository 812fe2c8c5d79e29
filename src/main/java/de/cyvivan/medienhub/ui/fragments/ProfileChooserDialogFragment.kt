/*
 * Shows a dialog listing child profiles and, once the presenter reports a pick, either routes
 * through a PIN screen or completes the choice at once. newInstance packs the settings into
 * arguments, onAttach reads them back, and childProfiles then feeds createPresenter. The PIN
 * fragment answers through onActivityResult, which either completes the stored selection or shows
 * the hidden dialog again. Connectivity prompts come from the presenter's suspending dialogs
 * handler, bound in onCreate, which asks this fragment to show a no-internet dialog and receives
 * the user's answer back through the delegate.
 */
package de.cyvivan.medienhub.ui.fragments

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import de.renvivex.rtl.medienhub.android.databinding.FragmentDialogProfileChooserBinding
import de.cyvivan.common.extensions.dismissAndShow
import de.cyvivan.medienhub.delegates.MainPresenterDelegate
import de.cyvivan.medienhub.enums.RedirectScreenEnum
import de.cyvivan.medienhub.logic.InterfaceSoundLogic
import de.cyvivan.medienhub.ui.model.childProfile.ChildProfile
import de.cyvivan.medienhub.ui.presenters.ProfileChooserDialogPresenter
import de.cyvivan.medienhub.utils.createNoInternetDialog
import de.cyvivan.medienhub.utils.createNoInternetOfflineDialog
import de.cyvivan.medienhub.utils.coroutines.bind
import de.cyvivan.medienhub.utils.coroutines.RetrySuspendingDialogsHandler
import de.cyvivan.medienhub.utils.coroutines.SuspendingDialogsLifecycleDelegate
import de.cyvivan.videos.R
import org.koin.android.ext.android.inject

class ProfileChooserDialogFragment : ANavigationDialogFragment<ProfileChooserDialogPresenter, FragmentDialogProfileChooserBinding>(),
    ProfileChooserDialogPresenter.IProfileChooserPresenterEvents {

    companion object {
        /**
         * Writes the Bundle under the same keys onAttach reads; without these arguments, the
         * profile list falls back to empty and both flags to true.
         */
        fun newInstance(
            childProfiles: ArrayList<ChildProfile>,
            isOutsideTouchable: Boolean,
            shouldShowPinDialog: Boolean
        ): ProfileChooserDialogFragment {
            return ProfileChooserDialogFragment().apply {
                val bundle = Bundle()
                bundle.putParcelableArrayList("CHILD_PROFILES", childProfiles)
                bundle.putBoolean("IS_OUTSIDE_TOUCHABLE", isOutsideTouchable)
                bundle.putBoolean("SHOW_PIN_DIALOG", shouldShowPinDialog)
                arguments = bundle
            }
        }
    }

    override val layoutId = R.layout.fragment_dialog_profile_chooser
    override val presenterBindingId = 27
    override fun createPresenter(): ProfileChooserDialogPresenter = ProfileChooserDialogPresenter(childProfiles, this)

    private val mainPresenterDelegate = MainPresenterDelegate()
    private val interfaceSoundLogic: InterfaceSoundLogic by inject()

    /**
     * Filled in onAttach; since it is lateinit, createPresenter reading it before onAttach would
     * throw UninitializedPropertyAccessException.
     */
    lateinit var childProfiles: ArrayList<ChildProfile>
    var isOutsideTouchable: Boolean = true
        private set
    private var shouldShowPinDialog: Boolean = true

    private val suspendingDialogsDelegate =
        SuspendingDialogsLifecycleDelegate(this) { dialogType ->
            showNoInternetDialog(dialogType)
        }

    private var selectedChildProfile: ChildProfile? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mPresenter.suspendingDialogsHandler.bind(suspendingDialogsDelegate)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        childProfiles = arguments?.getParcelableArrayList<ChildProfile>("CHILD_PROFILES") ?: arrayListOf()
        // Bundle.getBoolean returns false for a missing key, so the true fallback applies only
        // when arguments itself is null; arguments present without IS_OUTSIDE_TOUCHABLE gives
        // false.
        isOutsideTouchable = arguments?.getBoolean("IS_OUTSIDE_TOUCHABLE") ?: true
        shouldShowPinDialog = arguments?.getBoolean("SHOW_PIN_DIALOG") ?: true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = object : Dialog(context!!, theme) {

            override fun onBackPressed() {

                // When the dialog is not outside-touchable, the back press is swallowed, so
                // closing is left to other paths such as dismissDialog.
                if (isOutsideTouchable) {
                    super.onBackPressed()
                }
            }
        }
        return dialog
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.let {
            it.window?.setBackgroundDrawableResource(android.R.color.transparent)
            it.setCanceledOnTouchOutside(isOutsideTouchable)
        }

        // Posting defers the sound to the container's message queue, after view creation; nothing
        // plays when binding or the container is null.
        binding?.cvProfileChooserContainer?.post { interfaceSoundLogic.playDialogSound() }
    }

    override fun setRetainInstance(retain: Boolean) {
        // The argument is ignored, so every call keeps the instance retained, and with it the
        // selected profile, across configuration changes.
        super.setRetainInstance(true)
    }

    private fun notifyPinCorrect() {
        mPresenter.handlePinCorrect(selectedChildProfile)
    }

    //  IProfileChooserPresenterEvents

    override fun changeChildProfile(childProfile: ChildProfile) {
        // Stored before any PIN step because the PIN result arrives later in onActivityResult,
        // which hands this field to the presenter; tracking runs in both branches.
        this.selectedChildProfile = childProfile

        mPresenter.trackLoginWithSelectedChildProfile(childProfile.id)

        if (shouldShowPinDialog) {
            openPinDialog()
        }
        else {
            notifyPinCorrect()
        }
    }


    private fun openPinDialog() {
        val pinFragment = PinFragment.newInstance(RedirectScreenEnum.MEDIA_CHOOSER)
        // Making this fragment the target with request code 6 is what routes the PIN screen's
        // result back to onActivityResult.
        pinFragment.setTargetFragment(this, 6)
        mainPresenterDelegate.navigateToFragmentAndAddToStack(pinFragment, "NAV_ID_PROFILE")
        // Hidden rather than dismissed, so the same dialog can be shown again when the PIN screen
        // reports a cancel.
        dialog?.hide()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // request 6: pin dialog; result 6: pin correct, result 7: pin dialog cancelled
        if (requestCode == 6) {
            when (resultCode) {
                6 -> notifyPinCorrect()
                7 -> dialog?.show()
            }
        }
    }

    override fun dismissDialog() = dismiss()

    private fun showNoInternetDialog(dialogType: RetrySuspendingDialogsHandler.SuspendingDialog) {

        // The offline variant offers two actions: one reports false to the delegate, the other
        // reports true and also closes this chooser.
        if (dialogType == RetrySuspendingDialogsHandler.SuspendingDialog.NoInternetOfflineDialog) {
            val dialog = createNoInternetOfflineDialog(
                this,
                { suspendingDialogsDelegate.onDialogResult(false) },
                { suspendingDialogsDelegate.onDialogResult(true); dismissDialog() }
            )


            dialog.dismissAndShow(requireFragmentManager(), "DEFAULT_ALERT_CHOICE_DIALOG_NAV_ID18")

        } else if (dialogType == RetrySuspendingDialogsHandler.SuspendingDialog.NoInternetDialog) {

            // The plain variant has a single action that reports false; each variant is shown
            // under its own fragment tag.
            val noInternetDialog = createNoInternetDialog(this) { suspendingDialogsDelegate.onDialogResult(false) }

            noInternetDialog.dismissAndShow(requireFragmentManager(), "NAV_ID_DEFAULT_RETRY_DIALOG1001")
        }
    }

}
