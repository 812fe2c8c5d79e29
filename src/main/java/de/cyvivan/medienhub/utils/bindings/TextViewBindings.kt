/*
 * Data binding adapters for TextView: underlined text, a rounded colored background, a dimmed
 * disabled state, and text bound through the setTextOrGone extension.
 */
@file:JvmName("TextViewBindings")

package de.cyvivan.medienhub.utils.bindings

import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import androidx.databinding.BindingAdapter
import de.cyvivan.common.extensions.setTextOrGone
import de.cyvivan.medienhub.utils.extensions.with

/**
 * Some commonly used bindings for TextView
 */

@BindingAdapter("underlinedText")
fun underlineText(textView: TextView, text: String) {
    // The underline flag is combined with the existing paint flags through the with extension.
    textView.paintFlags = textView.paintFlags.with(Paint.UNDERLINE_TEXT_FLAG)
    textView.text = text
}

@BindingAdapter("roundedBackgroundColor")
fun setRoundedBackground(textView: TextView, colorCode: Int) {
    // Black and transparent count as no color and leave the current background; any other color
    // gets a fill with 12-pixel rounded corners.
    if (colorCode != Color.BLACK && colorCode != Color.TRANSPARENT) {
        textView.background = GradientDrawable().apply {
            cornerRadius = 12f
            setColor(colorCode)
        }
    }
}

/**
 * This adapter shares its attribute name with the ConstraintLayout adapter; data binding picks the
 * one that matches the view type.
 */
@BindingAdapter("disabledAppearance")
fun setDisabledAppearance(textView: TextView, disable: Boolean) {
    textView.isEnabled = !disable
    textView.alpha = if (disable) 0.4f else 1.0f
}

@BindingAdapter("hideIfEmpty")
fun setTextOrGone(textView: TextView, text: String?) {
    textView.setTextOrGone(text)
}
