/*
 * Connects the registration screen's views to a RegistrationViewModel in both directions. Text
 * edits and checkbox toggles are matched by view id to a Field and passed to the view model.
 * LiveData observers send validation icons, error hints, loading state and the registration result
 * back into the binding. All setup runs in the constructor and reads requireContext and
 * viewLifecycleOwner, so the mediator must be created after the fragment's view exists. The
 * register button's enabled state is recomputed from isRegistrationAvailable after every
 * validation or error update.
 */
package de.cyvivan.gigya.mediator

import android.content.Context
import android.text.method.LinkMovementMethod
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import de.cyvivan.analytics.interactor.RegistrationAnalyticsInteractor
import de.cyvivan.common.extensions.dismissAndShow
import de.cyvivan.common.extensions.onDialogDismissed
import de.cyvivan.common.extensions.setTextOrGone
import de.cyvivan.common.navigation.Navigation
import de.cyvivan.common.text.MultiTextWatcher
import de.cyvivan.entity.gigya.document.DocumentModel.DocumentType
import de.cyvivan.entity.gigya.registration.RegistrationResult.Field
import de.cyvivan.entity.gigya.registration.RegistrationResult.FieldErrorCode
import de.cyvivan.gigya.R
import de.cyvivan.gigya.databinding.FragmentRegistrationBinding
import de.cyvivan.gigya.extensions.getPrivacyPolicyClickableString
import de.cyvivan.gigya.extensions.getTermsAndConditionsClickableString
import de.cyvivan.gigya.fragment.LoginFragment
import de.cyvivan.gigya.fragment.dialog.DocumentDialogFragment
import de.cyvivan.videos.presentation.gigya.RegistrationViewModel

