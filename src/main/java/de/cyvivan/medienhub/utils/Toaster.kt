/*
 * Both overloads show a Toast for Toast.LENGTH_SHORT, one from a string resource and one from
 * literal text.
 */
package de.cyvivan.medienhub.utils

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

/**
 * Shows short toasts.
 */
object Toaster {

    fun makeShortToast(context: Context, @StringRes textRes: Int) {
        Toast.makeText(context, textRes, Toast.LENGTH_SHORT).show()
    }

    fun makeShortToast(context: Context, text: String) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}
