/*
 * Backs an account screen by pairing an editable model from the use case with LiveData for
 * loading, loaded info and per-action error codes. Input setters change the model and mark it
 * changed. The load, update, logout and delete requests each run on the IO dispatcher, posting
 * isLoading true before the call and false after it. Each request cancels the previously stored
 * job before launching its own. The error handlers share one mapping: an UnknownHostException
 * gives InternetError, otherwise the result's own error code is used, falling back to Unknown.
 */
package de.cyvivan.videos.presentation.gigya

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import de.cyvivan.entity.general.Result
import de.cyvivan.entity.gigya.account.AccountInfoResult
import de.cyvivan.entity.gigya.account.DeleteAccountResult
import de.cyvivan.entity.gigya.login.LogoutResultModel
import de.cyvivan.interactor.usecase.GigaAccountInfoUseCase

import java.net.UnknownHostException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AccountInfoViewModel(private val useCase: GigaAccountInfoUseCase) : ViewModel() {

    private val model = useCase.model
    /**
     * Holds the job of the latest request so that the next request can cancel it before launching.
     */
    private var accountJob: Job? = null
    val isLoading = MutableLiveData(false)
    /**
     * A null here, as in deleteAccountResult, reports success, and a non-null code reports a
     * failure.
     */
    val logoutResult = MutableLiveData<LogoutResultModel.ErrorCode?>()
    val currentAccountInfoResult = MutableLiveData<AccountInfoResult.AccountInfoModel?>()
    /**
     * Set to null after a successful load, so observers can clear any earlier error.
     */
    val accountInfoRequestResult = MutableLiveData<AccountInfoResult.ErrorCode?>()
    val accountInfoChanged = MutableLiveData(false)
    val deleteAccountResult = MutableLiveData<DeleteAccountResult.ErrorCode?>()
    val switchToOfflineModeAndNavigateBack = MutableLiveData<Boolean>()

    /**
     * Compares the edited model with the last value set on currentAccountInfoResult using !=, so
     * any edit that makes them differ enables saving.
     */
    fun isSaveAvailable() = model != currentAccountInfoResult.value

    fun getAccountInfo() {
        accountJob?.cancel()
        accountJob = viewModelScope.launch(Dispatchers.IO) {
            isLoading.postValue(true)
            // Empty is treated as an error with no details, which the handler turns into Unknown.
            when (val result = useCase.getAccountInfo()) {
                is Result.Success -> setAccountInfo(result.value.accountInfoModel)
                is Result.Error -> handleAccountInfoError(result)
                is Result.Empty -> handleAccountInfoError()
            }
            isLoading.postValue(false)
        }
    }

    /**
     * The null default serves the Empty case. For example, an Error whose value has a null
     * errorCode and whose error is not an UnknownHostException posts Unknown.
     */
    private fun handleAccountInfoError(accountInfoResult: Result.Error<AccountInfoResult>? = null) {
        accountInfoRequestResult.postValue(
            if (accountInfoResult?.error is UnknownHostException) AccountInfoResult.ErrorCode.InternetError
            else accountInfoResult?.value?.errorCode
                ?: AccountInfoResult.ErrorCode.Unknown
        )
    }

    private fun setAccountInfo(accountInfoModel: AccountInfoResult.AccountInfoModel) {
        // Only the email is copied into the model, so first name, last name and subscription keep
        // the values the model already holds.
        model.email = accountInfoModel.email
        currentAccountInfoResult.postValue(accountInfoModel)
        accountInfoRequestResult.postValue(null)
    }

    fun setInputFieldText(field: AccountInfoResult.Field, text: String) {
        // Fields other than the two names return early, so accountInfoChanged is not set for them.
        when (field) {
            AccountInfoResult.Field.FirstName -> model.firstName = text
            AccountInfoResult.Field.LastName -> model.lastName = text
            else -> return
        }
        accountInfoChanged.postValue(true)
    }

    fun setCheckBoxValue(field: AccountInfoResult.Field, checked: Boolean) {
        when (field) {
            AccountInfoResult.Field.EmailSubscription -> {
                model.isNewsSubscribed = checked
                accountInfoChanged.postValue(true)
            }
            else -> {
            }
        }
    }

    fun requestUpdateAccountInfo() {
        accountJob?.cancel()
        accountJob = viewModelScope.launch(Dispatchers.IO) {
            isLoading.postValue(true)
            // Both Success and Empty reload the account through getAccountInfo, which replaces
            // accountJob with a new load job.
            when (val result = useCase.updateAccountInfo()) {
                is Result.Success -> getAccountInfo()
                is Result.Error -> handleAccountInfoError(result)
                is Result.Empty -> getAccountInfo()
            }
            isLoading.postValue(false)
        }
    }

    fun requestLogout() {
        accountJob?.cancel()
        accountJob = viewModelScope.launch(Dispatchers.IO) {
            isLoading.postValue(true)
            // Empty is reported the same way as a successful logout, by posting null.
            when (val result = useCase.logOut()) {
                is Result.Success -> logoutResult.postValue(null)
                is Result.Error -> handleLogOutError(result)
                is Result.Empty -> logoutResult.postValue(null)
            }
            isLoading.postValue(false)
        }
    }

    fun requestDeleteAccount() {
        accountJob?.cancel()
        accountJob = viewModelScope.launch(Dispatchers.IO) {
            isLoading.postValue(true)
            // Success and Empty both post null, so observers cannot tell them apart.
            when (val result = useCase.deleteAccount()) {
                is Result.Success -> deleteAccountResult.postValue(null)
                is Result.Error -> handleAccountDeleteError(result)
                is Result.Empty -> deleteAccountResult.postValue(null)
            }
            isLoading.postValue(false)
        }
    }

    private fun handleAccountDeleteError(accountDeleteResult: Result.Error<DeleteAccountResult>) {
        deleteAccountResult.postValue(
            if (accountDeleteResult.error is UnknownHostException) DeleteAccountResult.ErrorCode.InternetError
            else accountDeleteResult.value?.errorCode
                ?: DeleteAccountResult.ErrorCode.Unknown
        )
    }

    /**
     * Delegates directly without launching a coroutine, so it runs on the caller's thread.
     */
    fun isUserSubscribed() = useCase.isUserSubscribed()

    private fun handleLogOutError(logOutResult: Result.Error<LogoutResultModel>) {
        logoutResult.postValue(
            if (logOutResult.error is UnknownHostException) LogoutResultModel.ErrorCode.InternetError
            else logOutResult.value?.errorCode
                ?: LogoutResultModel.ErrorCode.Unknown
        )
    }
}
