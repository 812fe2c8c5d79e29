/*
 * Turns one log entry into a single HTML font element holding its time (time only), the level's
 * short tag and the message, coloured by a fixed hex colour for each level.
 */
package tv.zenvotor.smartclientandroid.lib.utils

import android.text.TextUtils
import dev.ixbelio.utils.log.LogLevel
import dev.ixbelio.utils.time.DateFormat
import dev.ixbelio.utils.time.ITimeEx

/**
 * Formats a cached log message as one HTML line, coloured by its level.
 */
object HtmlLogMessageBuilder {

    /**
     * Only msg is HTML-escaped, so any <, > or & in it cannot break the markup.
     */
    fun build(level: LogLevel, msg: String, createdAt: ITimeEx): String =
        "<font color=\"${color(level)}\">${createdAt.formatTime(DateFormat.TIME_ONLY)} " +
                "${level.short}: ${TextUtils.htmlEncode(msg)}</font>"

    /**
     * A level without a branch here stops this expression from compiling.
     */
    private fun color(level: LogLevel): String = when (level) {
        LogLevel.VERBOSE -> "#9E9E9E"
        LogLevel.DEBUG -> "#2196F3"
        LogLevel.INFO -> "#4CAF50"
        LogLevel.WARNING -> "#FF9800"
        LogLevel.EXCEPTION -> "#F44336"
    }
}
