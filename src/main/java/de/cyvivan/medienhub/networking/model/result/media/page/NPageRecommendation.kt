/*
 * Page entry for a recommendation whose assetId and duration are constructor parameters. Its
 * equality and hash depend only on those two values.
 */
package de.cyvivan.medienhub.networking.model.result.media.page

import com.google.gson.annotations.SerializedName

class NPageRecommendation (@SerializedName("assetId") val assetId: String? = null, @SerializedName("duration") val duration: Long? = null): NPageMedia() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NPageRecommendation) return false

        // Inherited fields such as id and thumbnailUrl are ignored, so two entries with the same
        // assetId and duration are equal.
        if (this.assetId != other.assetId) return false
        if (this.duration != other.duration) return false

        return true
    }

    override fun hashCode(): Int {
        var result = assetId?.hashCode() ?: 0
        // Computes 31*hash(assetId)+hash(duration), with 0 for null, so both null gives 0.
        result = 31 * result + (duration?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "NPageRecommendation(assetId=$assetId, duration=$duration)"
    }
}
