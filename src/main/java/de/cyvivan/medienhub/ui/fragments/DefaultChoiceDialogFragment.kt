/*
 * Shows a two-button choice dialog and reports the answer to its target fragment through
 * onActivityResult. newInstance stores the texts, a child id, the red-button flag and an optional
 * Intent in the arguments Bundle. onAttach reads them back into fields, and createPresenter passes
 * the texts and the flag to the presenter, so onAttach must come before presenter creation. The
 * presenter calls back through IDefaultChoiceEvents. The positive button answers with result code
 * 1, and the negative button answers with code 2 unless a negative action was set.
 */
package de.cyvivan.medienhub.ui.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import de.renvivex.rtl.medienhub.android.databinding.FragmentDialogDefaultChoiceBinding
import de.cyvivan.medienhub.logic.InterfaceSoundLogic
import de.cyvivan.medienhub.ui.presenters.DefaultChoiceDialogPresenter
import de.cyvivan.medienhub.ui.presenters.events.IDefaultChoiceEvents
import de.cyvivan.medienhub.ui.presenters.events.IDialogEvents
import de.cyvivan.videos.R

import org.koin.android.ext.android.inject

class DefaultChoiceDialogFragment : ANavigationDialogFragment<DefaultChoiceDialogPresenter, FragmentDialogDefaultChoiceBinding>(), IDialogEvents, IDefaultChoiceEvents
{
    companion object {
        private const val NEGATIVE_BTN_TEXT = "NEGATIVE_BTN_TEXT"
        private const val POSITIVE_BTN_TEXT = "POSITIVE_BTN_TEXT"
        private const val CONTENT_TEXT = "CONTENT_TEXT"
        private const val TOOLBAR_TEXT = "TOOLBAR_TEXT"
        private const val CHILD_ID = "CHILD_ID"
        private const val IS_BUTTON_RED = "IS_BUTTON_RED"
        private const val INTENT_DATA = "INTENT_DATA"

        fun newInstance(negativeBtnText: String, positiveBtnText: String, contentText: String, toolbarText: String,
                        childId: String, isButtonRed: Boolean, intentData: Intent? = null): DefaultChoiceDialogFragment {

            val defaultChoiceDialogFragment = DefaultChoiceDialogFragment()
            val bundle: Bundle = Bundle().apply {
                putString(NEGATIVE_BTN_TEXT, negativeBtnText)
                putString(POSITIVE_BTN_TEXT, positiveBtnText)
                putString(CONTENT_TEXT, contentText)
                putString(TOOLBAR_TEXT, toolbarText)
                putString(CHILD_ID, childId)
                putBoolean(IS_BUTTON_RED, isButtonRed)
                // A null intentData is stored as a null entry, which getParcelable in onAttach
                // reads back as null.
                putParcelable(INTENT_DATA, intentData)
            }

            defaultChoiceDialogFragment.arguments = bundle
            return defaultChoiceDialogFragment
        }
    }

    override val layoutId: Int = R.layout.fragment_dialog_default_choice
    override val presenterBindingId: Int = 27

    private val interfaceSoundLogic: InterfaceSoundLogic by inject()

    private lateinit var negativeBtnText: String
    private lateinit var positiveBtnText: String
    private lateinit var contentText: String
    private lateinit var toolbarText: String
    // Readable from outside but assigned only in onAttach. It is an empty string when the argument
    // is missing.
    lateinit var childId: String
        private set
    private var intentData: Intent? = null
    // The type is nullable, but onAttach always assigns a non-null value, which is false when the
    // flag or the whole arguments Bundle is missing.
    private var isButtonRed: Boolean? = null
    private var negativeAction: (() -> Unit)? = null

    fun setNegativeAction(negativeAction: (() -> Unit)?) {
        this.negativeAction = negativeAction
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // play the dialog sound once the container has handled its pending work
        binding?.cvDefaultChoiceContainer?.post {
            interfaceSoundLogic.playDialogSound()
        }
    }

    override fun onAttach(context: Context)
    {
        super.onAttach(context)

        negativeBtnText = arguments?.getString(NEGATIVE_BTN_TEXT) ?: ""
        positiveBtnText = arguments?.getString(POSITIVE_BTN_TEXT) ?: ""
        contentText = arguments?.getString(CONTENT_TEXT) ?: ""
        toolbarText = arguments?.getString(TOOLBAR_TEXT) ?: ""
        childId = arguments?.getString(CHILD_ID) ?: ""
        isButtonRed = arguments?.getBoolean(IS_BUTTON_RED) ?: false
        intentData = arguments?.getParcelable(INTENT_DATA)
    }

    override fun createPresenter(): DefaultChoiceDialogPresenter = DefaultChoiceDialogPresenter(this, this, toolbarText, negativeBtnText, positiveBtnText, contentText, isButtonRed)

    // Ignores the argument and always passes true to the superclass.
    override fun setRetainInstance(retain: Boolean) {
        super.setRetainInstance(true)
    }

    // Only dismisses the dialog, so no result is delivered to the target fragment on close.
    override fun onCloseDialog() {
        dismiss()
    }

    override fun onPositiveBtnClicked()
    {
        // A caller-supplied Intent is sent unchanged and gets no CHILD_ID extra; only the fallback
        // Intent carries it. For example, childId "a" without intentData yields an Intent whose
        // CHILD_ID extra is "a".
        val intent = intentData ?: Intent().apply {
            putExtra(CHILD_ID, childId)
        }

        // Nothing is sent when no target fragment is set.
        targetFragment?.onActivityResult(targetRequestCode, 1, intent)
    }

    override fun onNegativeBtnClicked()
    {
        // if no negative action set, return the NEGATIVE result code
        if (negativeAction == null) {
            targetFragment?.onActivityResult(targetRequestCode, 2, Intent().apply {
                putExtra(CHILD_ID, childId)
            })
        } else {
            // When a negative action is set, only that action runs and the target fragment
            // receives no result.
            negativeAction?.invoke()
        }
    }
}
