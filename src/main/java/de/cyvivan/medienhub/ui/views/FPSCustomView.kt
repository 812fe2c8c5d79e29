/*
 * Shows a frame-rate readout: each draw times the gap since the previous draw and invalidates the
 * view again, so drawing repeats continuously.
 */
package de.cyvivan.medienhub.ui.views

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class FPSCustomView(context: Context?, attrs: AttributeSet?) : AppCompatTextView(context!!, attrs) {

    private var totalTimeElapsed = 0f
    /**
     * Starting at Long.MAX_VALUE makes the first gap negative, so its rate truncates to 0 and the
     * gap is not counted.
     */
    private var previousFrameTime = Long.MAX_VALUE

    override fun onDraw(canvas: Canvas) {
        setFPS()
        super.onDraw(canvas)
    }

    private fun setFPS() {
        val currentFrameTime = System.currentTimeMillis()
        val elapsedTime = currentFrameTime - previousFrameTime
        previousFrameTime = currentFrameTime
        val elapsedTimeCorrected = elapsedTime.toFloat()
        val fps = (1000 / elapsedTimeCorrected).toInt()
        if (fps > 0) totalTimeElapsed += elapsedTimeCorrected
        // About once per second the text shows the latest frame's rate, not an average; a 16 ms
        // gap shows 62.
        if (totalTimeElapsed > 1000) {
            text = "FPS: $fps"
            totalTimeElapsed = 0f
        }
        invalidate()
    }
}
