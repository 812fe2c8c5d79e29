package de.cyvivan.medienhub.ui.model.media.search

/**
 * The list entry telling that no downloaded media matches the search.
 */
class SearchMediaNoDownloadedContent(override val id: String? = "noDownloadedContent") : SearchMediaRecyclerItem {
    override fun equals(other: Any?): Boolean = other is SearchMediaNoDownloadedContent && id == other.id

    override fun hashCode(): Int = id.hashCode()
}
