package de.cyvivan.entity.gigya.document

data class DocumentModel(
    /**
     * Enum für den Type des Dokuments (Impressum, AGB,...)
     */
    val type: DocumentType,
    /**
     * Versionierung des Dokuments
     */
    val version: Int,
    /**
     * ID laut CMS
     */
    val id: String,
    /**
     * ViewModel des Dokuments
     */
    val viewModel: ViewModel
) {

    data class ViewModel(
        /**
         * Url unter der das Dokument aufgerufen werden kann.
         */
        val url: String,
        /**
         * HTML des Dokuments unter der URL
         */
        val htmlString: String? = null
    )

    enum class DocumentType {
        /**
         * Datenschutzerklaerung
         */
        DataPrivacy,

        /**
         * haeufig gestellte Fragen
         */
        FAQ,

        /**
         * Allgemeine Geschaeftsbedingungen (AGB)
         */
        Terms,

        /**
         * Impressum
         */
        Imprint
    }

    enum class DocumentError {
        Unknown
    }
}
