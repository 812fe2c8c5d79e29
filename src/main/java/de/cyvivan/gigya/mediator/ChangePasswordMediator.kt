/*
 * Binds a change-password fragment's views to its view model. Edits in the three password fields
 * are forwarded as field-tagged text, and the view model's LiveData streams drive the per-field
 * tick icons, one inline error message, a retry dialog and a success dialog. All setup runs from
 * the constructor and observes with the fragment's view lifecycle owner, so the mediator must be
 * created only once the fragment has a view and a context. The submit button's enabled state is
 * re-read from the view model after each validation or error emission.
 */
package de.cyvivan.gigya.mediator

import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import de.cyvivan.analytics.interactor.PasswordChangeAnalyticsInteractor
import de.cyvivan.common.extensions.createGeneralErrorDialog
import de.cyvivan.common.extensions.createGeneralErrorDialogViewModel
import de.cyvivan.common.extensions.createInfoDialog
import de.cyvivan.common.extensions.createPasswordChangedSuccessfullyDialogViewModel
import de.cyvivan.common.extensions.dismissAndShow
import de.cyvivan.common.extensions.setTextOrGone
import de.cyvivan.common.navigation.Navigation
import de.cyvivan.common.text.MultiTextWatcher
import de.cyvivan.entity.gigya.account.ChangePasswordResult
import de.cyvivan.gigya.R
import de.cyvivan.gigya.databinding.FragmentChangePasswordBinding
import de.cyvivan.videos.presentation.gigya.ChangePasswordViewModel

