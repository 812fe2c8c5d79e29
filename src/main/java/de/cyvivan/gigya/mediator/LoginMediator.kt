/*
 * Connects the login screen's views to LoginViewModel, Navigation and login analytics. Edits in
 * the email and password fields go to the view model through one MultiTextWatcher keyed by view
 * id. The view model answers through LiveData that enables the login button, toggles the progress
 * bar and error message, or hands over an unverified login result. That result starts an
 * EmailVerificationDialogsController, and certain error codes choose between a Play Store dialog,
 * nothing, or the inline error message. The two dialog methods are public, so code outside this
 * class can show them too.
 */
package de.cyvivan.gigya.mediator

import androidx.core.view.isVisible
import de.cyvivan.analytics.interactor.LoginAnalyticsInteractor
import de.cyvivan.common.extensions.createInfoDialog
import de.cyvivan.common.extensions.createConfirmRegistrationDialogViewModel
import de.cyvivan.common.extensions.createPlayStoreDialogViewModel
import de.cyvivan.common.extensions.dismissAndShow
import de.cyvivan.common.extensions.setUnderlined
import de.cyvivan.common.navigation.Navigation
import de.cyvivan.common.text.MultiTextWatcher
import de.cyvivan.entity.gigya.login.LoginResultModel
import de.cyvivan.gigya.R
import de.cyvivan.gigya.controller.EmailVerificationDialogsController
import de.cyvivan.gigya.databinding.FragmentLoginBinding
import de.cyvivan.gigya.fragment.LoginFragment
import de.cyvivan.videos.presentation.gigya.LoginViewModel

class LoginMediator(
    private val fragment: LoginFragment,
    private val binding: FragmentLoginBinding,
    private val viewModel: LoginViewModel,
    private val navigation: Navigation,
    private val analytics: LoginAnalyticsInteractor
) {

    /**
     * Edits from views other than the two fields match no branch and are dropped.
     */
    private val textWatcher =
        MultiTextWatcher { editText, text ->
            when (editText.id) {
                R.id.emailEditText -> viewModel.setInputFieldText(LoginResultModel.Field.Email, text)
                R.id.passwordEditText ->
                    viewModel.setInputFieldText(
                        LoginResultModel.Field.Password,
                        text
                    )
            }
        }

    init {
        setupToolbar()
        setupListener()
        observeLiveData()
    }

    private fun setupToolbar() {
        with(binding.toolbar) {
            setNavigationIcon(R.drawable.ic_back)
            setNavigationOnClickListener { navigation.navigateBack() }
        }
    }

    private fun setupListener() {
        // Both fields are registered against the view lifecycle, the same owner the observers use.
        textWatcher.registerEditTexts(fragment.viewLifecycleOwner, binding.emailEditText, binding.passwordEditText)

        binding.forgotPasswordButton.setUnderlined(true)
        binding.forgotPasswordButton.setOnClickListener { navigation.navigateToPasswordRecovery() }
        binding.loginButton.setOnClickListener { viewModel.requestLogin() }
        binding.registerButton.setOnClickListener { navigation.navigateToRegistration() }
    }

    private fun observeLiveData() {
        // The else branch also receives null: for null the message is hidden, and for any other
        // code the generic message is shown. The Play Store and unverified codes leave the
        // message's visibility as it was.
        viewModel.authErrorCode.observe(fragment.viewLifecycleOwner) { errorCode ->
            when (errorCode) {
                LoginResultModel.ErrorCode.OtherGigyaUserAlreadyConnectedToStoreId -> showPlayStoreError()
                LoginResultModel.ErrorCode.GigyaAccountUnregisteredOrUnverified -> {
                    // Nothing to show for this error here
                }
                else -> {
                    binding.errorMessage.isVisible = errorCode != null
                }
            }
        }
        // Each emission starts a new dialog flow for that login result.
        viewModel.unverifiedLoginResult.observe(fragment.viewLifecycleOwner) { loginResult ->
            startEmailVerificationDialogsFlow(loginResult)
        }
        viewModel.fieldsValidationResult.observe(fragment.viewLifecycleOwner) { isValid ->
            binding.loginButton.isEnabled = isValid
        }
        viewModel.isLoading.observe(fragment.viewLifecycleOwner) { isLoading ->
            binding.progressBar.isVisible = isLoading
        }
    }

    private fun startEmailVerificationDialogsFlow(loginResult: LoginResultModel) {
        // A fresh controller is created per result, and it gets the fragment, view model and
        // analytics so the flow can act on them.
        val controller = EmailVerificationDialogsController(
            fragment,
            viewModel,
            analytics,
            loginResult
        )
        controller.startDialogsFlow()
    }

    fun showPlayStoreError() {
        val playStoreDialog = createInfoDialog(
            fragment = fragment,
            viewModel = createPlayStoreDialogViewModel()
        )
        // Uses the same tag as the other info dialogs, so they share one fragment-manager entry
        // name.
        playStoreDialog.dismissAndShow(fragment.parentFragmentManager, "InfoDialogFragment")
    }

    fun showConfirmRegistrationDialog() {
        val confirmRegistrationDialog = createInfoDialog(
            fragment = fragment,
            viewModel = createConfirmRegistrationDialogViewModel()
        )
        confirmRegistrationDialog.dismissAndShow(fragment.parentFragmentManager, "InfoDialogFragment")
    }
}
