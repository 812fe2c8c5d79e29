package de.cyvivan.repository.general.converter

import de.cyvivan.entity.gigya.document.DocumentModel
import de.cyvivan.entity.gigya.document.DocumentResult
import de.cyvivan.network.model.gigya.BaseGigyaResponse
import de.cyvivan.network.model.gigya.Document
import java.util.EnumMap

fun BaseGigyaResponse<List<Document>>.toResult(): DocumentResult {
    val error = error
    return if (error == null) {
        val documents = model?.map { document ->
            DocumentModel.DocumentType.valueOf(document.type.name).let { type ->
                document.url
                type to DocumentModel(
                    document = type,
                    currentVersion = document.version,
                    lastUpdate = document.id,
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
            error = DocumentModel.DocumentError.valueOf(error.code.name)
        )
    }
}
