/*
 * Resolves a website document by combining a copy stored in the database with a freshly requested
 * one, preferring the online copy whenever the request succeeds. getDocument loads the stored
 * entry with the highest version and requests all documents from the repository. If an online
 * document exists, saveHtmlFromDocument downloads its HTML, stores it and returns it.
 * getCompatDocument runs this on the IO dispatcher to build a view model, and
 * saveWebsiteDocumentsIntoDb runs it for every enum type.
 */
package de.cyvivan.medienhub.logic

import com.orhanobut.logger.Logger

import de.cyvivan.entity.general.Result
import de.cyvivan.entity.gigya.document.DocumentModel
import de.cyvivan.entity.gigya.document.DocumentResult
import de.cyvivan.interactor.repository.CompatDocumentsProvider
import de.cyvivan.interactor.repository.DocumentsRepository
import de.cyvivan.medienhub.enums.DocumentTypeEnum
import de.cyvivan.medienhub.persistence.IDbRepository
import de.cyvivan.medienhub.ui.model.websites.Document

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DocumentLogic(private val dbRepository: IDbRepository, private val documentsRepository: DocumentsRepository) :
    CompatDocumentsProvider {

    /**
     * Downloads with a blocking execute call, and a blank url means nothing is fetched or stored.
     * If the response has no body, the document keeps its previous offlineContent.
     */
    private fun saveHtmlFromDocument(document: Document) {
        if (document.url.isNullOrBlank()) return

        val client = okhttp3.OkHttpClient()
        val request = okhttp3.Request.Builder().url(document.url!!).build()
        val response = client.newCall(request).execute()

        response.body?.let { body ->
            val offlineContent: String = body.string()
            document.offlineContent = offlineContent
            dbRepository.insertWebsiteContent(offlineContent, document)
            Logger.d("url data saved")
        }
    }

    @Throws(NullPointerException::class)
    override suspend fun getCompatDocument(documentType: DocumentModel.DocumentType): DocumentModel.ViewModel {
        // Switches to the IO dispatcher because getDocument does blocking network and database
        // work.
        return withContext(Dispatchers.IO) {
            val documentTypeEnum : DocumentTypeEnum = DocumentTypeEnum.fromCompatFormat(documentType)
            val document : Document? = getDocument(documentTypeEnum)
            val url : String = document?.url ?: ""
            val htmlContent : String? = document?.offlineContent
            val viewModel : DocumentModel.ViewModel = DocumentModel.ViewModel(url, htmlContent)
            // Throws only when both url and HTML are missing, for example when getDocument returns
            // null, giving url "" and null content.
            if (viewModel.url.isEmpty() && viewModel.htmlString.isNullOrEmpty()) throw NullPointerException()
            viewModel
        }
    }

    suspend fun getDocument(type: DocumentTypeEnum) : Document? {
        val t = type.toCompatFormat()

        //aus der database laden
        val dbContent = dbRepository.getWebsiteContent(type)
        var offlineDocument : Document? = null
        if (dbContent != null && dbContent.any()) {
            // Picks the stored entry with the highest version, so entries with versions 1 and 3
            // yield version 3.
            offlineDocument = dbContent.maxBy { v -> v.version }
        }

        //von der gigya api abrufen
        val documentResult = requestDocuments()
        var onlineDocument: Document? = null
        if (documentResult is Result.Success) {
            // getValue throws if the returned map has no entry for key t.
            onlineDocument = Document(documentResult.value.documents.getValue(t))
        }

        if (offlineDocument == null && onlineDocument != null) {
            saveHtmlFromDocument(onlineDocument)
            return onlineDocument
        }

        // The online copy wins even when an offline copy exists, and its download replaces the
        // stored content.
        if (offlineDocument != null && onlineDocument != null) {
            saveHtmlFromDocument(onlineDocument)
            return onlineDocument
        }

        if (offlineDocument != null && onlineDocument == null) return offlineDocument

        return null
    }

    private suspend fun requestDocuments(): Result<DocumentResult> = documentsRepository.requestDocuments()

    suspend fun saveWebsiteDocumentsIntoDb() {
        // Results are discarded, because each call is made only to save the HTML as a side effect.
        for (e in DocumentTypeEnum.values()) {
            getDocument(e)
        }
    }

}
