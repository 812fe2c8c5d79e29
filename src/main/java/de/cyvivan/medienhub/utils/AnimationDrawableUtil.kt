/*
 * Parses an animation-list xml resource by hand into a list of drawable and duration frames, then
 * hands the list to a listener on the main thread.
 */
package de.cyvivan.medienhub.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import org.xmlpull.v1.XmlPullParser

/**
 * Loads the frames of a mascot animation: an xml resource holding an animation list whose
 * items name a drawable and the duration (ms) it is shown.
 */
object AnimationDrawableUtil {

    private const val ANDROID_NAMESPACE = "http://schemas.android.com/apk/res/android"

    class AnimationFrame(val drawable: Drawable?, val duration: Int)

    interface OnDrawableLoadedListener {
        fun onAnimationLoaded(animationFrames: List<AnimationFrame>)
    }

    /**
     * Parsing runs on the calling thread; only the listener call is moved to the main thread.
     */
    fun loadRaw(resourceId: Int, context: Context, listener: OnDrawableLoadedListener) {
        val frames = mutableListOf<AnimationFrame>()
        // use closes the parser when parsing ends or throws.
        context.resources.getXml(resourceId).use { parser ->
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                if (parser.eventType == XmlPullParser.START_TAG && parser.name == "item") {
                    // A missing drawable attribute yields 0, which becomes a null drawable; a
                    // missing duration becomes 0 ms.
                    val drawableId = parser.getAttributeResourceValue(ANDROID_NAMESPACE, "drawable", 0)
                    val duration = parser.getAttributeIntValue(ANDROID_NAMESPACE, "duration", 0)
                    frames.add(AnimationFrame(if (drawableId != 0) ContextCompat.getDrawable(context, drawableId) else null, duration))
                }
            }
        }
        // Posted even when called on the main thread, so the listener always runs after loadRaw
        // has returned.
        Handler(Looper.getMainLooper()).post { listener.onAnimationLoaded(frames) }
    }
}
