package de.cyvivan.common.extensions

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import de.cyvivan.common.R
import de.cyvivan.common.fragment.InfoDialogFragment
import de.cyvivan.common.fragment.RegistrationNotVerifiedDialogFragment

/**
 * Creates an [InfoDialogFragment] instance for displaying information to the user.
 *
 * @param fragment the [Fragment] used to obtain its [LifecycleCoroutineScope] and
 * [FragmentManager] as well as to set lifecycle-aware callbacks for handling
 * additional button tasks.
 * @param viewModel a [InfoDialogFragment.ViewModel] with the information to display
 * to the user.
 * @param leftButtonTask lambda function called when the "left" button is clicked.
 * @param rightButtonTask lambda function called when the "right" button is clicked.
 * @param onDismiss lambda function called when the dialog is dismissed.
 *
 * @return [InfoDialogFragment] instance ready to be shown to the user by calling its
 * [InfoDialogFragment.show] method.
 */
fun createInfoDialog(
    fragment: Fragment,
    viewModel: InfoDialogFragment.ViewModel,
    leftButtonTask: (() -> Unit)? = null,
    rightButtonTask: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null
): InfoDialogFragment = createInfoDialog(
    lifecycleScope = fragment.lifecycleScope,
    fragmentManager = fragment.requireFragmentManager(),
    viewModel = viewModel,
    leftButtonTask = leftButtonTask,
    rightButtonTask = rightButtonTask,
    onDismiss = onDismiss
)


private fun createInfoDialog(
    lifecycleScope: LifecycleCoroutineScope,
    fragmentManager: FragmentManager,
    viewModel: InfoDialogFragment.ViewModel,
    leftButtonTask: (() -> Unit)? = null,
    rightButtonTask: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null
): InfoDialogFragment =
    InfoDialogFragment.newInstance(viewModel = viewModel)
        .also {
            setInfoDialogCallbacks(
                lifecycleScope = lifecycleScope,
                fragmentManager = fragmentManager,
                leftButtonTask = leftButtonTask,
                rightButtonTask = rightButtonTask,
                onDismiss = onDismiss
            )
        }


fun createNoInternetOfflineDialog(
    fragment: Fragment,
    viewModel: InfoDialogFragment.ViewModel,
    retryTask: () -> Unit,
    switchToOfflineTask: () -> Unit
): InfoDialogFragment = createInfoDialog(
    lifecycleScope = fragment.lifecycleScope,
    fragmentManager = fragment.requireFragmentManager(),
    viewModel = viewModel,
    leftButtonTask = retryTask,
    rightButtonTask = switchToOfflineTask
)

fun createNoInternetDialog(
    fragment: Fragment,
    viewModel: InfoDialogFragment.ViewModel,
    retryTask: () -> Unit
): InfoDialogFragment = createInfoDialog(
    lifecycleScope = fragment.lifecycleScope,
    fragmentManager = fragment.requireFragmentManager(),
    viewModel = viewModel,
    leftButtonTask = retryTask
)


fun createNoInternetOfflineDialogViewModel(): InfoDialogFragment.ViewModel =
    InfoDialogFragment.ViewModel(
        subtitle = R.string.error_no_internet_premium_header,
        description = R.string.error_no_internet_offline_content,
        leftButtonViewModel = InfoDialogFragment.ViewModel.ButtonViewModel(
            textRes = R.string.button_reconnect_text,
            iconRes = R.drawable.ic_retry_connect
        ),
        rightButtonViewModel = InfoDialogFragment.ViewModel.ButtonViewModel(
            textRes = R.string.error_no_internet_button_offline_mode,
            iconRes = R.drawable.ic_connection_unavailable
        ),
        isDismissable = false
    )

fun createNoInternetDialogViewModel(): InfoDialogFragment.ViewModel =
    InfoDialogFragment.ViewModel(
        subtitle = R.string.error_no_internet_premium_header,
        description = R.string.error_no_internet_general_content,
        leftButtonViewModel = InfoDialogFragment.ViewModel.ButtonViewModel(
            textRes = R.string.button_reconnect_text,
            iconRes = R.drawable.ic_retry_connect
        ),
        isDismissable = false
    )

