/*
 * Converts a density-independent float to pixels using the system display density.
 */
package de.cyvivan.medienhub.utils.extensions

import android.content.res.Resources

/**
 * At density 2.0, 8f becomes 16f.
 */
fun Float.toPx(): Float = (this * Resources.getSystem().displayMetrics.density)
