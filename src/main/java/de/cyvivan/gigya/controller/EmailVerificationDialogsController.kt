/*
 * Runs the dialogs shown when a login's email address is not verified. startDialogsFlow must run
 * first: it subscribes to verificationEmailSent and then shows the not-verified dialog. That
 * dialog's send action asks the view model to resend the email for loginResult. A true result
 * shows an info dialog and unsubscribes. A false result shows an error dialog whose retry resends
 * while the subscription stays in place. Dismissing the not-verified dialog also unsubscribes.
 */
package de.cyvivan.gigya.controller

import androidx.lifecycle.Observer
import de.cyvivan.analytics.interactor.LoginAnalyticsInteractor
import de.cyvivan.common.extensions.createConfirmRegistrationDialogViewModel
import de.cyvivan.common.extensions.createGeneralErrorDialog
import de.cyvivan.common.extensions.createGeneralErrorDialogViewModel
import de.cyvivan.common.extensions.createInfoDialog
import de.cyvivan.common.extensions.createRegistrationNotVerifiedDialog
import de.cyvivan.common.extensions.dismissAndShow
import de.cyvivan.common.fragment.RegistrationNotVerifiedDialogFragment
import de.cyvivan.entity.gigya.login.LoginResultModel
import de.cyvivan.gigya.fragment.LoginFragment
import de.cyvivan.videos.presentation.gigya.LoginViewModel

class EmailVerificationDialogsController(
    private val fragment: LoginFragment,
    private val viewModel: LoginViewModel,
    private val analytics: LoginAnalyticsInteractor,
    private val loginResult: LoginResultModel,
) {

    /**
     * Held as one instance so that the same reference can be passed to removeObserver on both the
     * dismiss path and the success path.
     */
    private val verificationSentObserver = Observer<Boolean> { success ->
        if (success) {
            showEmailVerificationSentDialog()
        } else {
            // Nothing unsubscribes here, so the result of a retry still reaches this observer.
            showGeneralErrorDialog {
                viewModel.resendVerificationEmail(loginResult)
            }
        }
    }

    fun startDialogsFlow() {
        // The subscription is bound to the view lifecycle owner, so it also ends with the
        // fragment's view if no dialog path removes it.
        viewModel.verificationEmailSent.observe(fragment.viewLifecycleOwner, verificationSentObserver)
        showEmailIsNotVerifiedDialog()
    }

    private fun showEmailIsNotVerifiedDialog() {
        analytics.trackEmailIsNotConfirmed()
        val dialog = createRegistrationNotVerifiedDialog(
            fragment = fragment,
            userEmailAddress = viewModel.loginEmailAddress,
            onDismiss = {
                analytics.trackEmailConfirmationRejected()
                viewModel.verificationEmailSent.removeObserver(verificationSentObserver)
            },
            onSendClick = {
                viewModel.resendVerificationEmail(loginResult)
            }
        )
        dialog.dismissAndShow(fragment.parentFragmentManager, RegistrationNotVerifiedDialogFragment.TAG)
    }

    private fun showEmailVerificationSentDialog() {
        analytics.trackEmailVerificationSent()
        // Removed before the info dialog is shown, so later values no longer reach this
        // controller.
        viewModel.verificationEmailSent.removeObserver(verificationSentObserver)
        val dialog = createInfoDialog(
            fragment,
            createConfirmRegistrationDialogViewModel(),
            onDismiss = { analytics.trackEmailConfirmationDialogClosed() }
        )
        // Uses the same tag as the error dialog.
        dialog.dismissAndShow(fragment.parentFragmentManager, "InfoDialogFragment")
    }

    private fun showGeneralErrorDialog(retryTask: () -> Unit) {
        val dialog = createGeneralErrorDialog(
            fragment,
            createGeneralErrorDialogViewModel(),
            retryTask
        )
        dialog.dismissAndShow(fragment.parentFragmentManager, "InfoDialogFragment")
    }

}
