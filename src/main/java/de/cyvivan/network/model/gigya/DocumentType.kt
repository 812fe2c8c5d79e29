/*
 * Maps the document type strings read by Gson onto these constants for Document.type.
 */
package de.cyvivan.network.model.gigya

import com.google.gson.annotations.SerializedName

enum class DocumentType {
    /**
     * Gson matches on these serialized names, so constants can be renamed without changing
     * parsing.
     */
    @SerializedName("dataPrivacy")
    DataPrivacy,
    @SerializedName("faq")
    FAQ,
    @SerializedName("terms")
    Terms,
    @SerializedName("imprint")
    Imprint
}
