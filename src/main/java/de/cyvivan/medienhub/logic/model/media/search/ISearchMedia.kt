/*
 * A read-only view of one search result: its ids, media type, texts, age recommendation, duration
 * and premium flag.
 */
package de.cyvivan.medienhub.logic.model.media.search

interface ISearchMedia {
    val id: String?
    val assetId: String?
    val mediaType: String?
    val displayName: String?
    val thumbnail: String?
    val description: String?
    val ageRecommendation: Int
    val duration: Long
    /**
     * Nullable, so a result may leave its premium status unknown.
     */
    fun isPremium(): Boolean?
}
