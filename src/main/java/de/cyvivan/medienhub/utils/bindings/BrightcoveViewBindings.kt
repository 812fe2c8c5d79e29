/*
 * Data binding adapter that, when customizeSeekBar is true, replaces a Brightcove seek bar's
 * progress drawable and thumb with app drawables and tints the thumb yellow; false leaves the seek
 * bar untouched.
 */
@file:JvmName("BrightcoveViewBindings")

package de.cyvivan.medienhub.utils.bindings

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.brightcove.player.mediacontroller.BrightcoveSeekBar
import de.cyvivan.videos.R

@BindingAdapter("customizeSeekBar")
fun customizeSeekBar(seekBar: BrightcoveSeekBar, customize: Boolean) {
    if (customize) {
        val context = seekBar.context
        seekBar.progressDrawable = ContextCompat.getDrawable(context, R.drawable.custom_media_progress)
        val customThumb = ContextCompat.getDrawable(context, R.drawable.custom_seekbar_thumb)?.apply {
            // SRC_IN paints the thumb yellow wherever the drawable has alpha, keeping its shape.
            colorFilter = PorterDuffColorFilter(ContextCompat.getColor(context,R.color.yellow), PorterDuff.Mode.SRC_IN)
        }
        seekBar.thumb = customThumb
    }
}
