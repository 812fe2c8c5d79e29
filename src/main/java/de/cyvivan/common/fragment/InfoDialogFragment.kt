/*
 * Shows an informational dialog whose texts, close button and up to two action buttons are
 * described by a parcelable ViewModel. newInstance stores the model in the fragment arguments, and
 * onCreateDialog inflates the data-bound layout, reads the model back and fills the views. Button
 * callbacks are plain properties, not stored in the arguments, so they must be assigned before the
 * dialog is created.
 */
package de.cyvivan.common.fragment

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.Window
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import de.cyvivan.common.R
import de.cyvivan.common.databinding.FragmentDialogInfoBinding
import de.cyvivan.common.extensions.setTextOrGone
import de.cyvivan.common.extensions.setTextResOrGone
import kotlinx.parcelize.Parcelize

class InfoDialogFragment : DialogFragment() {

    /**
     * Runs after dismissal is requested when the left button is tapped; its value is passed on
     * only once in onCreateDialog, so assigning it later does not reach an existing dialog.
     */
    var leftButtonTask: (() -> Unit)? = null

    var rightButtonTask: (() -> Unit)? = null

    var onClosed: (() -> Unit)? = null
        private set

    /**
     * Invoked from onDismiss, so it runs for every dismissal, including those from the close and
     * action buttons.
     */
    private var onDismiss: (() -> Unit)? = null

    fun setOnDismiss(onDismiss: (() -> Unit)?) {
        this.onDismiss = onDismiss
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return with(requireContext()) {
            val binding = DataBindingUtil.inflate<FragmentDialogInfoBinding>(
                LayoutInflater.from(this), R.layout.fragment_dialog_info,
                null, false
            )
            // The AlertDialog gets only the custom view, so any title, texts and buttons come from
            // the layout.
            AlertDialog.Builder(this)
                .setView(binding.root)
                .create()
                .apply {
                    window?.apply {
                        // A transparent window background lets the layout's own background define
                        // the dialog's visible shape.
                        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        requestFeature(Window.FEATURE_NO_TITLE)
                    }
                    // Without arguments or a stored model, the dialog shows the inflated layout
                    // unfilled.
                    arguments?.run {
                        getParcelable<ViewModel?>(VIEW_MODEL_TAG)?.let { viewModel ->
                            binding.run {
                                // A null resource id hides the matching TextView instead of
                                // leaving it empty.
                                headerText.setTextResOrGone(viewModel.title)
                                title.setTextResOrGone(viewModel.subtitle)
                                closeButton.isVisible = viewModel.isDismissable
                                description.setTextOrGone(
                                    viewModel.description?.let(this@InfoDialogFragment::getString)
                                )
                                // The close button calls onClosed, then dismisses, which also
                                // triggers the onDismiss callback.
                                closeButton.setOnClickListener {
                                    onClosed?.invoke()
                                    this@InfoDialogFragment.dismiss()
                                }
                                // A button without a model keeps the visibility it has in the
                                // layout; setUpButton makes a configured button visible.
                                viewModel.leftButtonViewModel?.let { buttonViewModel ->
                                    setUpButton(this@with, leftButton, buttonViewModel, leftButtonTask)
                                }
                                viewModel.rightButtonViewModel?.let { buttonViewModel ->
                                    setUpButton(this@with, rightButton, buttonViewModel, rightButtonTask)
                                }
                            }
                        }
                    }
                }
        }
    }

    private fun setUpButton(
        context: Context,
        button: TextView,
        viewModel: ViewModel.ButtonViewModel,
        buttonTask: (() -> Unit)?
    ) {
        button.run {
            setOnClickListener {
                // This dismiss and the getString below resolve to the fragment, because TextView
                // has neither method.
                dismiss()
                buttonTask?.invoke()
            }
            isVisible = true
            text = getString(viewModel.textRes)
            // Tints the button's existing background drawable; without an explicit colour the
            // model uses green2.
            DrawableCompat.setTint(background, ContextCompat.getColor(context, viewModel.backgroundTintColorRes))
            // The icon goes in the start position, and the other three compound drawables are
            // cleared; a null iconRes removes the start icon as well.
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                viewModel.iconRes?.let { resId ->
                    ContextCompat.getDrawable(context, resId)
                },
                null, null, null
            )
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        onDismiss?.invoke()
        super.onDismiss(dialog)
    }

    /**
     * Holds only resource ids and flags, so the whole configuration fits in the fragment
     * arguments; every field is optional and the dialog is dismissable by default.
     */
    @Parcelize
    data class ViewModel(
        @StringRes val title: Int? = null,
        @StringRes val subtitle: Int? = null,
        @StringRes val description: Int? = null,
        val leftButtonViewModel: ButtonViewModel? = null,
        val rightButtonViewModel: ButtonViewModel? = null,
        val isDismissable: Boolean = true
    ) : Parcelable {
        @Parcelize
        data class ButtonViewModel(
            @StringRes val textRes: Int,
            @DrawableRes val iconRes: Int? = null,
            @ColorRes val backgroundTintColorRes: Int = R.color.green2
        ) : Parcelable
    }

    companion object {
        private const val VIEW_MODEL_TAG = "VIEW_MODEL_TAG"

        /**
         * Use this factory instead of the constructor, because onCreateDialog reads the model only
         * from the arguments.
         */
        fun newInstance(viewModel: ViewModel) = InfoDialogFragment().apply {
            arguments = bundleOf(
                VIEW_MODEL_TAG to viewModel
            )
        }
    }
}
