/*
 * Draws a themed backdrop: a FrameLayout that hosts an inflated layout holding a gradient image
 * and left and right pattern images. Construction inflates the binding, attaches its root and
 * applies the DEFAULT theme, so the view starts with a full image set. Later calls to
 * setBackground swap all three drawables together for the given hub state.
 */
package de.cyvivan.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import de.cyvivan.common.R
import de.cyvivan.common.databinding.BackgroundPatternViewLayoutBinding
import de.cyvivan.common.entity.HubStateEnum

class ResizablePatternBackground : FrameLayout {

    /**
     * Holds the inflated layout. It is assigned once, in the three-argument constructor, which the
     * two-argument constructor delegates to.
     */
    private val binding: BackgroundPatternViewLayoutBinding

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = BackgroundPatternViewLayoutBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
        // Gives the view the green stars theme until a caller picks another state.
        setBackground(HubStateEnum.DEFAULT)
    }

    /**
     * Each matched state sets the gradient, left pattern and right pattern as one set. Any other
     * state leaves the current images in place.
     */
    fun setBackground(hubStateEnum: HubStateEnum) {
        binding.apply {
            when (hubStateEnum) {
                HubStateEnum.AUDIO -> {
                    backgroundGradient.setImageResource(R.drawable.background_gradient_blue)
                    patternLeft.setImageResource(R.drawable.pattern_left_paws)
                    patternRight.setImageResource(R.drawable.pattern_right_paws)
                }
                HubStateEnum.VIDEO -> {
                    backgroundGradient.setImageResource(R.drawable.background_gradient_purple)
                    patternLeft.setImageResource(R.drawable.pattern_left_flowers)
                    patternRight.setImageResource(R.drawable.pattern_right_flowers)
                }
                HubStateEnum.GAME -> {
                    backgroundGradient.setImageResource(R.drawable.background_gradient_yellow)
                    patternLeft.setImageResource(R.drawable.pattern_left_apples)
                    patternRight.setImageResource(R.drawable.pattern_right_apples)
                }
                HubStateEnum.DEFAULT -> {
                    backgroundGradient.setImageResource(R.drawable.background_gradient_green)
                    patternLeft.setImageResource(R.drawable.pattern_left_stars)
                    patternRight.setImageResource(R.drawable.pattern_right_stars)
                }
                else -> {}
            }
            // This runs on every call, including unmatched states, so the gradient always
            // stretches to fill its view whatever the drawable's aspect ratio.
            backgroundGradient.scaleType = ImageView.ScaleType.FIT_XY
        }
    }

}
