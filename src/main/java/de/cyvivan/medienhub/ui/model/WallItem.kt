/*
 * Pairs a title with an Int color and compares them by value, so Wall can match its items by
 * content.
 */
package de.cyvivan.medienhub.ui.model

class WallItem(
    val title: String,
    val color: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WallItem) return false

        if (title != other.title) return false
        if (color != other.color) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        // The color is added as it is: a title hash h and a color of 5 give 31*h + 5.
        result = 31 * result + color
        return result
    }

    override fun toString(): String {
        return "WallItem(title=$title, color=$color)"
    }
}
