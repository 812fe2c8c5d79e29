/*
 * Forwards the hubState attribute to the view's own setBackground overload that takes a
 * HubStateEnum.
 */
@file:JvmName("ResizablePatternBackgroundBindings")

package de.cyvivan.medienhub.utils.bindings

import androidx.databinding.BindingAdapter
import de.cyvivan.common.entity.HubStateEnum
import de.cyvivan.common.view.ResizablePatternBackground

@BindingAdapter("hubState")
fun setBackground(view: ResizablePatternBackground, hubState: HubStateEnum) {
    view.setBackground(hubState)
}
