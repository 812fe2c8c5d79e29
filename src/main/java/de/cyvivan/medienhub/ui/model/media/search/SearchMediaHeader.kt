package de.cyvivan.medienhub.ui.model.media.search

/**
 * The default id is the fixed string "header", so headers built without an explicit id differ only
 * by searchQuery. Equality and hashing use both values.
 */
class SearchMediaHeader(val searchQuery: String, override val id: String? = "header") :
    SearchMediaRecyclerItem {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchMediaHeader) return false

        if (searchQuery != other.searchQuery) return false
        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        var result = searchQuery.hashCode()
        result = 31 * result + id.hashCode()
        return result
    }

    override fun toString(): String {
        return "SearchMediaHeader(searchQuery=$searchQuery, id=$id)"
    }
}
