/*
 * Moshi adapter that maps a JSON string of epoch milliseconds to Date and back; for example,
 * "1000" is one second after the epoch.
 */
package tv.zenvotor.smartclientandroid.lib.utils

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.util.Date

class DateAdapter {
    @FromJson
    fun fromJson(json: String): Date {
        val timestamp = json.toLong()
        return Date(timestamp)
    }

    @ToJson
    fun toJson(date: Date) = date.time.toString()
}
