/*
 * Declares a single suspending fetch of all documents, wrapped in a Result.
 */
package de.cyvivan.interactor.repository

import de.cyvivan.entity.general.Result
import de.cyvivan.entity.gigya.document.DocumentResult

interface DocumentsRepository {

    suspend fun requestDocuments(): Result<DocumentResult>
}
