/*
 * Fetches one document from the provider on the view model's coroutine scope and publishes either
 * the document or an error flag through LiveData for the dialog to observe.
 */
package de.cyvivan.videos.presentation.dialog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import de.cyvivan.entity.gigya.document.DocumentModel
import de.cyvivan.interactor.repository.CompatDocumentsProvider

import kotlinx.coroutines.launch

class DocumentsDialogViewModel(private val documentsProvider: CompatDocumentsProvider) : ViewModel() {

    val document = MutableLiveData<DocumentModel.ViewModel>()
    val documentLoadDidError = MutableLiveData<Boolean>()

    fun loadDocument(documentType: DocumentModel.DocumentType) {
        viewModelScope.launch {
            try {
                document.postValue(documentsProvider.getCompatDocument(documentType))
            } catch (e: Exception) {
                // Every exception from the provider becomes the same true flag, and the exception
                // itself is not kept.
                documentLoadDidError.postValue(true)
            }
        }
    }
}
