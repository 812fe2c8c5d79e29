/*
 * Hosts a PIN entry dialog whose presenter is built from the arguments that newInstance stores,
 * and reports outcomes to the target fragment as fixed code pairs through onActivityResult,
 * alongside the optional onSuccess and onClosed callbacks. The presenter drives the flow by
 * calling back into onPinCorrect, onCloseDialog, navigateToUrl and switchToOnlineMode. The
 * outside-touch flag is read in onAttach and is then used by the back-press override and in
 * onViewCreated. Every dismissal passes through onDismiss.
 */
package de.cyvivan.medienhub.ui.fragments

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import de.renvivex.rtl.medienhub.android.databinding.FragmentPinBinding
import de.cyvivan.medienhub.enums.DocumentTypeEnum
import de.cyvivan.medienhub.enums.OriginScreenEnum
import de.cyvivan.medienhub.enums.RedirectScreenEnum
import de.cyvivan.medienhub.logic.InterfaceSoundLogic
import de.cyvivan.medienhub.ui.presenters.FooterPresenter
import de.cyvivan.medienhub.ui.presenters.PinPresenter
import de.cyvivan.medienhub.ui.presenters.events.IDialogEvents
import de.cyvivan.medienhub.ui.presenters.events.IPinEvents
import de.cyvivan.videos.R
import org.koin.android.ext.android.inject

class PinFragment :
    ANavigationDialogFragment<PinPresenter, FragmentPinBinding>(), IDialogEvents,
    IPinEvents {
    override val layoutId: Int
        get() = R.layout.fragment_pin
    override val presenterBindingId: Int
        get() = 27
    /**
     * Filled in onAttach, so it is already set when the dialog's back press or onViewCreated reads
     * it; only this fragment can change it.
     */
    var isOutsideTouchable: Boolean = true
        private set
    private val interfaceSoundLogic: InterfaceSoundLogic by inject()

    /**
     * Caller-supplied hooks. onClosed runs on every dismissal, including one that follows a
     * correct PIN.
     */
    var onClosed: (() -> Unit)? = null
    var onSuccess: (() -> Unit)? = null

    companion object {
        private const val ARGUMENT_REDIRECT_SCREEN = "ARGUMENT_REDIRECT_SCREEN"
        private const val ARGUMENT_SHOW_TOOLBAR_CONTROLS = "ARGUMENT_SHOW_TOOLBAR_CONTROLS"
        private const val IS_OUTSIDE_TOUCHABLE = "IS_OUTSIDE_TOUCHABLE"
        private const val IS_FOOTER_ENABLED = "IS_FOOTER_ENABLED"

        fun newInstance(
            redirectScreenEnum: RedirectScreenEnum,
            showToolbarControls: Boolean = true,
            isOutsideTouchable: Boolean = true,
            isFooterEnabled: Boolean = true
        ): PinFragment =
            PinFragment().apply {
                // Every key that createPresenter, onAttach and onCreateView read is written here,
                // so instances made without newInstance fall back to their defaults.
                arguments = Bundle().apply {
                    putSerializable(ARGUMENT_REDIRECT_SCREEN, redirectScreenEnum)
                    putBoolean(ARGUMENT_SHOW_TOOLBAR_CONTROLS, showToolbarControls)
                    putBoolean(IS_OUTSIDE_TOUCHABLE, isOutsideTouchable)
                    putBoolean(IS_FOOTER_ENABLED, isFooterEnabled)
                }

            }
    }

    override fun createPresenter(): PinPresenter {
        // The cast has no null fallback, so a missing redirect argument throws here instead of
        // yielding a presenter.
        val redirectScreenEnum = arguments?.getSerializable(
            ARGUMENT_REDIRECT_SCREEN
        ) as RedirectScreenEnum
        // getBoolean without a default gives false for a missing key, so the true fallback applies
        // only when there are no arguments at all; the same holds in onAttach.
        val showToolbarControls = arguments?.getBoolean(ARGUMENT_SHOW_TOOLBAR_CONTROLS) ?: true
        return PinPresenter(redirectScreenEnum, this, this, showToolbarControls)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        object : Dialog(requireContext(), theme) {
            // Back press is swallowed whenever outside touches are disabled, so a dialog that
            // cannot be tapped away cannot be backed out of either.
            override fun onBackPressed() {
                if (isOutsideTouchable) {
                    super.onBackPressed()
                }
            }
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        isOutsideTouchable = arguments?.getBoolean(IS_OUTSIDE_TOUCHABLE) ?: true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posting defers the sound to the container's message queue instead of playing it during
        // view creation.
        binding?.cvPinContainer?.post { interfaceSoundLogic.playDialogSound() }
        dialog?.setCanceledOnTouchOutside(isOutsideTouchable)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Here the default is passed to getBoolean, so a missing key also yields true.
        val isFooterEnabled = arguments?.getBoolean(IS_FOOTER_ENABLED, true) ?: true
        // Runs after the base onCreateView; if binding is still null at that point, the safe call
        // silently skips the footer.
        binding?.setFooterPresenter(FooterPresenter(
            this,
            OriginScreenEnum.MAIN_PAGE,
            footerActions,
            isFooterEnabled
        ))
        return view
    }

    /**
     * A property initializer that runs at construction, so it is already set when onCreateView
     * uses it, even though it is declared below that method.
     */
    private val footerActions = object : FooterPresenter.FooterActions {
        override fun onReportProblemClicked() {
            // DO NOTHING HERE
        }

        override fun onDocumentLinkClicked(documentType: DocumentTypeEnum) {
            mPresenter.onDocumentLinkClicked(documentType)
        }
    }

    /**
     * Calls onSuccess first, then sends two results in order, (7,5) and then (6,6). This method
     * does not dismiss the dialog.
     */
    override fun onPinCorrect() {
        onSuccess?.invoke()
        targetFragment?.onActivityResult(
            7,
            5,
            null
        )
        targetFragment?.onActivityResult(
            6, 6, null
        )
    }

    override fun onCloseDialog() {
        dismiss()
    }

    /**
     * Sends (13,13), and the dismiss then triggers onDismiss, so the target receives (13,13)
     * followed by (6,7).
     */
    override fun navigateToUrl() {
        targetFragment?.onActivityResult(
            13, 13, null
        )
        dismiss()
    }

    override fun switchToOnlineMode() {
        targetFragment?.onActivityResult(
            16, 16, null
        )
        dismiss()
    }

    /**
     * Sends (6,7) on every dismissal, whatever the reason, before running onClosed.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        targetFragment?.onActivityResult(
            6, 7, null
        )
        onClosed?.invoke()
    }
}