class RegistrationMediator(
    private val fragment: Fragment,
    private val binding: FragmentRegistrationBinding,
    private val viewModel: RegistrationViewModel,
    private val navigation: Navigation,
    private val analytics: RegistrationAnalyticsInteractor,
) {
    private val context: Context = fragment.requireContext()

    /**
     * Gives every FieldErrorCode a hint string or null, resolved once when the mediator is built.
     * A null hint makes setTextOrGone hide the error view. For example, GigyaInvalidPassword and
     * GigyaMisMatchingNewPasswords show the same password message, while GigyaInvalidEmail shows
     * no text.
     */
    private val fieldsErrorHints = FieldErrorCode.values().associateWith { code ->
        when (code) {
            FieldErrorCode.GigyaInvalidEmail,
            FieldErrorCode.NotReadDataPrivacy,
            FieldErrorCode.NotAcceptedTermsAndConditions,
            FieldErrorCode.Unknown,
            -> null

            FieldErrorCode.GigyaAlreadyExistingEmail -> context.getString(R.string.error_registration_email_exits)
            FieldErrorCode.GigyaInvalidPassword,
            FieldErrorCode.GigyaMisMatchingNewPasswords,
            -> context.getString(R.string.error_registration_password_not_valid)
        }
    }

    /**
     * Edits from views outside the five listed ids return early and never reach the view model.
     */
    private val multiTextWatcher: MultiTextWatcher = MultiTextWatcher { view, text ->
        val field = when (view.id) {
            R.id.emailEditText -> Field.Email
            R.id.firstNameEditText -> Field.FirstName
            R.id.lastNameEditText -> Field.LastName
            R.id.passwordEditText -> Field.Password
            R.id.passwordReviseEditText -> Field.ConfirmPassword
            else -> return@MultiTextWatcher
        }
        viewModel.setInputFieldText(field, text)
    }
    /**
     * This one listener is shared by the three checkboxes, and the button id selects the Field.
     * Unlisted ids are ignored.
     */
    private val checkBoxesListener = CompoundButton.OnCheckedChangeListener { button, isChecked ->
        val field = when (button.id) {
            R.id.dataPrivacyCheckBox -> Field.DataPrivacy
            R.id.termsOfUseCheckBox -> Field.TermsAndConditions
            R.id.subscriptionCheckBox -> Field.EmailSubscription
            else -> return@OnCheckedChangeListener
        }
        viewModel.setCheckBoxValue(field, isChecked)
    }

    /**
     * Each observer is registered exactly once here, against the view lifecycle owner. Calling
     * these steps again would attach duplicate observers.
     */
    init {
        setupToolbar()
        setupCheckBoxesText()
        setupListeners()
        observeFieldsValidationResult()
        observeErrors()
        observeRegistrationResult()
        observeLoadingState()
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_back)
            setNavigationOnClickListener { navigation.navigateBack() }
        }
    }

    private fun setupCheckBoxesText() {
        with(binding) {
            // LinkMovementMethod is needed for the clickable spans in the text to receive taps.
            termsOfUseCheckBoxText.movementMethod = LinkMovementMethod.getInstance()
            termsOfUseCheckBoxText.text = getTermsAndConditionsClickableString(context) {
                analytics.trackOnTermsOfServiceDocumentClick()
                showDocument(DocumentType.Terms)
            }
            dataPrivacyCheckBoxText.movementMethod = LinkMovementMethod.getInstance()
            dataPrivacyCheckBoxText.text = getPrivacyPolicyClickableString(context) {
                analytics.trackOnPrivacyPolicyDocumentClick()
                showDocument(DocumentType.DataPrivacy)
            }
        }
    }

    private fun setupListeners() {
        multiTextWatcher.registerEditTexts(
            fragment.viewLifecycleOwner,
            binding.emailEditText,
            binding.firstNameEditText,
            binding.lastNameEditText,
            binding.passwordEditText,
            binding.passwordReviseEditText,
        )
        with(binding) {
            termsOfUseCheckBox.setOnCheckedChangeListener(checkBoxesListener)
            dataPrivacyCheckBox.setOnCheckedChangeListener(checkBoxesListener)
            subscriptionCheckBox.setOnCheckedChangeListener(checkBoxesListener)

            registerButton.setOnClickListener {
                viewModel.requestRegistration()
            }
        }
    }

    private fun observeFieldsValidationResult() {
        viewModel.fieldValidationResult.observe(fragment.viewLifecycleOwner) { model ->
            binding.registerButton.isEnabled = viewModel.isRegistrationAvailable()

            // A null model or a field without an edit text, such as DataPrivacy, leaves the
            // drawables unchanged.
            val editText = when (model?.field) {
                Field.Email -> binding.emailEditText
                Field.Password -> binding.passwordEditText
                Field.FirstName -> binding.firstNameEditText
                Field.LastName -> binding.lastNameEditText
                Field.ConfirmPassword -> binding.passwordReviseEditText
                else -> return@observe
            }
            // The check icon appears only when the field has no error code. An error removes the
            // icon, and the error text itself is shown by observeErrors.
            val rightDrawable = if (model?.errorCode == null) {
                ContextCompat.getDrawable(context, R.drawable.ic_check)
            } else {
                null
            }
            editText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, rightDrawable, null)
        }
    }

    private fun observeErrors() = viewModel.fieldsValidationErrors.observe(fragment.viewLifecycleOwner) { errors ->
        if (errors.isEmpty()) {
            resetErrors()
        } else {
            errors.forEach { model ->
                val errorMessage = fieldsErrorHints[model.errorCode]
                when (model.field) {
                    Field.Email -> {
                        binding.emailFieldError.setTextOrGone(errorMessage)
                    }

                    // Password and ConfirmPassword share one error view, so the later entry in the
                    // list decides its text.
                    Field.Password,
                    Field.ConfirmPassword,
                    -> {
                        binding.passwordFieldError.setTextOrGone(errorMessage)
                    }

                    else -> Unit
                }
            }
        }

        binding.registerButton.isEnabled = viewModel.isRegistrationAvailable()
    }

    private fun observeRegistrationResult() =
        viewModel.registrationSuccessResult.observe(fragment.viewLifecycleOwner) { isRegistered ->
            if (isRegistered) {
                analytics.trackRegistrationSuccess()
                navigation.navigateBack()
                navigation.navigateToLogin(LoginFragment.buildBundle(true))
            }
        }

    private fun observeLoadingState() = viewModel.isLoading.observe(fragment.viewLifecycleOwner) { isLoading ->
        binding.progressBar.isVisible = isLoading
    }

    /**
     * dismissAndShow uses a fixed tag, and closing the dialog is reported to analytics through
     * onDialogDismissed.
     */
    private fun showDocument(documentType: DocumentType) {
        DocumentDialogFragment.Model(documentType)
            .let { model -> DocumentDialogFragment.newInstance(model) }
            .apply { dismissAndShow(fragment.parentFragmentManager, "DocumentDialogFragment") }
            .onDialogDismissed { analytics.trackOnDocumentClosed() }
    }

    /**
     * Only the error views are hidden, and their old text is kept. A later non-empty error list
     * sets the text again through setTextOrGone.
     */
    private fun resetErrors() {
        binding.passwordFieldError.isGone = true
        binding.emailFieldError.isGone = true
    }
}
