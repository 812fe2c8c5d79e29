/*
 * Turns a response listing documents into a DocumentResult whose documents are held in an EnumMap
 * keyed by document type. On error it returns only an error value converted from error.code.
 */
package de.cyvivan.repository.general.converter

import de.cyvivan.entity.gigya.document.DocumentModel
import de.cyvivan.entity.gigya.document.DocumentResult
import de.cyvivan.network.model.gigya.BaseGigyaResponse
import de.cyvivan.network.model.gigya.Document
import java.util.EnumMap

fun BaseGigyaResponse<List<Document>>.toResult(): DocumentResult {
    return if (!didError) {
        // Types are matched by constant name with valueOf, which throws IllegalArgumentException
        // for a name with no match. If two documents share a type, toMap keeps the later one. A
        // null model gives an empty map.
        val documents = model?.map { document ->
            DocumentModel.DocumentType.valueOf(document.type.name).let { type ->
                type to DocumentModel(
                    type = type,
                    version = document.version,
                    id = document.id,
                    viewModel = DocumentModel.ViewModel(
                        url = document.url
                    )
                )
            }
        }?.toMap()
            ?: emptyMap()
        DocumentResult(
            // EnumMap cannot be copied from an empty plain map
            documents = if (documents.isEmpty()) {
                EnumMap(DocumentModel.DocumentType::class.java)
            } else {
                EnumMap(documents)
            }
        )
    } else {
        DocumentResult(
            error = error.code.toErrorCode<DocumentModel.DocumentError>()
        )
    }
}

@JvmName("toDocumentResult")
fun toResult(response: BaseGigyaResponse<List<Document>>): DocumentResult = response.toResult()
