/*
 * Converts log levels both ways between the app's Log.LogLevel and the library's LogLevel, and
 * renders the library's cached entries as HTML strings.
 */
@file:JvmName("LogKt")

package tv.zenvotor.smartclientandroid.lib.utils

import dev.ixbelio.utils.log.ILogCache
import dev.ixbelio.utils.log.LogLevel

val Log.LogLevel.toExternal: LogLevel
    get() = when(this) {
        Log.LogLevel.VERBOSE -> LogLevel.VERBOSE
        Log.LogLevel.DEBUG -> LogLevel.DEBUG
        Log.LogLevel.INFO -> LogLevel.INFO
        // WARN and ERROR map to differently named WARNING and EXCEPTION; toInternal reverses every
        // pair, so the two mappings are inverses.
        Log.LogLevel.WARN -> LogLevel.WARNING
        Log.LogLevel.ERROR -> LogLevel.EXCEPTION
    }

val LogLevel.toInternal: Log.LogLevel
    get() = when(this) {
        LogLevel.VERBOSE -> Log.LogLevel.VERBOSE
        LogLevel.DEBUG -> Log.LogLevel.DEBUG
        LogLevel.INFO -> Log.LogLevel.INFO
        LogLevel.WARNING -> Log.LogLevel.WARN
        LogLevel.EXCEPTION -> Log.LogLevel.ERROR
    }

/**
 * Keeps entries whose level compares >= minLevel, so the cutoff follows LogLevel's declared order.
 */
fun ILogCache.cachedAsHtml(minLevel: LogLevel = LogLevel.VERBOSE): List<String> = getCached().filter { it.context.level >= minLevel }.map {
    HtmlLogMessageBuilder.build(it.context.level, it.msg, it.context.createdAt)
}
