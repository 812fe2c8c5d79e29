/*
 * Data binding adapter that sets a SwitchCompat's typeface from a font resource loaded through
 * ResourcesCompat.
 */
@file:JvmName("SwitchCompatBindings")

package de.cyvivan.medienhub.utils.bindings

import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter

@BindingAdapter(value = ["setFontFamily"])
fun setFontFamily(view: SwitchCompat, resId: Int) {
    view.typeface = ResourcesCompat.getFont(view.context, resId)
}