/**
 * Creates the view model of a general error dialog using the
 * [InfoDialogFragment.ViewModel.ButtonViewModel] with a default retry message and icon.
 *
 * @return viewModel with the default content to be used with a generic error dialog.
 * @see [createGeneralErrorDialog]
 */
fun createGeneralErrorDialogViewModel(): InfoDialogFragment.ViewModel =
    InfoDialogFragment.ViewModel(
        title = R.string.error_gigya_authentication_header,
        description = R.string.error_general_content,
        leftButtonViewModel = InfoDialogFragment.ViewModel.ButtonViewModel(
            textRes = R.string.button_reconnect_text,
            iconRes = R.drawable.ic_retry_connect
        ),
        isDismissable = true
    )

/**
 * Creates an [InfoDialogFragment] using a generic view model and a retry task
 * for the left button.
 *
 * @param fragment the [Fragment] used to obtain its [LifecycleCoroutineScope] and
 * [FragmentManager] as well as to set lifecycle-aware callbacks for handling
 * the retry button.
 * @param viewModel a [InfoDialogFragment.ViewModel] with the generic error message
 * and button view model for reconnection.
 * @param onRetry lambda function that should initiate a connection retry.
 *
 * @return [InfoDialogFragment] instance ready to be shown to the user by calling its
 * [InfoDialogFragment.show] method.
 */
fun createGeneralErrorDialog(
    fragment: Fragment,
    viewModel: InfoDialogFragment.ViewModel,
    onRetry: () -> Unit
): InfoDialogFragment = createInfoDialog(
    lifecycleScope = fragment.lifecycleScope,
    fragmentManager = fragment.requireFragmentManager(),
    viewModel = viewModel,
    leftButtonTask = onRetry
)

/**
 * Creates the view model of an [InfoDialogFragment] for notifying the user
 * that it needs to confirm their registration email.
 *
 * @return a [InfoDialogFragment.ViewModel] with the generic information
 * about email verification.
 */
fun createConfirmRegistrationDialogViewModel(): InfoDialogFragment.ViewModel =
    InfoDialogFragment.ViewModel(
        title = R.string.account_verification_navigation_title,
        subtitle = R.string.account_verification_send_title,
        description = R.string.account_verification_send_message,
        isDismissable = true
    )

/**
 * Creates the view model of a generic [InfoDialogFragment] for notifying the
 * user that their account is already connected to another store id.
 *
 * @return [InfoDialogFragment] view model with the generic information
 * of that error.
 */
fun createPlayStoreDialogViewModel(): InfoDialogFragment.ViewModel =
    InfoDialogFragment.ViewModel(
        description = R.string.error_android_other_gigya_user_already_connected_to_storeid,
        leftButtonViewModel = InfoDialogFragment.ViewModel.ButtonViewModel(
            textRes = R.string.default_btn_text
        ),
        isDismissable = false
    )

/**
 * Creates a dialog to notify the "not-verified" user that
 * they need to confirm the email sent during the registration.
 *
 * @param fragment the [Fragment] used to obtain its [LifecycleCoroutineScope] and
 * [FragmentManager] as well as to set lifecycle-aware callbacks for handling
 * dismissal and button taps.
 * @param userEmailAddress email address of the not verified user.
 * @param onDismiss lambda function that will be used as callback for when the
 * dialog is dismissed.
 * @param onSendClick lambda function that will be used as callback for when
 * the user taps on the send button.
 *
 * @return the [RegistrationNotVerifiedDialogFragment] instance ready to be
 * shown to the user.
 */
