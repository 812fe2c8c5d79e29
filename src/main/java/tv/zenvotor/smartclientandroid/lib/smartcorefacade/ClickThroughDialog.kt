/*
 * Asks the user a yes/no click-through question in an AlertDialog hosted by a DialogFragment and
 * reports the answer through a Boolean callback. Instances must come from newInstance, which sets
 * the listener, context and configuration that onCreateDialog reads; show then adds the fragment
 * under TAG. A positive click reports true, while a negative click or a cancel reports false.
 */
package tv.zenvotor.smartclientandroid.lib.smartcorefacade

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import tv.zenvotor.smartclientandroid.lib.dto.SxConfiguration

class ClickThroughDialog : DialogFragment() {

    companion object {
        const val TAG = "CLICK_THROUGH_DIALOG"
        /**
         * Sets the lateinit fields directly rather than through fragment arguments, so they live
         * only on this instance.
         */
        fun newInstance(
            buildContext: Context,
            config: SxConfiguration,
            listener: (Boolean) -> Unit
        ): ClickThroughDialog {
            val dialog = ClickThroughDialog()
            dialog.buildContext = buildContext
            dialog.config = config
            dialog.listener = listener
            return dialog
        }
    }

    private lateinit var listener: (Boolean) -> Unit
    private lateinit var buildContext: Context
    private lateinit var config: SxConfiguration

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // recreated by the system (rotation, restore): the listener and configuration of newInstance are not kept, so the question goes
        if (!::listener.isInitialized) {
            // Turning off showsDialog before dismissing keeps the fragment from calling
            // onCreateDialog, which would read the uninitialized fields.
            showsDialog = false
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog {
        return buildDialog(buildContext, listener)
    }

    /**
     * Back-key or outside-touch cancellation counts as a refusal.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener(false)
    }

    private fun buildDialog(
        context: Context,
        listener: (Boolean) -> Unit
    ): AlertDialog {
        val builder = AlertDialog.Builder(context)
        // Each config value is a string resource id, and 0 means unset. For example, a negative
        // answer of 0 gives a dialog with only the positive button.
        if (config.clickThroughDialogPositiveAnswer != 0) {
            builder.setPositiveButton(config.clickThroughDialogPositiveAnswer
            ) { _, _ ->
                listener(true)
            }
        }
        if (config.clickThroughDialogNegativeAnswer != 0) {
            builder.setNegativeButton(config.clickThroughDialogNegativeAnswer
            ) { _, _ ->
                listener(false)
            }
        }
        if(config.clickThroughDialogTitle != 0) {
            builder.setTitle(config.clickThroughDialogTitle)
        }
        if(config.clickThroughDialogMessage != 0) {
            builder.setMessage(config.clickThroughDialogMessage)
        }
        val dialog: AlertDialog = builder.create()
        return dialog
    }

    /**
     * Uses the fixed TAG, so callers can look the shown dialog up by that tag.
     */
    fun show(manager: FragmentManager) {
        show(manager, TAG)
    }


}
