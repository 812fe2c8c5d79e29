/*
 * Formats the current moment as day-month-year, hour:minute:second text in the default locale.
 */
package de.cyvivan.medienhub.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateHelper {
    fun getCurrentDateAndTime(): String {
        val sdf = SimpleDateFormat("dd-MM-yyyy, HH:mm:ss", Locale.getDefault())
        return sdf.format(Date())
    }
}
