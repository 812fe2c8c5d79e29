/*
 * Connects the password recovery screen's views to its view model, analytics and navigation, with
 * all wiring done at construction. Typed email text goes into the view model, and the send button
 * asks it to request recovery. Its success, error and availability outputs come back to switch
 * scenes, show dialogs and enable the send button. The init block reads the fragment's
 * viewLifecycleOwner, so the mediator can only be built once the fragment's view exists.
 */
package de.cyvivan.gigya.mediator

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import de.cyvivan.analytics.interactor.PasswordRecoveryAnalyticsInteractor
import de.cyvivan.common.extensions.createGeneralErrorDialog
import de.cyvivan.common.extensions.createGeneralErrorDialogViewModel
import de.cyvivan.common.extensions.createInfoDialog
import de.cyvivan.common.extensions.createPasswordRecoveryEmailErrorDialog
import de.cyvivan.common.extensions.dismissAndShow
import de.cyvivan.common.navigation.Navigation
import de.cyvivan.common.text.MultiTextWatcher
import de.cyvivan.entity.gigya.registration.PasswordRecoveryResult
import de.cyvivan.gigya.R
import de.cyvivan.gigya.databinding.FragmentPasswordRecoveryBinding
import de.cyvivan.videos.presentation.gigya.PasswordRecoverViewModel

internal class PasswordRecoveryMediator constructor(
    private val fragment: Fragment,
    private val binding: FragmentPasswordRecoveryBinding,
    private val viewModel: PasswordRecoverViewModel,
    private val navigation: Navigation,
    private val analyticsInteractor: PasswordRecoveryAnalyticsInteractor
) {

    /**
     * Forwards every text change, so the view model's email value always matches the field.
     */
    private val emailTextWatcher = MultiTextWatcher { _, text ->
        viewModel.setEmailValue(text)
    }

    /**
     * The screen-opened event is tracked before any listener or observer is attached.
     */
    init {
        analyticsInteractor.trackPasswordRecoveryScreenOpened()
        setupListeners()
        observerRecovery()
        setupToolbar()
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_back)
            setNavigationOnClickListener {
                navigation.navigateBack()
            }
        }
    }

    private fun setupListeners() {
        binding.apply {
            emailTextWatcher.registerEditTexts(
                fragment.viewLifecycleOwner,
                emailEditText
            )
            sendButton.setOnClickListener {
                viewModel.requestPasswordRecovery()
            }
            // Unlike the toolbar's back action, this path also records a return-to-login analytics
            // event.
            returnButton.setOnClickListener {
                analyticsInteractor.trackReturnToLogin()
                navigation.navigateBack()
            }
        }
    }

    private fun observerRecovery() {
        viewModel.run {
            // True hides the recovery scene and shows the result scene; false does the reverse, so
            // exactly one of the two is visible.
            recoverySuccess.observe(fragment.viewLifecycleOwner) { success ->
                if (success) {
                    analyticsInteractor.trackPasswordRecoveryEmailSent()
                }
                binding.apply {
                    recoveryScene.isVisible = !success
                    resultScene.isVisible = success
                }
            }
            recoveryError.observe(fragment.viewLifecycleOwner) { errorCode ->
                when (errorCode) {
                    // An invalid email and an invalid request parameter both lead to the same
                    // email error dialog.
                    PasswordRecoveryResult.ErrorCode.GigyaInvalidEmail,
                    PasswordRecoveryResult.ErrorCode.InvalidRequestParameter -> {
                        createInfoDialog(
                            fragment = fragment,
                            viewModel = createPasswordRecoveryEmailErrorDialog()
                        ).dismissAndShow(fragment.parentFragmentManager, "InfoDialogFragment")
                    }
                    PasswordRecoveryResult.ErrorCode.Unknown -> {
                        // Retry calls requestPasswordRecovery again with whatever email the view
                        // model holds.
                        createGeneralErrorDialog(
                            fragment = fragment,
                            viewModel = createGeneralErrorDialogViewModel(),
                            onRetry = viewModel::requestPasswordRecovery
                        ).dismissAndShow(fragment.parentFragmentManager, "InfoDialogFragment")
                    }
                    else -> {}
                }
            }
            // The send button's enabled state follows each emitted availability value directly.
            recoveryAvailability.observe(fragment.viewLifecycleOwner, binding.sendButton::setEnabled)
        }
    }
}
