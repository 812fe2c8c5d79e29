/*
 * Runs the login screen's state. setInputFieldText writes the email and password into the use
 * case's shared model and posts whether both are non-empty. requestLogin calls the use case on the
 * IO dispatcher and turns the Result into LiveData: success saves the account email from the token
 * and posts a LoginSuccessWrapper, while failures post an ErrorCode. A failed login that reports
 * an unverified account also keeps its result, so resendVerificationEmail can be called with it.
 */
package de.cyvivan.videos.presentation.gigya

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import de.cyvivan.entity.general.Result
import de.cyvivan.entity.gigya.login.LoginResultModel
import de.cyvivan.entity.gigya.login.LoginResultModel.ErrorCode
import de.cyvivan.entity.gigya.login.LoginResultModel.ErrorCode.GigyaAccountUnregisteredOrUnverified
import de.cyvivan.entity.gigya.login.LoginResultModel.ErrorCode.NoConnection
import de.cyvivan.interactor.usecase.GigyaLoginUseCase

import java.net.UnknownHostException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LoginViewModel(private val useCase: GigyaLoginUseCase) : ViewModel() {

	/**
	 * Holding each job lets a new request cancel the one still running, so only the latest call
	 * posts results.
	 */
	private var loginJob: Job? = null
	private var resendVerificationEmailJob: Job? = null

	val fieldsValidationResult = MutableLiveData<Boolean>()

	val authSuccessResult = MutableLiveData<LoginSuccessWrapper>()
	/**
	 * Null means no error to show; it is cleared when a login starts and on every field edit.
	 */
	val authErrorCode = MutableLiveData<ErrorCode>(null)


	val verificationEmailSent = MutableLiveData<Boolean>()

	val isLoading = MutableLiveData(false)

	val unverifiedLoginResult = MutableLiveData<LoginResultModel>()

	/**
	 * Reads the use case's model, so it returns the last email passed to setInputFieldText.
	 */
	val loginEmailAddress: String
		get() = model.email

	private val model = useCase.model

	fun requestLogin() {
		loginJob?.cancel()
		loginJob = viewModelScope.launch(Dispatchers.IO) {
			// postValue is used because this block runs on an IO thread, where setValue would
			// throw.
			isLoading.postValue(true)
			authErrorCode.postValue(null)
			when (val result = useCase.requestLogin()) {
				is Result.Empty -> handleError(ErrorCode.Unknown)
				is Result.Error -> {
					// The branches are checked in order, so an UnknownHostException maps to
					// NoConnection even when the value reports an unverified account.
					val errorCode = when {
						result.error is UnknownHostException -> NoConnection
						result.value?.isVerified == false -> {
							// The kept result is what the screen can later pass to
							// resendVerificationEmail.
							result.value?.let { unverifiedLoginResult.postValue(it) }
							GigyaAccountUnregisteredOrUnverified
						}
						else -> result.value?.errorCode
					}
					// A null code, for example from an error without a value, is posted as Unknown
					// by handleError.
					handleError(errorCode)
				}
				is Result.Success -> {
					useCase.saveAccountEmail(result.value.token)
					authSuccessResult.postValue(LoginSuccessWrapper(true, result.value.isNew))
				}
			}
			isLoading.postValue(false)
		}
	}

	private fun handleError(errorCode: ErrorCode?) {
		authErrorCode.postValue(errorCode ?: ErrorCode.Unknown)
	}

	fun setInputFieldText(field: LoginResultModel.Field, text: String) {
		when (field) {
			LoginResultModel.Field.Email -> model.email = text
			LoginResultModel.Field.Password -> model.password = text
		}
		validateFields()
	}

	private fun validateFields() {
		// Runs on the caller's thread through setValue. For example, email "a@b" with an empty
		// password gives false.
		fieldsValidationResult.value = model.email.isNotEmpty() && model.password.isNotEmpty()
		authErrorCode.value = null // reset error code as soon as validation is happening
	}

	fun resendVerificationEmail(loginResult: LoginResultModel) {
		resendVerificationEmailJob?.cancel()
		resendVerificationEmailJob = viewModelScope.launch(Dispatchers.IO) {
			val result = useCase.resendVerificationEmail(loginResult)
			// Empty counts as sent; only an Error posts false.
			if (result is Result.Success || result is Result.Empty) verificationEmailSent.postValue(true)
			else verificationEmailSent.postValue(false)
		}
	}

	data class LoginSuccessWrapper(
		val isSuccessful: Boolean,
		val isNewUser: Boolean
	)
}
