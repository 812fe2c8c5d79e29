/*
 * Display and window helpers for an Activity.
 */
package de.cyvivan.medienhub.utils

import android.app.Activity
import android.util.DisplayMetrics
import android.view.View

object UiUtil {

    /**
     * Reads the smallest screen width and the pixel height and width into local values only, and
     * returns nothing.
     */
    fun setupDisplayDimensions(activity: Activity) {
        activity.resources.configuration.run {
            val smallestScreenWidthDp = smallestScreenWidthDp
            getDisplayMetrics(activity).run {
                val heightPixels = heightPixels
                val widthPixels = widthPixels

            }
        }
    }

    /**
     * Fills a new DisplayMetrics from the default display of the activity's window manager.
     */
    private fun getDisplayMetrics(activity: Activity): DisplayMetrics {
        return DisplayMetrics().also { metrics ->
            activity.windowManager.defaultDisplay.getMetrics(metrics)
        }
    }

    /**
     * The assignment replaces every system UI flag set earlier on this view instead of adding to
     * them.
     */
    fun hideStatusBar(decorView: View) {
        // Hide the status bar and lay the content out behind it.
        decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_FULLSCREEN)
    }
}