fun createRegistrationNotVerifiedDialog(
    fragment: Fragment,
    userEmailAddress: String,
    onDismiss: () -> Unit,
    onSendClick: () -> Unit
): RegistrationNotVerifiedDialogFragment {
    return RegistrationNotVerifiedDialogFragment
        .newInstance(userEmailAddress = userEmailAddress)
        .also {
            setLifecycleAwareCallbacks(
                lifecycleScope = fragment.lifecycleScope,
                fragmentManager = fragment.requireFragmentManager(),
                fragmentLifecycleCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
                    override fun onFragmentCreated(
                        fm: FragmentManager,
                        f: Fragment,
                        savedInstanceState: Bundle?
                    ) {
                        if (f is RegistrationNotVerifiedDialogFragment
                            && f.tag == RegistrationNotVerifiedDialogFragment.TAG
                        ) {
                            f.onSendClick = onSendClick
                            f.onDismiss = onDismiss
                        }
                        super.onFragmentCreated(fm, f, savedInstanceState)
                    }
                }
            )
        }
}

/**
 * Creates the view model of an [InfoDialogFragment] for notifying the user
 * that the password change was performed successfully.
 *
 * @return [InfoDialogFragment.ViewModel] with the success information using the
 * [leftButtonViewModel] as click to close the dialog.
 */
fun createPasswordChangedSuccessfullyDialogViewModel(): InfoDialogFragment.ViewModel =
    InfoDialogFragment.ViewModel(
        subtitle = R.string.change_password_success_title,
        description = R.string.change_password_success_message,
        leftButtonViewModel = InfoDialogFragment.ViewModel.ButtonViewModel(
            textRes = R.string.default_btn_text
        ),
        isDismissable = false
    )

/**
 * Creates the view model of an [InfoDialogFragment] for notifying the user
 * that something went wrong sending a password recovery email.
 *
 * @return [InfoDialogFragment.ViewModel] with email information using the
 * [leftButtonViewModel] as click to close the dialog.
 */
fun createPasswordRecoveryEmailErrorDialog(): InfoDialogFragment.ViewModel =
    InfoDialogFragment.ViewModel(
        subtitle = R.string.error_sending_not_possible,
        description = R.string.error_email_not_exist,
        leftButtonViewModel = InfoDialogFragment.ViewModel.ButtonViewModel(
            textRes = R.string.default_btn_text
        ),
        isDismissable = false
    )

/**
 * Assigns the callbacks to the right [InfoDialogFragment] instance,
 * once it is created and added to the [FragmentManager].
 *
 * @param lifecycleScope the [LifecycleCoroutineScope] of the parent
 * [Fragment] used to register and unregister the lifecycle-aware callback.
 * @param fragmentManager the [FragmentManager] used to find the created
 * [InfoDialogFragment] instance after its creation and assign it the
 * callbacks.
 * @param leftButtonTask lambda function that will be called by the
 * [InfoDialogFragment] when the "left" button is clicked.
 * @param rightButtonTask lambda function that will be called by the
 * [InfoDialogFragment] when the "right" button is clicked.
 * @param onDismiss lambda function that will be called by the
 * [InfoDialogFragment] when it is dismissed.
 *
 * @return the [FragmentLifecycleCallbacks] set to the [fragmentManager]
 * and assigned to the [InfoDialogFragment].
 */
private fun setInfoDialogCallbacks(
    lifecycleScope: LifecycleCoroutineScope,
    fragmentManager: FragmentManager,
    leftButtonTask: (() -> Unit)?,
    rightButtonTask: (() -> Unit)?,
    onDismiss: (() -> Unit)?
): FragmentManager.FragmentLifecycleCallbacks {
    val fragmentLifecycleCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
            if (f is InfoDialogFragment && f.tag == "InfoDialogFragment") {
                f.leftButtonTask = leftButtonTask
                f.rightButtonTask = rightButtonTask
                f.setOnDismiss(onDismiss)
            }
            super.onFragmentCreated(fm, f, savedInstanceState)
        }
    }

    setLifecycleAwareCallbacks(
        lifecycleScope = lifecycleScope,
        fragmentManager = fragmentManager,
        fragmentLifecycleCallbacks = fragmentLifecycleCallbacks
    )

    return fragmentLifecycleCallbacks
}
