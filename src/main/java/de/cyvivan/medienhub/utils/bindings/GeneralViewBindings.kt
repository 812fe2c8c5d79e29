/*
 * Data-binding adapter that sets a view's height in pixels from a float attribute.
 */
@file:JvmName("GeneralViewBindings")

package de.cyvivan.medienhub.utils.bindings

import android.view.View
import androidx.databinding.BindingAdapter

@BindingAdapter("customLayoutHeight")
fun setCustomLayoutHeight(view: View, height: Float) {
    view.layoutParams?.let {
        it.height = height.toInt()
        view.layoutParams = it
    }
}
