/*
 * Shows a dialog built from a data-bound layout that displays the email address passed to
 * newInstance and reports the user's choice through two callback properties set by the host. The
 * close button and back key report through onDismiss, and the submit button through onSendClick.
 * The callbacks live only on the instance, not in the arguments, so a recreated fragment has them
 * null until the host assigns them again.
 */
package de.cyvivan.common.fragment

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Window
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import de.cyvivan.common.R
import de.cyvivan.common.databinding.FragmentDialogConfirmRegistrationBinding

class RegistrationNotVerifiedDialogFragment : DialogFragment() {

    var onDismiss: (() -> Unit)? = null

    var onSendClick: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val inflater = LayoutInflater.from(context)
        val binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_confirm_registration, null, false) as FragmentDialogConfirmRegistrationBinding
        val alertDialog = AlertDialog.Builder(context).setView(binding.root).create()
        // A transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.action == KeyEvent.ACTION_UP) {
                    onDismiss?.let { it() }
                }
            }

            // Returning false leaves the key unconsumed, so the default back handling still
            // cancels the dialog after onDismiss has run.
            false
        }
        // Without the email argument, the dialog is returned before any button listeners are set,
        // so the close and submit buttons do nothing.
        val userEmailAddress = arguments?.getString(USER_EMAIL_ADDRESS) ?: return alertDialog

        binding.run {
            closeButton.setOnClickListener {
                onDismiss?.let { it() }
                dismiss()
            }
            fieldEmailAddress.setText(userEmailAddress)
            submitButton.setOnClickListener {
                // Dismisses before calling onSendClick, the reverse of the close button's order;
                // onDismiss is not called on this path.
                dismiss()
                onSendClick?.let { it() }
            }
        }

        return alertDialog
    }

    companion object {

        private const val USER_EMAIL_ADDRESS = "USER_EMAIL_ADDRESS"

        val TAG: String = RegistrationNotVerifiedDialogFragment::class.java.simpleName

        fun newInstance(userEmailAddress: String) = RegistrationNotVerifiedDialogFragment().apply {
            arguments = bundleOf(
                USER_EMAIL_ADDRESS to userEmailAddress,
            )
        }
    }
}
