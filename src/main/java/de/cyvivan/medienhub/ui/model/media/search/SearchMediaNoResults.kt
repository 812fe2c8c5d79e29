package de.cyvivan.medienhub.ui.model.media.search

/**
 * The list entry telling that a search found nothing.
 */
class SearchMediaNoResults(override val id: String? = "noResults") : SearchMediaRecyclerItem {
    override fun equals(other: Any?): Boolean = other is SearchMediaNoResults && id == other.id

    override fun hashCode(): Int = id.hashCode()
}
