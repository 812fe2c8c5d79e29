/*
 * Runs the password recovery screen's state. setEmailValue writes the email into the use case's
 * shared model and posts whether the use case judges it valid. requestPasswordRecovery calls the
 * use case on the IO dispatcher, posts success for both Empty and Success, and maps any Error to
 * an ErrorCode.
 */
package de.cyvivan.videos.presentation.gigya

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import de.cyvivan.entity.general.Result
import de.cyvivan.entity.gigya.registration.PasswordRecoveryResult
import de.cyvivan.entity.gigya.registration.PasswordRecoveryResult.ErrorCode
import de.cyvivan.interactor.usecase.RecoverPasswordUseCase

import java.net.UnknownHostException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PasswordRecoverViewModel(private val useCase: RecoverPasswordUseCase) : ViewModel() {

	private var emailSendJob: Job? = null

	val recoveryAvailability = MutableLiveData(false)
	val recoverySuccess = MutableLiveData(false)
	val recoveryError = MutableLiveData<PasswordRecoveryResult.ErrorCode>()

	private val model = useCase.model

	fun requestPasswordRecovery() {
		// Cancelling the earlier job means only the latest request posts success or an error.
		emailSendJob?.cancel()
		emailSendJob = viewModelScope.launch(Dispatchers.IO) {
			when (val result = useCase.requestPasswordRecovery()) {
				is Result.Empty, is Result.Success -> recoverySuccess.postValue(true)
				is Result.Error -> handleError(result)
			}
		}
	}

	private fun handleError(result: Result.Error<PasswordRecoveryResult>) {
		val error = when {
			// An UnknownHostException and an error with no code both end as Unknown.
			result.error is UnknownHostException -> ErrorCode.Unknown
			else -> result.value?.errorCode ?: ErrorCode.Unknown
		}
		recoveryError.postValue(error)
	}

	fun setEmailValue(text: String) {
		model.email = text
		// setValue needs the main thread, so callers must invoke this from the UI.
		recoveryAvailability.value = useCase.isEmailValid()
	}
}
