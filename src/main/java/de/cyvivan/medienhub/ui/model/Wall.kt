/*
 * Describes a wall's content: an image URL and WallItem entries for the header, the sub header, a
 * list of bullet points, the pay text and the button. Equality and hashing pass to each field's
 * own equals and hashCode, so they rely on WallItem comparing by value.
 */
package de.cyvivan.medienhub.ui.model

class Wall(
    val imageUrl: String,
    val header: WallItem,
    val subHeader: WallItem,
    val bulletPoints: List<WallItem>,
    val payText: WallItem,
    val button: WallItem
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Wall) return false

        if (imageUrl != other.imageUrl) return false
        if (header != other.header) return false
        if (subHeader != other.subHeader) return false
        // List equality compares elements in order, so the same bullet points in a different order
        // make two walls unequal.
        if (bulletPoints != other.bulletPoints) return false
        if (payText != other.payText) return false
        if (button != other.button) return false

        return true
    }

    override fun hashCode(): Int {
        var result = imageUrl.hashCode()
        result = 31 * result + header.hashCode()
        result = 31 * result + subHeader.hashCode()
        result = 31 * result + bulletPoints.hashCode()
        result = 31 * result + payText.hashCode()
        result = 31 * result + button.hashCode()
        return result
    }

    override fun toString(): String {
        return "Wall(imageUrl=$imageUrl, header=$header, subHeader=$subHeader, bulletPoints=$bulletPoints, payText=$payText, button=$button)"
    }
}
