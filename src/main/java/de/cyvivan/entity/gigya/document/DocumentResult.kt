/*
 * Holds documents keyed by type, plus an error not exposed to callers.
 */
package de.cyvivan.entity.gigya.document

import java.util.EnumMap

/**
 * By default the map is empty, so types without a document have no entry.
 */
data class DocumentResult(
    private val error: DocumentModel.DocumentError? = null,
    val documents: EnumMap<DocumentModel.DocumentType, DocumentModel> = EnumMap(DocumentModel.DocumentType::class.java)
)
