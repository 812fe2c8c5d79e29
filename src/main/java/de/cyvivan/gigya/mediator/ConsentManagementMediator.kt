/*
 * Connects the consent-management screen's views to ConsentManagementViewModel and analytics.
 * Construction sets up the two linked consent texts, attaches listeners, subscribes to LiveData
 * and then asks the view model to load the current consent state. Checkbox toggles go into the
 * view model through setCheckBoxValue, and the view model's isSaveAvailable then enables or
 * disables the save button. A loaded result sets the checkboxes, while a save error either
 * requests the logout screen or offers a retry. Observers use fragment.viewLifecycleOwner, so the
 * mediator must be built while the fragment's view exists, and the fragment has to forward
 * onResume.
 */
package de.cyvivan.gigya.mediator

import android.content.Context
import android.text.method.LinkMovementMethod
import android.widget.CompoundButton
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import de.cyvivan.analytics.interactor.ConsentManagementAnalyticsInteractor
import de.cyvivan.common.extensions.createGeneralErrorDialog
import de.cyvivan.common.extensions.createGeneralErrorDialogViewModel
import de.cyvivan.common.extensions.dismissAndShow
import de.cyvivan.common.extensions.onDialogDismissed
import de.cyvivan.common.extensions.setUnderlined
import de.cyvivan.entity.general.Result
import de.cyvivan.entity.gigya.account.AcceptConsentIndicatorResult
import de.cyvivan.entity.gigya.account.GetConsentIndicatorResult
import de.cyvivan.entity.gigya.document.DocumentModel
import de.cyvivan.gigya.R
import de.cyvivan.gigya.databinding.FragmentConsentManagementBinding
import de.cyvivan.gigya.extensions.getPrivacyPolicyClickableString
import de.cyvivan.gigya.extensions.getTermsAndConditionsClickableString
import de.cyvivan.gigya.fragment.dialog.DocumentDialogFragment
import de.cyvivan.videos.presentation.gigya.ConsentManagementViewModel

class ConsentManagementMediator(
    private val fragment: Fragment,
    private val binding: FragmentConsentManagementBinding,
    private val viewModel: ConsentManagementViewModel,
    private val analytics: ConsentManagementAnalyticsInteractor
) {

    /**
     * Read once at construction; requireContext throws if the fragment is not attached yet.
     */
    private val context: Context = fragment.requireContext()

    /**
     * One listener serves both checkboxes and picks the consent field by view id; any other id is
     * ignored. It also fires when the code sets isChecked, so values loaded from the view model
     * are sent back to it.
     */
    private val checkBoxesListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        val field = when (buttonView.id) {
            R.id.dataPrivacyCheckBox -> GetConsentIndicatorResult.Field.DataPrivacy
            R.id.termsOfUseCheckBox -> GetConsentIndicatorResult.Field.TermsAndConditions
            else -> return@OnCheckedChangeListener
        }
        viewModel.setCheckBoxValue(field, isChecked)
    }

    /**
     * Listeners are attached before the observers, so checkbox states restored from the loaded
     * result also reach the view model through checkBoxesListener.
     */
    init {
        setUpViews()
        setupListeners()
        observeLiveData()
        viewModel.setCurrentConsentIndicator()
    }

    fun onResume() {
        analytics.trackConsentScreen()
    }

    private fun observeLiveData() {
        viewModel.isLoading.observe(fragment.viewLifecycleOwner) { isLoading ->
            binding.progressBar.isVisible = isLoading
        }
        viewModel.getConsentResult.observe(fragment.viewLifecycleOwner) { result ->
            handleGetConsentIndicatorResult(result)
        }
        // An unread privacy policy or unaccepted terms cannot be retried, so the logout screen is
        // requested instead; any other code offers a dialog whose retry repeats the save.
        viewModel.saveConsentError.observe(fragment.viewLifecycleOwner) { errorCode ->
            val isAccountForceLogout =
                errorCode == AcceptConsentIndicatorResult.ErrorCode.NotReadDataPrivacy
                        || errorCode == AcceptConsentIndicatorResult.ErrorCode.NotAcceptedTermsAndConditions

            if (isAccountForceLogout) {
                viewModel.showLogOutScreen.postValue(true)
            } else {
                showGeneralErrorDialog { viewModel.saveConsentIndicator() }
            }
        }
        viewModel.isSaveAvailable.observe(fragment.viewLifecycleOwner) { isAvailable ->
            binding.saveButton.isEnabled = isAvailable
        }
    }

    private fun handleGetConsentIndicatorResult(consentIndicatorResult: Result<GetConsentIndicatorResult>) {
        // Any result other than Success leaves the checkboxes unchanged and shows a dialog whose
        // retry reloads the consent state.
        if (consentIndicatorResult is Result.Success) {
            binding.termsOfUseCheckBox.isChecked =
                consentIndicatorResult.value.consentIndicatorModel.hasConsentedLatestTermsOfService

            binding.dataPrivacyCheckBox.isChecked =
                consentIndicatorResult.value.consentIndicatorModel.hasConsentedLatestPrivacyPolicy
        } else {
            showGeneralErrorDialog { viewModel.setCurrentConsentIndicator() }
        }
    }

    /**
     * Shared by load and save failures; only the retry action differs.
     */
    private fun showGeneralErrorDialog(retryTask: () -> Unit) {
        val dialog = createGeneralErrorDialog(
            fragment = fragment,
            viewModel = createGeneralErrorDialogViewModel(),
            onRetry = retryTask
        )
        dialog.dismissAndShow(fragment.parentFragmentManager, "InfoDialogFragment")
    }

    private fun setupListeners() {
        binding.termsOfUseCheckBox.setOnCheckedChangeListener(checkBoxesListener)
        binding.dataPrivacyCheckBox.setOnCheckedChangeListener(checkBoxesListener)
        binding.saveButton.setOnClickListener { viewModel.saveConsentIndicator() }
        binding.toLogoutButton.setOnClickListener { viewModel.showLogOutScreen.postValue(true) }
    }

    private fun setUpViews() {
        binding.toLogoutButton.setUnderlined(true)

        // Without LinkMovementMethod the clickable spans in the text would not react to taps.
        binding.termsOfUseCheckBoxText.movementMethod = LinkMovementMethod.getInstance()
        // Tapping the link records the click before the terms document dialog opens.
        binding.termsOfUseCheckBoxText.text = getTermsAndConditionsClickableString(context) {
            analytics.trackOnTermsOfServiceDocumentClick()
            showDocument(DocumentModel.DocumentType.Terms)
        }

        binding.dataPrivacyCheckBoxText.movementMethod = LinkMovementMethod.getInstance()
        binding.dataPrivacyCheckBoxText.text = getPrivacyPolicyClickableString(context) {
            analytics.trackOnPrivacyPolicyDocumentClick()
            showDocument(DocumentModel.DocumentType.DataPrivacy)
        }
    }

    private fun showDocument(documentType: DocumentModel.DocumentType) {
        val model = DocumentDialogFragment.Model(documentType = documentType)
        val dialog = DocumentDialogFragment.newInstance(model)
        dialog.dismissAndShow(fragment.parentFragmentManager, "DocumentDialogFragment")
        // The dismiss callback is attached after showing, and it records each time the document
        // dialog closes.
        dialog.onDialogDismissed {
            analytics.trackOnDocumentClosed()
        }
    }
}
