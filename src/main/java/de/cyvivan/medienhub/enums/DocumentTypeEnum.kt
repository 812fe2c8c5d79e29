/*
 * Maps the app's document kinds one-to-one onto DocumentModel.DocumentType and back, and looks up
 * the title string for a given DocumentType.
 */
package de.cyvivan.medienhub.enums

import de.cyvivan.entity.gigya.document.DocumentModel

enum class DocumentTypeEnum(val title: String) {
    DATA_PRIVACY("dataPrivacy"),
    FAQ("faq"),
    IMPRINT("imprint"),
    TERMS("terms");

    /**
     * Neither when expression has an else branch, so adding a case on either side stops
     * compilation until the mapping is extended.
     */
    fun toCompatFormat(): DocumentModel.DocumentType {
        return when (this) {
            DATA_PRIVACY -> DocumentModel.DocumentType.DataPrivacy
            FAQ -> DocumentModel.DocumentType.FAQ
            IMPRINT -> DocumentModel.DocumentType.Imprint
            TERMS -> DocumentModel.DocumentType.Terms
        }
    }

    companion object {
        fun fromCompatFormat(documentType: DocumentModel.DocumentType): DocumentTypeEnum {
            return when (documentType) {
                DocumentModel.DocumentType.DataPrivacy -> DATA_PRIVACY
                DocumentModel.DocumentType.FAQ -> FAQ
                DocumentModel.DocumentType.Imprint -> IMPRINT
                DocumentModel.DocumentType.Terms -> TERMS
            }
        }

        /**
         * Example: DocumentType.FAQ maps to FAQ, which gives "faq".
         */
        fun titleForCompatFormat(documentType: DocumentModel.DocumentType): String {
            return fromCompatFormat(documentType).title
        }
    }
}
