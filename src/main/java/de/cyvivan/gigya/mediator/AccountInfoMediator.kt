/*
 * Connects the account settings screen's views to its view model. The init block tracks the
 * screen-open event, sets up the toolbar and views, starts the account fetch, and registers
 * observers and listeners. Name edits and checkbox toggles go into the view model field by field.
 * The view model's LiveData then drives the progress bar, fills the form, enables the save button
 * and picks the error dialog to show. Each retry button in those dialogs repeats the request that
 * failed.
 */
package de.cyvivan.gigya.mediator

import android.view.View
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import de.cyvivan.analytics.interactor.AccountSettingsAnalyticsInteractor
import de.cyvivan.common.extensions.createGeneralErrorDialog
import de.cyvivan.common.extensions.createGeneralErrorDialogViewModel
import de.cyvivan.common.extensions.createInfoDialog
import de.cyvivan.common.extensions.createNoInternetDialog
import de.cyvivan.common.extensions.createNoInternetDialogViewModel
import de.cyvivan.common.extensions.createNoInternetOfflineDialog
import de.cyvivan.common.extensions.createNoInternetOfflineDialogViewModel
import de.cyvivan.common.extensions.dismissAndShow
import de.cyvivan.common.extensions.setUnderlined
import de.cyvivan.common.fragment.InfoDialogFragment
import de.cyvivan.common.navigation.Navigation
import de.cyvivan.common.text.MultiTextWatcher
import de.cyvivan.entity.gigya.account.AccountInfoResult
import de.cyvivan.entity.gigya.login.LogoutResultModel
import de.cyvivan.gigya.R
import de.cyvivan.gigya.databinding.FragmentAccountInfoBinding
import de.cyvivan.videos.presentation.gigya.AccountInfoViewModel

