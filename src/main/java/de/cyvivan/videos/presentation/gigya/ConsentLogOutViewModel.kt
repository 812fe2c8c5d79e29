/*
 * Runs the use case's log-out on the IO dispatcher, sets a loading flag around it and posts
 * whether it succeeded; a new call cancels the one still running.
 */
package de.cyvivan.videos.presentation.gigya

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.cyvivan.entity.general.Result
import de.cyvivan.interactor.usecase.GigyaConsentLogOutUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ConsentLogOutViewModel(private val useCase: GigyaConsentLogOutUseCase) : ViewModel() {

    val isLoading = MutableLiveData(false)
    val logOutSuccessResult = MutableLiveData<Boolean>()
    val showConsentManagementFragment = MutableLiveData<Boolean>()

    private var logOutJob: Job? = null

    fun logOut() {
        logOutJob?.cancel()
        logOutJob = viewModelScope.launch(Dispatchers.IO) {
            isLoading.postValue(true)

            // Empty counts as success just like Success, and every other result posts false.
            when (useCase.logOut()) {
                is Result.Success, is Result.Empty -> logOutSuccessResult.postValue(true)
                else -> logOutSuccessResult.postValue(false)
            }
            isLoading.postValue(false)
        }
    }
}
