package tv.zenvotor.smartclientandroid.lib.dto

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import tv.zenvotor.smartclientandroid.lib.utils.dpToPx

/**
 * Orientation given in the layout attributes: 0 horizontal, 1 vertical, anything else none.
 */
fun Int.toRatio(): SxLayoutConfiguration.SxOrientation? = when (this) {
    0 -> SxLayoutConfiguration.SxOrientation.HORIZONTAL
    1 -> SxLayoutConfiguration.SxOrientation.VERTICAL
    else -> null
}

/**
 * Size given in the layout attributes: `match_parent`, `wrap_content`, `match_constraint`,
 * a size in dp (`16dp`) or in pixels (`16px`, `16`).
 */
fun String.toSizeParameter(context: Context): Int = trim().lowercase().let { size ->
    when {
        size == "match_parent" -> ConstraintLayout.LayoutParams.MATCH_PARENT
        size == "wrap_content" -> ConstraintLayout.LayoutParams.WRAP_CONTENT
        size == "match_constraint" -> ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
        size.endsWith("dp") -> context.dpToPx(size.removeSuffix("dp").toFloat()).toInt()
        else -> size.removeSuffix("px").toInt()
    }
}
