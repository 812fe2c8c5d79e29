/*
 * Shows a modal two-button choice dialog whose texts and optional button drawables travel in the
 * argument bundle, are read back in onAttach, and are then passed to the presenter by
 * createPresenter. The button actions are plain lambdas set after construction, so they are not
 * saved with the fragment. After a recreation the dialog closes itself instead of showing buttons
 * that would do nothing. Each button click dismisses the dialog first and then runs its matching
 * lambda, if one is set. The back button and touches outside the dialog do not close it.
 */
package de.cyvivan.medienhub.ui.fragments

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.annotation.DrawableRes

import de.renvivex.rtl.medienhub.android.databinding.FragmentDialogAlertChoiceBinding
import de.cyvivan.medienhub.logic.InterfaceSoundLogic
import de.cyvivan.medienhub.ui.presenters.DefaultAlertChoiceDialogPresenter
import de.cyvivan.medienhub.ui.presenters.events.IDefaultChoiceEvents
import de.cyvivan.medienhub.ui.presenters.events.IDialogEvents
import de.cyvivan.videos.R

import org.koin.android.ext.android.inject

/**
 * Subclass for defining a custom Dialog.
 */
class DefaultAlertChoiceDialogFragment :
    ANavigationDialogFragment<DefaultAlertChoiceDialogPresenter, FragmentDialogAlertChoiceBinding>(),
    IDialogEvents, IDefaultChoiceEvents {

    /**
     * These fields are filled in onAttach and only read when the presenter is built.
     */
    private var negativeBtnText: String? = null
    private var positiveBtnText: String? = null
    private var dialogContent: String? = null

    private var dialogTitle: String? = null
    private var negativeButtonDrawableRes: Int? = null
    private var positiveButtonDrawableRes: Int? = null

    private val interfaceSoundLogic by inject<InterfaceSoundLogic>()

    /**
     * These actions are held only in memory and are set through the setters, never through the
     * bundle.
     */
    private var negativeAction: (() -> Unit)? = null
    private var positiveAction: (() -> Unit)? = null

    // data binding variable id of the presenter
    override val presenterBindingId: Int = 27
    override val layoutId: Int = R.layout.fragment_dialog_alert_choice

    companion object {

        /**
         * Base generator for the DefaultAlertChoiceDialogFragment.
         */
        fun newInstance(
            negativeBtnText: String,
            positiveBtnText: String,
            dialogContent: String,
            dialogTitle: String? = null,
            @DrawableRes
            negativeButtonDrawableRes: Int? = null,
            @DrawableRes
            positiveButtonDrawableRes: Int? = null
        ): DefaultAlertChoiceDialogFragment {
            val fragment = DefaultAlertChoiceDialogFragment()
            val bundle = Bundle()

            bundle.putString("NEGATIVE_BTN_TEXT", negativeBtnText)
            bundle.putString("POSITIVE_BTN_TEXT", positiveBtnText)
            bundle.putString("DIALOG_CONTENT", dialogContent)
            bundle.putString("DIALOG_TITLE", dialogTitle)
            // Drawables are stored only when given; an absent key later reads back as 0.
            if (negativeButtonDrawableRes != null) bundle.putInt("NEGATIVE_BUTTON_DRAWABLE", negativeButtonDrawableRes)
            if (positiveButtonDrawableRes != null) bundle.putInt("POSITIVE_BUTTON_DRAWABLE", positiveButtonDrawableRes)

            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // the actions are lost when the fragment is recreated, so the dialog closes itself
        if (savedInstanceState != null && negativeAction == null) onPositiveBtnClicked()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The sound plays each time the framework creates the dialog, including after a
        // recreation.
        interfaceSoundLogic.playDialogSound()
        // this sets the theme and also disables the back button
        return object : Dialog(requireContext(), theme) {
            override fun onBackPressed() {
                // nothing to do, disabling back button
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        negativeBtnText = arguments?.getString("NEGATIVE_BTN_TEXT") ?: ""
        positiveBtnText = arguments?.getString("POSITIVE_BTN_TEXT") ?: ""
        dialogContent = arguments?.getString("DIALOG_CONTENT") ?: ""
        dialogTitle = arguments?.getString("DIALOG_TITLE")
        // getInt returns 0 for a missing key, so takeIf turns "no drawable passed" into null
        // rather than resource id 0.
        negativeButtonDrawableRes = arguments?.getInt("NEGATIVE_BUTTON_DRAWABLE")?.takeIf { it != 0 }
        positiveButtonDrawableRes = arguments?.getInt("POSITIVE_BUTTON_DRAWABLE")?.takeIf { it != 0 }
    }

    /**
     * @return The presenter initialized with the custom texts within this fragment.
     */
    override fun createPresenter() =
        DefaultAlertChoiceDialogPresenter(
            dialogTitle,
            dialogContent ?: "",
            positiveBtnText ?: "",
            negativeBtnText ?: "",
            this,
            negativeButtonDrawableRes,
            positiveButtonDrawableRes
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.apply {
            // Together with the disabled back button, this leaves the dialog buttons and the close
            // handler as the only ways to close it.
            setCanceledOnTouchOutside(false)
        }
    }

    override fun setRetainInstance(retain: Boolean) {
        // The argument is ignored, so every call keeps the instance retained.
        super.setRetainInstance(true)
    }

    /**
     * Handler for the close clicked event.
     */
    override fun onCloseDialog() = dismiss()

    override fun onPositiveBtnClicked() {
        // With no action set, a click only dismisses; in the recreation case in onCreate,
        // positiveAction is also null, so nothing runs.
        dismiss()
        positiveAction?.invoke()
    }

    override fun onNegativeBtnClicked() {
        dismiss()
        negativeAction?.invoke()
    }

    fun setNegativeAction(negativeAction: () -> Unit) {
        // This must be called on each new instance before a click, or the negative button only
        // dismisses.
        this.negativeAction = negativeAction
    }

    fun setPositiveAction(positiveAction: () -> Unit) {
        this.positiveAction = positiveAction
    }
}
