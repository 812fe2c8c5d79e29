package de.cyvivan.medienhub.ui.model.media.search

/**
 * The header above the recommendations that follow the search results.
 */
class SearchMediaRecommendationHeader(override val id: String? = "recommendationHeader") : SearchMediaRecyclerItem {
    override fun equals(other: Any?): Boolean = other is SearchMediaRecommendationHeader && id == other.id

    override fun hashCode(): Int = id.hashCode()
}
