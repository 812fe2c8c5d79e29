/*
 * Drives a consent screen with two checkboxes by loading the current consent state, recording the
 * user's choices in the use case's model and saving them. Loading and saving share one job, so
 * starting either one cancels whichever is still running. Both run on the IO dispatcher and set
 * the loading flag around the call. Saving is offered only while both consents are checked.
 */
package de.cyvivan.videos.presentation.gigya

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.cyvivan.entity.general.Result
import de.cyvivan.entity.gigya.account.AcceptConsentIndicatorResult
import de.cyvivan.entity.gigya.account.ConsentIndicatorModel
import de.cyvivan.entity.gigya.account.GetConsentIndicatorResult
import de.cyvivan.entity.gigya.account.GetConsentIndicatorResult.Field.DataPrivacy
import de.cyvivan.entity.gigya.account.GetConsentIndicatorResult.Field.TermsAndConditions
import de.cyvivan.interactor.usecase.GigyaConsentManagementUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ConsentManagementViewModel(private val useCase: GigyaConsentManagementUseCase) : ViewModel() {

    val isLoading = MutableLiveData(false)
    val saveConsentSuccessResult = MutableLiveData<Boolean>()
    val saveConsentError = MutableLiveData<AcceptConsentIndicatorResult.ErrorCode?>()
    val getConsentResult = MutableLiveData<Result<GetConsentIndicatorResult>>()
    val showLogOutScreen = MutableLiveData<Boolean>()
    val isSaveAvailable = MutableLiveData(false)

    private val model: ConsentIndicatorModel = useCase.model

    private var consentJob: Job? = null

    fun saveConsentIndicator() {
        consentJob?.cancel()
        consentJob = viewModelScope.launch(Dispatchers.IO) {
            isLoading.postValue(true)
            when (val result = useCase.saveConsentIndicator()) {
                is Result.Success -> saveConsentSuccessResult.postValue(true)
                is Result.Error -> {
                    saveConsentSuccessResult.postValue(false)
                    // An error without a result value is reported as Unknown, so observers always
                    // receive a code on failure.
                    saveConsentError.postValue((result.value as AcceptConsentIndicatorResult?)?.errorCode
                            ?: AcceptConsentIndicatorResult.ErrorCode.Unknown)
                }
                else -> {}
            }
            isLoading.postValue(false)
        }
    }

    /**
     * Any other field returns before isSaveAvailable is touched.
     */
    fun setCheckBoxValue(field: GetConsentIndicatorResult.Field, value: Boolean) {
        model.apply {
            when (field) {
                DataPrivacy -> hasConsentedLatestPrivacyPolicy = value
                TermsAndConditions -> hasConsentedLatestTermsOfService = value
                else -> return
            }

            // Saving is available only when both the privacy and the terms consent are true;
            // unchecking either one posts false again.
            this@ConsentManagementViewModel.isSaveAvailable.postValue(hasConsentedLatestPrivacyPolicy && hasConsentedLatestTermsOfService)
        }
    }

    fun setCurrentConsentIndicator() {
        consentJob?.cancel()
        consentJob = viewModelScope.launch(Dispatchers.IO) {
            isLoading.postValue(true)
            // The raw Result is posted unchanged, so the observer decides how to handle success
            // and error.
            getConsentResult.postValue(useCase.getConsentIndicator())
            isLoading.postValue(false)
        }
    }
}
