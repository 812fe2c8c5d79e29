/*
 * Keeps the registration form state in the use case's model, checks each field as it changes, and
 * runs the registration request in the background. The input and checkbox setters write into the
 * model and then call validateField. That method rebuilds the shared error list for the one field
 * and also publishes that field's own result. requestRegistration uses the same list to block
 * submission. It then posts the loading state, a success flag, or field errors built from the
 * server's error.
 */
package de.cyvivan.videos.presentation.gigya

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import de.cyvivan.entity.general.Result
import de.cyvivan.entity.gigya.registration.RegistrationFormModel
import de.cyvivan.entity.gigya.registration.RegistrationResult
import de.cyvivan.interactor.usecase.GigyaRegistrationUseCase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Das [RegistrationViewModel] stellt alle Daten für die Registrierung zur Verfügung und verwaltet die Validierung
 * der Eingabefelder.
 */
class RegistrationViewModel(
    private val useCase: GigyaRegistrationUseCase
) : ViewModel() {

    /**
     * Current per-field errors. validateField leaves at most one entry per field it checks, while
     * requestRegistration replaces the whole list with the server's errors.
     */
    val fieldsValidationErrors = MutableLiveData<List<RegistrationResult.FieldErrorViewModel>>(emptyList())
    /**
     * Result for the field that changed most recently, with a null error code when that field
     * passed. It is set for every field that gets checked, mandatory or not.
     */
    val fieldValidationResult = MutableLiveData<RegistrationResult.FieldErrorViewModel?>()
    val registrationSuccessResult = MutableLiveData(false)
    val isLoading = MutableLiveData(false)
    private var registrationJob: Job? = null
    /**
     * Every setter writes into this object before validating, and the use case's parameterless
     * checks are called right after those writes.
     */
    private val model: RegistrationFormModel = useCase.model

    fun isRegistrationAvailable(): Boolean {
        // Nur möglich, wenn das Modell gültig ist und keine Feldfehler vorliegen
        return useCase.isModelValid() && fieldsValidationErrors.value.isNullOrEmpty()
    }

    /**
     * Leitet die Registrierung ein.
     */
    fun requestRegistration() {
        // The previous job is cancelled before the error check, so a new request stops one already
        // running even if this call then returns without launching.
        registrationJob?.cancel()
        if (fieldsValidationErrors.value.isNullOrEmpty().not()) {
            return
        }
        // The body runs on the IO dispatcher, so every LiveData update inside it uses postValue.
        registrationJob = viewModelScope.launch(Dispatchers.IO) {
            isLoading.postValue(true)
            when (val result = useCase.requestRegistration()) {
                is Result.Success -> {
                    fieldsValidationErrors.postValue(emptyList())
                    registrationSuccessResult.postValue(true)
                }
                is Result.Error -> {
                    // If the error carries no value, the error code is null and invalidFields is
                    // empty, so the posted error list ends up empty.
                    val errorCode = result.value?.errorCode
                    val invalidFields =
                        result.value?.invalidFields?.map { field ->
                            RegistrationResult.FieldErrorViewModel(field.field, field.errorCode)
                        } ?: emptyList()
                    // An already-existing email also adds an Email field error. For example,
                    // server fields [Password] plus that code give [Password, Email]. The other
                    // codes add nothing.
                    val genericErrorList = when (errorCode) {
                        RegistrationResult.RegistrationErrorCode.GigyaAlreadyExistingEmail ->
                            listOf(
                                RegistrationResult.FieldErrorViewModel(
                                    RegistrationResult.Field.Email,
                                    RegistrationResult.FieldErrorCode.GigyaAlreadyExistingEmail
                                )
                            )
                        RegistrationResult.RegistrationErrorCode.InvalidRequestParameter,
                        RegistrationResult.RegistrationErrorCode.Unknown, null -> emptyList()
                    }
                    fieldsValidationErrors.postValue(invalidFields + genericErrorList)
                }
                is Result.Empty -> {
                    // An empty result only prints. Loading is still reset below.
                    println(result)
                }
            }
            isLoading.postValue(false)
        }
    }

    /**
     * Informiert das ViewModel über die Änderung des Eingabewerts für das Feld [field]
     */
    fun setInputFieldText(field: RegistrationResult.Field, text: String) {
        when (field) {
            RegistrationResult.Field.Email -> model.email = text
            RegistrationResult.Field.FirstName -> model.firstName = text
            RegistrationResult.Field.LastName -> model.lastName = text
            RegistrationResult.Field.Password -> model.password = text
            RegistrationResult.Field.ConfirmPassword -> model.confirmPassword = text
            else -> return
        }
        // Reached only for the five text fields, because other fields return early without any
        // check.
        validateField(field)
    }

    /**
     * Informiert das ViewModel über die Änderung des Checkbox-Werts für das Feld [field]
     */
    fun setCheckBoxValue(field: RegistrationResult.Field, value: Boolean) {
        when (field) {
            RegistrationResult.Field.DataPrivacy -> model.isDataPrivacyAccepted = value
            RegistrationResult.Field.TermsAndConditions -> model.isTermsOfUseAccepted = value
            RegistrationResult.Field.EmailSubscription -> model.isNewsSubscribed = value
            else -> return
        }
        // Reached only for the three checkbox fields.
        validateField(field)
    }

    private fun validateField(field: RegistrationResult.Field) {
        // Drops any earlier entry for this field, so a fixed field leaves the list and a new error
        // replaces the old one. Other fields' entries, including ones from the server, are kept.
        val currentFieldErrors = fieldsValidationErrors.value?.filter { it.field != field }?.toMutableList() ?: mutableListOf()
        val errorCode = when (field) {
            RegistrationResult.Field.Email ->
                errorCodeOrNull(useCase.isEmailValid(), RegistrationResult.FieldErrorCode.GigyaInvalidEmail)
            RegistrationResult.Field.FirstName ->
                errorCodeOrNull(model.firstName.isNotEmpty(), RegistrationResult.FieldErrorCode.Unknown)
            RegistrationResult.Field.LastName ->
                errorCodeOrNull(model.lastName.isNotEmpty(), RegistrationResult.FieldErrorCode.Unknown)
            RegistrationResult.Field.Password ->
                errorCodeOrNull(useCase.isPasswordValid(), RegistrationResult.FieldErrorCode.GigyaInvalidPassword)
            RegistrationResult.Field.ConfirmPassword ->
                errorCodeOrNull(useCase.isConfirmPasswordValid(), RegistrationResult.FieldErrorCode.GigyaMisMatchingNewPasswords)
            RegistrationResult.Field.DataPrivacy ->
                errorCodeOrNull(model.isDataPrivacyAccepted, RegistrationResult.FieldErrorCode.NotReadDataPrivacy)
            RegistrationResult.Field.TermsAndConditions ->
                errorCodeOrNull(model.isTermsOfUseAccepted, RegistrationResult.FieldErrorCode.NotAcceptedTermsAndConditions)
            RegistrationResult.Field.EmailSubscription ->
                errorCodeOrNull(model.isNewsSubscribed, RegistrationResult.FieldErrorCode.Unknown)
        }
        // Errors for fields outside mandatoryFieldsList never go into the list. For example, an
        // unchecked EmailSubscription gets Unknown only through fieldValidationResult.
        if (useCase.mandatoryFieldsList.contains(field)) {
            if (errorCode != null) {
                currentFieldErrors += listOf(
                    RegistrationResult.FieldErrorViewModel(field, errorCode)
                )
            }

        }
        // Plain value assignment, so this must run on the main thread, unlike the postValue calls
        // in requestRegistration.
        fieldsValidationErrors.value = currentFieldErrors
        fieldValidationResult.value = RegistrationResult.FieldErrorViewModel(field, errorCode)
    }

    /**
     * A true condition means the field is valid and gives null. False gives the error code.
     */
    private fun errorCodeOrNull(condition: Boolean, errorCode: RegistrationResult.FieldErrorCode) =
        if (condition) null else errorCode
}
