/*
 * Clips all child drawing of this ConstraintLayout to a rounded rectangle the size of its measured
 * bounds. Each draw pass rebuilds the shared path with a radius of 12f.toPx(), or 16f.toPx() when
 * R.bool.isTablet is true.
 */
package de.cyvivan.medienhub.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import de.cyvivan.medienhub.utils.extensions.toPx
import de.cyvivan.videos.R

class RoundedCornerConstraintLayout(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {

    /**
     * Overwritten on every draw, so an assigned value never takes effect.
     */
    var cornerRadius = 0f
    private val clipPath: Path = Path()

    init {
        clipChildren = true
        clipToPadding = true
    }

    @SuppressLint("DrawAllocation")
    override fun dispatchDraw(canvas: Canvas) {
        canvas?.apply {
            // addRoundRect appends, so without reset the shapes would pile up across frames.
            clipPath.reset()
            cornerRadius = 12f.toPx()
            if (resources.getBoolean(R.bool.isTablet)) {
                cornerRadius = 16f.toPx()
            }
            // clip all children to the rounded outline of this layout
            clipPath.addRoundRect(
                RectF(
                    0F,
                    0F,
                    measuredWidth.toFloat(),
                    measuredHeight.toFloat()
                ), cornerRadius, cornerRadius, Path.Direction.CW
            )

            clipPath(clipPath)
            drawPaint(Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.TRANSPARENT })

            // Runs after clipping so children land inside the rounded outline.
            super.dispatchDraw(canvas)
        }
    }
}
