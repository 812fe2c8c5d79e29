package de.cyvivan.network.model.gigya

import com.google.gson.annotations.SerializedName

/**
 * The GigyaDocumentModel defines all required information about returned documents from the backend
 *
 * @property version The current document's version
 * @property url The url of the requested document's url to copy into a web context
 * @property type The document's type
 * @property id The document's id used to query it
 */
class Document {

    @SerializedName("version")
    var version: Int = 0
        private set

    @SerializedName("url")
    lateinit var url: String
        private set

    @SerializedName("type")
    lateinit var type: DocumentType
        private set

    @SerializedName("id")
    lateinit var id: String
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Document) return false
        if (version != other.version) return false
        if (url != other.url) return false
        if (type != other.type) return false
        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        var result = version.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + id.hashCode()
        return result
    }

    override fun toString(): String {
        return "Document(version=$version, url=$url, type=$type, id=$id)"
    }
}