class ChangePasswordMediator(
    private val fragment: Fragment,
    private val binding: FragmentChangePasswordBinding,
    private val viewModel: ChangePasswordViewModel,
    private val navigation: Navigation,
    private val analytics: PasswordChangeAnalyticsInteractor
) {

    private val context = fragment.requireContext()

    /**
     * Every error code becomes a key, and codes outside the four listed map to null. For example,
     * GigyaMisMatchingNewPasswords yields the not-valid-password text, while any unlisted code
     * yields null, and that null is what setTextOrGone then receives.
     */
    private val fieldsErrorHints = ChangePasswordResult.ErrorCode.values()
        .map { it to when (it) {
            ChangePasswordResult.ErrorCode.GigyaInvalidOldPassword, ChangePasswordResult.ErrorCode.GigyaInvalidEmailOrPassword -> context.getString(R.string.error_check_password_message)
            ChangePasswordResult.ErrorCode.GigyaInvalidPassword, ChangePasswordResult.ErrorCode.GigyaMisMatchingNewPasswords -> context.getString(R.string.error_registration_password_not_valid)
            else -> null
        }}
        .toMap()

    /**
     * Maps the edited view's id to its field. A view with any other id returns early, so nothing
     * reaches the view model.
     */
    private val multiTextWatcher = MultiTextWatcher { editText, text ->
        viewModel.setInputFieldText(
            when (editText.id) {
                R.id.currentPasswordEditText -> ChangePasswordResult.Field.CurrentPassword
                R.id.newPasswordEditText -> ChangePasswordResult.Field.NewPassword
                R.id.repeatNewPasswordEditText -> ChangePasswordResult.Field.RepeatNewPassword
                else -> return@MultiTextWatcher
            },
            text
        )
    }

    init {
        analytics.trackPasswordChangeScreenOpened()

        setupToolbar()
        setupListeners()
        observeFieldsValidationResult()
        observeFieldsErrors()
        observeChangePasswordResult()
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
        // The view lifecycle owner is passed in with the three fields, so this step needs the
        // fragment's view to exist.
        multiTextWatcher.registerEditTexts(
            fragment.viewLifecycleOwner,
            binding.currentPasswordEditText,
            binding.newPasswordEditText,
            binding.repeatNewPasswordEditText
        )
        binding.submitButton.setOnClickListener {
            // changePassword takes no arguments, so it relies on whatever text the watcher has
            // already pushed through setInputFieldText.
            viewModel.changePassword()
        }
    }

    private fun observeFieldsValidationResult() {
        viewModel.fieldValidationResult.observe(fragment.viewLifecycleOwner) { result ->
            binding.submitButton.isEnabled = viewModel.isChangePasswordAvailable()
            val editText = when (result.field) {
                ChangePasswordResult.Field.CurrentPassword -> binding.currentPasswordEditText
                ChangePasswordResult.Field.NewPassword -> binding.newPasswordEditText
                ChangePasswordResult.Field.RepeatNewPassword -> binding.repeatNewPasswordEditText
                else -> return@observe
            }
            // The end-side tick is set only when the field has no error code. Any error passes
            // null, which clears a tick left over from an earlier valid state.
            val tickDrawable = when (result.errorCode) {
                null -> ContextCompat.getDrawable(context, R.drawable.ic_check)
                else -> null
            }
            editText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, tickDrawable, null)
        }
    }

    private fun observeFieldsErrors() {
        viewModel.fieldsValidationErrors.observe(fragment.viewLifecycleOwner) { results ->
            if (results.isEmpty()) {
                binding.errorMessage.visibility = View.GONE
            } else {
                // Every result writes to the same errorMessage view, so only the last hint stays.
                // For example, CurrentPassword with GigyaInvalidOldPassword followed by
                // NewPassword with GigyaInvalidPassword leaves the not-valid-password text.
                results.forEach {  result ->
                    val hint = fieldsErrorHints[result.errorCode]
                    when (result.field) {
                        ChangePasswordResult.Field.CurrentPassword, ChangePasswordResult.Field.NewPassword, ChangePasswordResult.Field.RepeatNewPassword -> binding.errorMessage.setTextOrGone(hint)
                        else -> {}
                    }
                }
            }
            binding.submitButton.isEnabled = viewModel.isChangePasswordAvailable()
        }
        // The two old-password codes reuse the inline message. Any other non-null code opens the
        // general error dialog, whose retry calls changePassword again. A null value only
        // refreshes the submit button.
        viewModel.changePasswordError.observe(fragment.viewLifecycleOwner) { error ->
            error?.let {
                when (error) {
                    ChangePasswordResult.ErrorCode.GigyaInvalidOldPassword, ChangePasswordResult.ErrorCode.GigyaInvalidEmailOrPassword -> {
                        val hint = fieldsErrorHints[error]
                        binding.errorMessage.setTextOrGone(hint)
                    }
                    else -> {
                        createGeneralErrorDialog(fragment, createGeneralErrorDialogViewModel(), {
                            viewModel.changePassword()
                        }).dismissAndShow(fragment.parentFragmentManager, "InfoDialogFragment")
                    }
                }
            }

            binding.submitButton.isEnabled = viewModel.isChangePasswordAvailable()
        }
    }

    private fun observeChangePasswordResult() {
        // Only a true value reacts: it records the success, then shows a dialog whose callback
        // runs navigateBackToAccountInfo.
        viewModel.changePasswordSuccessResult.observe(fragment.viewLifecycleOwner) { isSuccess ->
            if (isSuccess) {
                analytics.trackPasswordChangeSuccess()

                createInfoDialog(
                    fragment,
                    createPasswordChangedSuccessfullyDialogViewModel(),
                    ::navigateBackToAccountInfo
                ).dismissAndShow(fragment.parentFragmentManager, "InfoDialogFragment")
            }
        }
    }

    private fun navigateBackToAccountInfo() {
        // Tablets go straight to the account info screen and other devices go back one step. The
        // two branches cover both Boolean values.
        val isTablet = context.resources.getBoolean(R.bool.isTablet)
        when {
            isTablet -> navigation.navigateToAccountInfo()
            !isTablet -> navigation.navigateBack()
        }
    }

}
