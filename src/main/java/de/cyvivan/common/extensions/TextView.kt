/*
 * Extension helpers for TextView that either show given text or hide the view when there is none,
 * and that add or remove underlining across the whole current text.
 */
package de.cyvivan.common.extensions

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes

fun TextView.setTextOrGone(value: CharSequence?) {
    visibility = if (value != null) {
        View.VISIBLE
    } else View.GONE
    text = value
}

fun TextView.setTextResOrGone(@StringRes stringId: Int?) {
    setTextOrGone(stringId?.let(context::getString))
}

fun TextView.setUnderlined(underlined: Boolean) {
    val newText = SpannableString(text)
    if (underlined) {
        newText.setSpan(UnderlineSpan(), 0, newText.length, 0)
    } else {
        // Only UnderlineSpan instances are removed, so other styling copied from the old text
        // stays; the text is rebuilt as a SpannableString because spans cannot be changed on plain
        // text.
        newText.getSpans(0, newText.length, UnderlineSpan::class.java).forEach { underlineSpan ->
            newText.removeSpan(underlineSpan)
        }
    }
    text = newText
}
