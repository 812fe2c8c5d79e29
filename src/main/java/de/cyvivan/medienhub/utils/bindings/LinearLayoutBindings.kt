/*
 * Data binding adapter that rebuilds a LinearLayout as one styled text line per non-null WallItem,
 * using the item's title and color. Old children are removed first, so rebinding replaces the
 * lines instead of adding to them. The tablet or phone text style is chosen from a boolean
 * resource.
 */
@file:JvmName("LinearLayoutBindings")

package de.cyvivan.medienhub.utils.bindings

import android.util.TypedValue
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import androidx.databinding.BindingAdapter
import de.cyvivan.medienhub.ui.model.WallItem
import de.cyvivan.videos.R

@BindingAdapter(value = ["bulletpoints", "bulletTextSize"], requireAll = false)
fun setBulletpoints(linearLayout: LinearLayout, bulletPoints: Collection<WallItem?>, bulletSize: Float) {
    var size = bulletSize
    // With requireAll false, an unset bulletTextSize arrives as 0 and falls back to the
    // regular-minus dimension, in pixels like the size applied below.
    if (size <= 0) {
        size = linearLayout.context.resources.getDimension(R.dimen.text_size_regular_minus)
    }
    linearLayout.removeAllViews()
    for (bulletPoint in bulletPoints.filterNotNull()) {
        val textView = AppCompatTextView(linearLayout.context)
        if (linearLayout.context.resources.getBoolean(R.bool.isTablet)) {
            TextViewCompat.setTextAppearance(textView, R.style.Wall_Body1_Tablet)
        } else {
            TextViewCompat.setTextAppearance(textView, R.style.Wall_Body1)
        }
        // The size includes null items, so a list of one item and one null has size 2 and its
        // single visible line still gets the dash prefix.
        val bulletString = if (bulletPoints.size > 1) "- " else ""
        val padding = linearLayout.context.resources.getDimension(R.dimen.general_padding_4).toInt()
        textView.also { view ->
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
            view.text = bulletString + bulletPoint.title
            view.setTextColor(bulletPoint.color)
            view.setPadding(0, 0, 0, padding)
        }
        linearLayout.addView(textView)
    }
}
