/*
 * Data binding adapters for ConstraintLayout: one dims and disables the layout, one sets its
 * background from a drawable resource, and one sets its gravity inside a FrameLayout parent.
 */
@file:JvmName("ConstraintLayoutBindings")

package de.cyvivan.medienhub.utils.bindings

import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.orhanobut.logger.Logger

@BindingAdapter("disabledAppearance")
fun setDisabledAppearance(constraintLayout: ConstraintLayout, disable: Boolean) {
    constraintLayout.isEnabled = !disable
    // Disabled layouts are drawn at 40% opacity.
    constraintLayout.alpha = if (disable) 0.4f else 1.0f
}

@BindingAdapter("backgroundDrawableRes")
fun setDrawableRes(constraintLayout: ConstraintLayout, resId: Int) {
    try {
        ContextCompat.getDrawable(constraintLayout.context, resId)?.apply {
            constraintLayout.background = this
        }
    }catch (exception: OutOfMemoryError) {
        Logger.d("The Image is too big ", exception)
    }
}

@BindingAdapter("layoutGravity")
fun setLayoutGravity(constraintLayout: ConstraintLayout, gravityType: Int) {
    val params = constraintLayout.layoutParams
    // Only FrameLayout params carry gravity; under any other parent the value is ignored.
    when (params) {
        is FrameLayout.LayoutParams -> params.gravity = gravityType
    }
}
