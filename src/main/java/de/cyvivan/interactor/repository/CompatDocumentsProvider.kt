/*
 * Suspending lookup of a document view model by type, which may return null or throw
 * NullPointerException.
 */
package de.cyvivan.interactor.repository

import de.cyvivan.entity.gigya.document.DocumentModel

interface CompatDocumentsProvider {
    @Throws(NullPointerException::class)
    suspend fun getCompatDocument(documentType: DocumentModel.DocumentType): DocumentModel.ViewModel?
}
