/*
 * A FrameLayout that inflates the fullscreen progress bar layout into itself when constructed, and
 * can be created from code or XML.
 */
package de.cyvivan.common

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class FullscreenProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.view_progressbar_fullscreen, this)
    }
}
