/*
 * Makes a view handle window insets itself, passing on a rebuilt copy that holds only the
 * system-window values to the default inset handling.
 */
package de.cyvivan.common.extensions

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

fun View.adjustToKeyboardHeight() {
    fitsSystemWindows = true
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, windowInsets ->
        val attached: WindowInsetsCompat = WindowInsetsCompat.Builder().apply {
            setSystemWindowInsets(windowInsets.systemWindowInsets)
        }.build()

        ViewCompat.onApplyWindowInsets(view, attached)
    }
}
