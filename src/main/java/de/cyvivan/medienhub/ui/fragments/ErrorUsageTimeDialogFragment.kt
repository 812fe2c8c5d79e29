/*
 * Shows a usage-time-exhausted dialog whose dismissibility is fixed by a boolean argument read in
 * onAttach; that flag governs back press, outside touches and the presenter's close event. The
 * presenter receives this fragment as both of its constructor arguments. Choosing the parent area
 * closes any open PIN dialog and pushes a PIN screen targeted back here with request code 7. When
 * that screen returns result 5, onActivityResult dismisses the dialog even if it is not
 * dismissible, and every dismissal clears a shared flag in Variables.
 */
package de.cyvivan.medienhub.ui.fragments

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import de.renvivex.mvplib.presenter.MVPEventEmitter
import de.renvivex.rtl.medienhub.android.databinding.FragmentDialogErrorUsageTimeBinding
import de.cyvivan.medienhub.delegates.MainPresenterDelegate
import de.cyvivan.medienhub.enums.RedirectScreenEnum
import de.cyvivan.medienhub.logic.InterfaceSoundLogic
import de.cyvivan.medienhub.ui.presenters.ErrorUsageTimePresenter
import de.cyvivan.medienhub.ui.presenters.events.IDialogEvents
import de.cyvivan.medienhub.ui.presenters.events.IErrorUsageDialogEvents
import de.cyvivan.medienhub.ui.presenters.events.IPinDialogEvents
import de.cyvivan.medienhub.utils.Variables
import de.cyvivan.videos.R
import org.koin.core.KoinComponent
import org.koin.core.inject

class ErrorUsageTimeDialogFragment :
    ANavigationDialogFragment<ErrorUsageTimePresenter, FragmentDialogErrorUsageTimeBinding>(),
    IDialogEvents,
    IErrorUsageDialogEvents, KoinComponent {

    companion object {
        /**
         * The key written here must match the one read in onAttach.
         */
        fun newInstance(isOutsideTouchable: Boolean): ErrorUsageTimeDialogFragment {
            val fragment = ErrorUsageTimeDialogFragment()
            val args = Bundle()
            args.putBoolean("IS_OUTSIDE_TOUCHABLE", isOutsideTouchable)
            fragment.arguments = args
            return fragment
        }
    }

    override val layoutId: Int
        get() = R.layout.fragment_dialog_error_usage_time
    override val presenterBindingId: Int
        get() = 27

    private val mainPresenterDelegate = MainPresenterDelegate()

    /**
     * Starts true, but onAttach replaces it with false when there are no arguments.
     */
    var isOutsideTouchable = true
        private set

    private val interfaceSoundLogic: InterfaceSoundLogic by inject()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // With newInstance(false), back press, outside taps and onCloseDialog all leave the dialog
        // open.
        isOutsideTouchable = arguments?.getBoolean("IS_OUTSIDE_TOUCHABLE") ?: false
    }

    override fun createPresenter(): ErrorUsageTimePresenter =
        ErrorUsageTimePresenter(this, this)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Throws if called while the fragment is not attached to a context.
        return object : Dialog(context!!, theme) {
            // Back press only closes the dialog when it is dismissible
            override fun onBackPressed() {
                if (isOutsideTouchable) {
                    super.onBackPressed()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.let {
            it.window?.setBackgroundDrawableResource(android.R.color.transparent)
            it.setCanceledOnTouchOutside(isOutsideTouchable)
        }
        // Posting defers the sound until the container's queued work runs on the UI thread;
        // nothing plays if the binding is null.
        binding?.clUsageTimeContainer?.post {
            interfaceSoundLogic.playDialogSound()
        }
    }

    override fun onCloseDialog() {
        if (isOutsideTouchable) {
            dismiss()
        }
    }

    override fun onParentAreaClicked() {
        MVPEventEmitter.create(IPinDialogEvents::class.java).events.closeOpenedPinDialog()
        mainPresenterDelegate.navigateToFragmentAndAddToStack(
            PinFragment.newInstance(
                RedirectScreenEnum.PARENT_AREA,
                false
            ).apply {
                // Request code 7 must match the check in onActivityResult.
                setTargetFragment(this@ErrorUsageTimeDialogFragment, 7)
            }, "NAV_ID_PIN"
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Close once the PIN screen started above reports success
        if (requestCode == 7 && resultCode == 5) {
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal path, including the PIN success path that ignores
        // isOutsideTouchable.
        Variables.outOfUsageTimeDialogOpened = false
    }
}
