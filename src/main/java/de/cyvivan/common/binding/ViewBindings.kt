/*
 * Gives a view a filled background with rounded corners in the given color, taking the radius from
 * a dimension resource.
 */
package de.cyvivan.common.binding

import android.graphics.drawable.GradientDrawable
import android.view.View
import de.cyvivan.common.R

object ViewBindings {
    /**
     * JvmStatic lets Java and generated code call this without the object instance.
     */
    @JvmStatic
    fun setRoundedCornersColoredBackground(view: View, color: Int) {
        val cornerRadius = view.resources.getDimension(R.dimen.parent_area_big_button_corner_radius)
        val drawable = GradientDrawable().apply {
            this.cornerRadius = cornerRadius
            setColor(color)
        }
        view.background = drawable
    }
}
