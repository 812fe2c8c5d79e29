/*
 * Data binding adapter that marks a FrameLayout as highlighted by giving it a background, and
 * clears the background when it is not highlighted.
 */
package de.cyvivan.medienhub.utils.bindings

import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import de.cyvivan.videos.R

@BindingAdapter(value = ["highlighted", "takeFullSpace"])
fun setIsHighlighted(frameLayout: FrameLayout, isHighlighted: Boolean, takeFullSpace: Boolean?) {
    if (isHighlighted) {
        // A null takeFullSpace counts as false, so the item gets the tablet master drawable
        // instead of the flat grey fill.
        if (takeFullSpace == true) {
            frameLayout.setBackgroundColor(ResourcesCompat.getColor(frameLayout.context.resources, R.color.grey3, null))
        } else {
            frameLayout.background = ResourcesCompat.getDrawable(frameLayout.context.resources, R.drawable.background_tablet_master_item, null)
        }
    } else {
        frameLayout.background = null
    }
}
