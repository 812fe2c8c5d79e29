/*
 * Shows a one-button alert dialog whose texts, closability and optional button drawable travel
 * through the fragment arguments. newInstance packs them into a Bundle, onAttach unpacks them into
 * fields, and createPresenter hands those fields to the presenter, so onAttach must run before the
 * presenter is created. The presenter reports clicks back through IDialogEvents and
 * IDefaultAlertDialogEvents. Each click handler dismisses the dialog first and then runs the
 * callback the caller set, if any.
 */
package de.cyvivan.medienhub.ui.fragments

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes

import de.renvivex.rtl.medienhub.android.databinding.FragmentDialogDefaultAlertBinding
import de.cyvivan.medienhub.logic.InterfaceSoundLogic
import de.cyvivan.medienhub.ui.presenters.DefaultAlertDialogPresenter
import de.cyvivan.medienhub.ui.presenters.events.IDefaultAlertDialogEvents
import de.cyvivan.medienhub.ui.presenters.events.IDialogEvents
import de.cyvivan.videos.R

import org.koin.android.ext.android.inject

class DefaultAlertDialogFragment : ANavigationDialogFragment<DefaultAlertDialogPresenter, FragmentDialogDefaultAlertBinding>(), IDialogEvents, IDefaultAlertDialogEvents
{
    companion object {
        private const val WARNING_TEXT = "warning_text"
        private const val CONTENT_TEXT = "content_text"
        private const val DEFAULT_BTN_TEXT = "default_button_text"
        private const val IS_DIALOG_CLOSABLE = "is_dialog_closable"
        private const val BUTTON_DRAWABLE = "BUTTON_DRAWABLE"

        /**
         * A drawable is stored only when it is non-null, so an absent key later reads as 0 and
         * becomes null in onAttach. A null defaultBtnText is stored as null, and onAttach turns it
         * into an empty string.
         */
        fun newInstance(warningText: String, defaultBtnText: String? = null, contentText: String = "",
                        isDialogClosable: Boolean = true, @DrawableRes buttonDrawableRes: Int? = null): DefaultAlertDialogFragment {
            val defaultAlertDialogFragment = DefaultAlertDialogFragment()

            val bundle: Bundle = Bundle().apply {
                putString(WARNING_TEXT, warningText)
                putString(CONTENT_TEXT, contentText)
                putString(DEFAULT_BTN_TEXT, defaultBtnText)
                putBoolean(IS_DIALOG_CLOSABLE, isDialogClosable)
                buttonDrawableRes?.let { putInt(BUTTON_DRAWABLE, it) }
            }
            defaultAlertDialogFragment.arguments = bundle

            return defaultAlertDialogFragment
        }
    }

    override val layoutId: Int = R.layout.fragment_dialog_default_alert
    override val presenterBindingId: Int = 27

    private val interfaceSoundLogic: InterfaceSoundLogic by inject()

    private lateinit var warningText: String
    private lateinit var contentText: String
    private lateinit var defaultBtnText: String
    // The callbacks live only in these fields, not in the arguments Bundle, and either may stay
    // null; in that case the matching click only dismisses the dialog.
    private var generalButtonTask: (() -> Unit)? = null
    private var closeButtonTask: (() -> Unit)? = null
    /**
     * indicate whether dialog can be closed on Back button press
     */
    var isDialogClosable: Boolean = true
        private set

    @DrawableRes
    private var buttonDrawableRes: Int? = null

    fun setGeneralButtonTask(generalButtonTask: (() -> Unit)?) {
        this.generalButtonTask = generalButtonTask
    }

    fun setCloseButtonTask(closeButtonTask: (() -> Unit)?) {
        this.closeButtonTask = closeButtonTask
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog
    {
        // A back press goes through onCloseDialog, so the close callback fires just as it does for
        // the close button. When isDialogClosable is false, the press is swallowed and the dialog
        // stays open.
        return object : Dialog(requireContext(), theme) {
            override fun onBackPressed() {
                if (isDialogClosable) onCloseDialog()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so the sound plays again whenever the view is recreated.
        interfaceSoundLogic.playDialogSound()

        // don't make the dialog closable on outside touch events
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun onAttach(context: Context)
    {
        super.onAttach(context)

        warningText = arguments?.getString(WARNING_TEXT) ?: ""
        contentText = arguments?.getString(CONTENT_TEXT) ?: ""
        defaultBtnText = arguments?.getString(DEFAULT_BTN_TEXT) ?: ""
        // getBoolean yields false for a missing key, so the true fallback applies only when the
        // fragment has no arguments at all.
        isDialogClosable = arguments?.getBoolean(IS_DIALOG_CLOSABLE) ?: true

        // getInt returns 0 for a missing key, and 0 is treated as no drawable. For example,
        // newInstance(..., buttonDrawableRes = null) puts no key, the read gives 0, and the field
        // ends up null.
        buttonDrawableRes = arguments?.getInt(BUTTON_DRAWABLE)?.let {
            if (it == 0) null else it
        }
    }

    override fun createPresenter(): DefaultAlertDialogPresenter = DefaultAlertDialogPresenter(warningText, defaultBtnText, contentText, isDialogClosable, this, this, buttonDrawableRes)

    override fun onCloseDialog()
    {
        dismiss()
        closeButtonTask?.invoke()
    }

    // Ignores the argument and always passes true to the superclass.
    override fun setRetainInstance(retain: Boolean) {
        super.setRetainInstance(true)
    }

    override fun onGeneralButtonClick() {
        dismiss()
        generalButtonTask?.invoke()
    }
}
