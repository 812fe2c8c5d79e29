/*
 * Progress bar with a custom progress drawable and no padding; each draw shifts the canvas left
 * and down by 3 converted through toPx, then enlarges it by 1.2.
 */
package de.cyvivan.medienhub.ui.views

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import de.cyvivan.medienhub.utils.extensions.toPx
import de.cyvivan.videos.R

class MediaProgressView(context: Context, attrs: AttributeSet) : ProgressBar(context, attrs) {

    init {
        setup(context)
    }

    private fun setup(context: Context) {
        progressDrawable = ContextCompat.getDrawable(context, R.drawable.custom_media_item_progress)
        setPadding(0, 0, 0, 0)
    }

    override fun onDraw(canvas: Canvas) {
        // The translate comes before the scale, so the offset is not enlarged and the scaling is
        // anchored at the shifted origin.
        canvas?.translate(-(3.toPx().toFloat()), 3.toPx().toFloat())
        canvas?.scale(1.2f, 1.2f)
        super.onDraw(canvas)
    }
}
