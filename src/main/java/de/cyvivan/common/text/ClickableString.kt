/*
 * Wraps text in a SpannableString whose given range carries a click handler and is drawn in the
 * given color, optionally underlined.
 */
package de.cyvivan.common.text

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorInt
import kotlin.ranges.IntRange

class ClickableString(
    text: String,
    spanRange: IntRange,
    @ColorInt textColor: Int,
    isUnderlined: Boolean = false,
    onClick: () -> Unit,
) : SpannableString(text) {

    private val clickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) = onClick.invoke()

        // Applies the default link style first, then overrides its color and underline with the
        // constructor values.
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)

            ds.color = textColor
            ds.isUnderlineText = isUnderlined
        }
    }

    init {
        setSpan(clickableSpan, spanRange.first, spanRange.last, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }
}
