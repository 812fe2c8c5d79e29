/*
 * Points in time are held as epoch milliseconds, with formatting through SimpleDateFormat and
 * arithmetic with durations; TimeEx is the plain implementation.
 */
package dev.ixbelio.utils.time

import dev.ixbelio.utils.time.duration.DurationEx
import dev.ixbelio.utils.time.duration.IDurationEx
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * A point in time, in milliseconds since the epoch.
 */
interface ITimeEx : Comparable<ITimeEx> {

    val millis: Long

    val date: Date get() = Date(millis)

    /**
     * Builds a new formatter on each call with the default locale; the zone defaults to the system
     * zone at call time.
     */
    fun formatTime(format: DateFormat = DateFormat.COMPLETE, zone: TimeZone = TimeZone.getDefault()): String =
        SimpleDateFormat(format.pattern, Locale.getDefault()).also { it.timeZone = zone }.format(date)

    operator fun plus(duration: IDurationEx): ITimeEx = TimeEx(millis + duration.millis)
    operator fun minus(duration: IDurationEx): ITimeEx = TimeEx(millis - duration.millis)
    /**
     * Time minus time gives a signed duration, e.g. 1500 minus 500 gives 1000 ms.
     */
    operator fun minus(other: ITimeEx): IDurationEx = DurationEx(millis - other.millis)

    override fun compareTo(other: ITimeEx): Int = millis.compareTo(other.millis)
}

/**
 * Plain [ITimeEx]; now by default.
 */
open class TimeEx(override val millis: Long = System.currentTimeMillis()) : ITimeEx {

    /**
     * A TimeEx equals any ITimeEx with the same millis, whatever its class.
     */
    override fun equals(other: Any?): Boolean = other is ITimeEx && other.millis == millis

    override fun hashCode(): Int = millis.hashCode()

    override fun toString(): String = formatTime()
}