internal class AccountInfoMediator(
    private val fragment: Fragment,
    private val binding: FragmentAccountInfoBinding,
    internal val viewModel: AccountInfoViewModel,
    private val navigation: Navigation,
    private val analytics: AccountSettingsAnalyticsInteractor,
) {

    /**
     * Maps each name field to its AccountInfoResult field by view id. Edits from any other
     * registered view match no branch and are dropped.
     */
    private val multiTextWatcher = MultiTextWatcher(
        afterTextChanged = { view, text ->
            when (view.id) {
                R.id.firstNameEditText -> {
                    viewModel.setInputFieldText(AccountInfoResult.Field.FirstName, text)
                }
                R.id.lastNameEditText -> {
                    viewModel.setInputFieldText(AccountInfoResult.Field.LastName, text)
                }
            }
        }
    )

    /**
     * Only the subscription checkbox is mapped, and its state reaches the view model as
     * EmailSubscription. Toggles from other buttons using this listener are ignored.
     */
    private val checkBoxesListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        when (buttonView.id) {
            R.id.subscriptionCheckBox -> {
                viewModel.setCheckBoxValue(AccountInfoResult.Field.EmailSubscription, isChecked)
            }
        }
    }

    /**
     * Every observer and the text watcher use viewLifecycleOwner, so the mediator must be created
     * after the fragment's view exists. Starting the fetch before its result observer is attached
     * still works, because LiveData gives a newly active observer its latest value.
     */
    init {
        analytics.trackAccountSettingsScreenOpened()
        setupToolbar()
        setUpViews()
        observeLoading()
        getAccountInfo()
        observeGetAccountInfoResult()
        setupListeners()
        observeAccountInfoChanged()
        observeLogOutResult()
    }

    /**
     * Tablets keep the toolbar without a back icon. On other devices the icon calls navigateBack.
     */
    private fun setupToolbar() = with(binding) {
        val resources = toolbar.context.resources
        val isTablet = resources.getBoolean(R.bool.isTablet)
        if (isTablet.not()) {
            toolbar.setNavigationIcon(R.drawable.ic_back)
            toolbar.setNavigationOnClickListener {
                navigation.navigateBack()
            }
        }
    }

    /**
     * Besides retry, this dialog lets the user switch to offline mode, which only sets a view
     * model flag. All three error dialogs share the "InfoDialogFragment" tag with the delete
     * confirmation.
     */
    private fun showNoInternetOfflineDialog(retryTask: () -> Unit) =
        createNoInternetOfflineDialog(fragment,
            viewModel = createNoInternetOfflineDialogViewModel(),
            retryTask = retryTask,
            switchToOfflineTask = { switchToOfflineModeAndNavigationBack() },
        ).dismissAndShow(fragment.parentFragmentManager, "InfoDialogFragment")

    private fun switchToOfflineModeAndNavigationBack() {
        viewModel.switchToOfflineModeAndNavigateBack.value = true
    }

    private fun showNoInternetDialog(retryTask: () -> Unit) =
        createNoInternetDialog(fragment,
            viewModel = createNoInternetDialogViewModel(),
            retryTask = retryTask,
        ).dismissAndShow(fragment.parentFragmentManager, "InfoDialogFragment")

    private fun showGeneralErrorDialog(retryTask: () -> Unit) =
        createGeneralErrorDialog(fragment,
            viewModel = createGeneralErrorDialogViewModel(),
            onRetry = retryTask,
        ).dismissAndShow(fragment.parentFragmentManager, "InfoDialogFragment")


    private fun setUpViews() = with(binding) {
        passwordChangeButton.setUnderlined(underlined = true)
    }

    /**
     * A null value means there is no error and nothing is shown. An internet error shows the
     * dialog with the offline option only when the user is subscribed, and the plain no-internet
     * dialog otherwise. Any other error shows the general dialog. Each retry calls requestLogout
     * again.
     */
    private fun observeLogOutResult() {
        viewModel.logoutResult.observe(fragment.viewLifecycleOwner) { errorCode ->
            when (errorCode) {
                null -> Unit
                LogoutResultModel.ErrorCode.InternetError -> {
                    when (viewModel.isUserSubscribed()) {
                        false -> {
                            showNoInternetDialog { viewModel.requestLogout() }
                        }
                        true -> {
                            showNoInternetOfflineDialog { viewModel.requestLogout() }
                        }
                    }
                }
                else -> {
                    showGeneralErrorDialog { viewModel.requestLogout() }
                }
            }
        }
    }

    /**
     * The progress bar uses GONE rather than INVISIBLE when hidden, so it takes up no layout
     * space.
     */
    private fun observeLoading() {
        viewModel.isLoading.observe(fragment.viewLifecycleOwner) { isLoading ->
            binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        }
    }

    /**
     * Internal, so it can be called from outside the mediator as well as from init. It is also the
     * retry task for failed account fetches.
     */
    internal fun getAccountInfo() {
        viewModel.getAccountInfo()
    }

    /**
     * The emitted value is ignored, and any change notification makes the save button re-check
     * isSaveAvailable.
     */
    private fun observeAccountInfoChanged() {
        viewModel.accountInfoChanged.observe(fragment.viewLifecycleOwner) {
            binding.saveButton.isEnabled = viewModel.isSaveAvailable()
        }
    }

    /**
     * A null value means success, and the form is filled from currentAccountInfoResult. If that
     * value is null, the form is left unchanged. Unlike logout, an internet error here always
     * offers the offline option, whatever the subscription state. Other errors show the general
     * dialog, and both retries refetch.
     */
    private fun observeGetAccountInfoResult() {
        viewModel.accountInfoRequestResult.observe(fragment.viewLifecycleOwner) { errorCode ->
            when (errorCode) {
                null -> {
                    val accountInfo = viewModel.currentAccountInfoResult.value ?: return@observe
                    binding.apply {
                        userEmail.text = accountInfo.email
                        firstNameEditText.setText(accountInfo.firstName)
                        lastNameEditText.setText(accountInfo.lastName)
                        subscriptionCheckBox.isChecked = accountInfo.isNewsSubscribed
                    }
                }
                AccountInfoResult.ErrorCode.InternetError -> {
                    showNoInternetOfflineDialog { getAccountInfo() }
                }
                else -> {
                    showGeneralErrorDialog { getAccountInfo() }
                }
            }
        }
    }

    /**
     * The text watcher is registered against the view lifecycle owner, so it follows the
     * fragment's view rather than the fragment.
     */
    private fun setupListeners() = with(binding) {
        multiTextWatcher.registerEditTexts(
            lifecycleOwner = fragment.viewLifecycleOwner,
            firstNameEditText,
            lastNameEditText,
        )
        subscriptionCheckBox.setOnCheckedChangeListener(checkBoxesListener)
        // Saving sends whatever the view model has collected from the watcher and the checkbox
        // listener. Nothing is read from the views here.
        saveButton.setOnClickListener {
            viewModel.requestUpdateAccountInfo()
        }
        logOutButton.setOnClickListener {
            viewModel.requestLogout()
        }
        // The delete button only opens a confirmation dialog. The left, orange "delete" button
        // calls requestDeleteAccount, and the right cancel button has no task attached here.
        deleteAccountButton.setOnClickListener {
            analytics.trackAccountDeleteButtonClicked()
            createInfoDialog(fragment,
                viewModel = InfoDialogFragment.ViewModel(
                    title = R.string.account_delete,
                    description = R.string.account_delete_dialog_content,
                    leftButtonViewModel = InfoDialogFragment.ViewModel.ButtonViewModel(
                        textRes = R.string.pin_delete,
                        backgroundTintColorRes = R.color.orange0
                    ),
                    rightButtonViewModel = InfoDialogFragment.ViewModel.ButtonViewModel(
                        textRes = R.string.cancel,
                        backgroundTintColorRes = R.color.green2
                    ),
                ),
                leftButtonTask = viewModel::requestDeleteAccount,
            ).dismissAndShow(fragment.parentFragmentManager, "InfoDialogFragment")
        }
        passwordChangeButton.setOnClickListener {
            navigation.navigateToChangePassword()
        }
    }
}
