/*
 * Shows a retry dialog whose header, content, button text, closability and optional button
 * drawable are stored in fragment arguments by newInstance and read back in onAttach.
 * createPresenter passes those values to DefaultRetryDialogPresenter, with this fragment as both
 * event listeners, so onAttach must run before the presenter is created. Back presses and
 * onCloseDialog close the dialog only while isDialogClosable is true. onRetryClicked runs
 * retryTask and then always dismisses. Every dismissal clears two shared Variables flags.
 */
package de.cyvivan.medienhub.ui.fragments

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import de.renvivex.rtl.medienhub.android.databinding.FragmentDialogDefaultRetryBinding
import de.cyvivan.medienhub.ui.presenters.DefaultRetryDialogPresenter
import de.cyvivan.medienhub.ui.presenters.events.IDialogEvents
import de.cyvivan.medienhub.ui.presenters.events.IRetryDialogEvents
import de.cyvivan.medienhub.utils.Variables
import de.cyvivan.videos.R

class DefaultRetryDialogFragment :
    ANavigationDialogFragment<DefaultRetryDialogPresenter, FragmentDialogDefaultRetryBinding>()
    , IDialogEvents
    , IRetryDialogEvents
{
    companion object {
        /**
         * Defaults are callbackCode -1 and no drawable; a null buttonDrawableRes leaves
         * BUTTON_DRAWABLE out of the bundle entirely.
         */
        fun newInstance(header: String,
                        content: String,
                        buttonText: String,
                        isDialogClosable: Boolean,
                        callbackCode: Int = -1,
                        @DrawableRes buttonDrawableRes: Int? = null
                        ): DefaultRetryDialogFragment {
            val dialog = DefaultRetryDialogFragment()
            val args = Bundle()
            args.putString("HEADER", header)
            args.putString("CONTENT", content)
            args.putString("RETRY_BTN_TEXT", buttonText)
            args.putBoolean("IS_DIALOG_CLOSABLE", isDialogClosable)
            args.putInt("CALLBACK_CODE", callbackCode)
            buttonDrawableRes?.let { value -> args.putInt("BUTTON_DRAWABLE", value) }
            dialog.arguments = args
            return dialog
        }
    }

    override val layoutId = R.layout.fragment_dialog_default_retry
    override val presenterBindingId = 27
    // Set by the caller on the instance rather than kept in arguments; when null, pressing retry
    // only dismisses the dialog.
    var retryTask: (() -> Unit)? = null
    private var header: String? = null
    private var content: String? = null
    private var retryBtnText: String? = null
    private var callbackCode: Int = -1
    private var buttonDrawableRes: Int? = null

    var isDialogClosable: Boolean = true
        private set

    override fun onAttach(context: Context) {
        super.onAttach(context)
        header = arguments?.getString("HEADER") ?: ""
        content = arguments?.getString("CONTENT") ?: ""
        retryBtnText = arguments?.getString("RETRY_BTN_TEXT") ?: ""
        // The true fallback applies only when arguments is null; a bundle that lacks the key makes
        // getBoolean return false.
        isDialogClosable = arguments?.getBoolean("IS_DIALOG_CLOSABLE") ?: true
        callbackCode = arguments?.getInt("CALLBACK_CODE") ?: callbackCode
        // A stored value of 0 means no drawable was passed
        buttonDrawableRes = if (arguments?.getInt("BUTTON_DRAWABLE") == 0)
            // Bundle.getInt returns 0 for a missing key, so a bundle built without a drawable ends
            // up here as null.
            null
         else
            arguments?.getInt("BUTTON_DRAWABLE")

    }

    override fun createPresenter(): DefaultRetryDialogPresenter {
        return DefaultRetryDialogPresenter(
            header, content, retryBtnText, buttonDrawableRes, this, this, isDialogClosable)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The anonymous Dialog subclass ignores the back key while the dialog is not closable.
        return object: Dialog(requireContext(), theme) {
            override fun onBackPressed() {
                if (isDialogClosable)
                    super.onBackPressed()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.apply {
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            // Touches outside never cancel, so the only ways out are back, onCloseDialog and
            // retry.
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onCloseDialog() {
        if(isDialogClosable)
            dismiss()
    }

    override fun setRetainInstance(retain: Boolean) {
        // Always retains the instance, whatever value the caller passes.
        super.setRetainInstance(true)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Both flags are reset on any dismissal, whether it comes from retry, close or back.
        super.onDismiss(dialog)
        if (Variables.outOfOfflineTimeDialogOpened)
            Variables.outOfOfflineTimeDialogOpened = false

        if (Variables.retryDialogOpened)
            Variables.retryDialogOpened = false
    }

    override fun onRetryClicked() {
        // Retry dismisses even when isDialogClosable is false, after retryTask has run.
        retryTask?.invoke()
        dismiss()
    }
}
