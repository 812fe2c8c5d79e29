/*
 * Runs a change-password form: each text edit is written into the use case's shared form model,
 * and then only that field is revalidated. The field's error replaces its old entry in a per-field
 * error list exposed as LiveData. Submitting does nothing while that list holds errors. Otherwise
 * it cancels any earlier attempt and calls the use case on the IO dispatcher. Success clears
 * errors and raises a success flag, and failure publishes an error code.
 */
package de.cyvivan.videos.presentation.gigya

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.cyvivan.entity.general.Result
import de.cyvivan.entity.gigya.account.ChangePasswordFormModel
import de.cyvivan.entity.gigya.account.ChangePasswordResult
import de.cyvivan.entity.gigya.account.ChangePasswordResult.ErrorCode.GigyaInvalidPassword
import de.cyvivan.entity.gigya.account.ChangePasswordResult.ErrorCode.GigyaMisMatchingNewPasswords
import de.cyvivan.entity.gigya.account.ChangePasswordResult.Field.CurrentPassword
import de.cyvivan.entity.gigya.account.ChangePasswordResult.Field.NewPassword
import de.cyvivan.entity.gigya.account.ChangePasswordResult.Field.RepeatNewPassword
import de.cyvivan.interactor.usecase.GigyaChangePasswordUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ChangePasswordViewModel(private val useCase: GigyaChangePasswordUseCase) : ViewModel() {

    /**
     * Holds at most one entry per field, because validateField drops a field's old entry before it
     * adds a new one.
     */
    val fieldsValidationErrors = MutableLiveData<List<ChangePasswordResult.FieldErrorViewModel>>(emptyList())
    /**
     * Last validated field with its code, where the code is null if the field passed.
     */
    val fieldValidationResult = MutableLiveData<ChangePasswordResult.FieldErrorViewModel>()

    /**
     * The same object the use case validates and submits, so text written here is what its checks
     * read.
     */
    private val model: ChangePasswordFormModel = useCase.model

    val changePasswordSuccessResult = MutableLiveData(false)
    val changePasswordError = MutableLiveData<ChangePasswordResult.ErrorCode?>()

    private var changePasswordJob: Job? = null

    /**
     * Needs both the use case's own model check and no outstanding per-field errors.
     */
    fun isChangePasswordAvailable(): Boolean = useCase.isModelValid() && fieldsValidationErrors.value.isNullOrEmpty()

    fun setInputFieldText(field: ChangePasswordResult.Field, text: String) {
        model.apply {
            when (field) {
                CurrentPassword -> currentPassword = text
                NewPassword -> newPassword = text
                RepeatNewPassword -> repeatNewPassword = text
                else -> Unit
            }
        }

        // Runs after the assignment so the validators see the new text.
        validateField(field)
    }

    private fun validateField(field: ChangePasswordResult.Field) {
        // Example: errors for NewPassword and RepeatNewPassword, and NewPassword is now valid,
        // leaves only the RepeatNewPassword entry.
        val newList = fieldsValidationErrors.value?.filter { it.field != field }?.toMutableList()
                ?: mutableListOf()

        val errorCode = when (field) {
            CurrentPassword -> useCase.isCurrentPasswordValid().errorCodeOrNull(GigyaInvalidPassword)
            NewPassword -> useCase.isNewPasswordValid().errorCodeOrNull(GigyaInvalidPassword)
            RepeatNewPassword -> useCase.isRepeatPasswordValid().errorCodeOrNull(GigyaMisMatchingNewPasswords)
        }

        if (errorCode != null) {
            newList.addAll(listOf(ChangePasswordResult.FieldErrorViewModel(field, errorCode)))
        }
        // Uses value rather than postValue, so this must run on the main thread.
        fieldsValidationErrors.value = newList
        fieldValidationResult.value = ChangePasswordResult.FieldErrorViewModel(field, errorCode)
    }

    fun changePassword() {
        // Cancels before the error check, so a blocked submit still stops an earlier request.
        changePasswordJob?.cancel()

        if (!fieldsValidationErrors.value.isNullOrEmpty()) {
            return
        }

        // The results below use postValue because this block runs off the main thread.
        changePasswordJob = viewModelScope.launch(Dispatchers.IO) {
            val result = useCase.changePassword()

            when {
                result is Result.Success -> {
                    fieldsValidationErrors.postValue(emptyList())
                    changePasswordError.postValue(null)
                    changePasswordSuccessResult.postValue(true)
                }

                // A null error payload falls back to Unknown.
                result is Result.Error -> changePasswordError.postValue((result.value as ChangePasswordResult?)?.errorCode ?: ChangePasswordResult.ErrorCode.Unknown)
            }
        }
    }

    /**
     * Maps a validator's true result to null and false to the given code.
     */
    private fun Boolean.errorCodeOrNull(errorCodeToReturn: ChangePasswordResult.ErrorCode): ChangePasswordResult.ErrorCode? {
        return if (this) {
            null
        } else {
            errorCodeToReturn
        }
    }
}
