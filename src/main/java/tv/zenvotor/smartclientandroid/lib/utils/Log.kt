/*
 * Wraps the library's shared log context as a singleton and sends every message through a caching
 * Android output whose callback pushes the whole cache, as HTML, to a replaceable listener. The
 * init block sets the line layout and that output first, then lowers the default minimum level to
 * WARN. The logLevel property stores nothing itself and reads and writes the library's minimum
 * level through conversions to and from the nested enum.
 */
package tv.zenvotor.smartclientandroid.lib.utils

import android.content.Context
import dev.ixbelio.utils.android.AndroidLog
import dev.ixbelio.utils.log.CachingOutput
import dev.ixbelio.utils.log.ILogCache
import dev.ixbelio.utils.log.ILogContext
import dev.ixbelio.utils.log.LogElementMessageBuilder
import dev.ixbelio.utils.log.LogOutputElement.COROUTINE_NAME
import dev.ixbelio.utils.log.LogOutputElement.CUSTOM
import dev.ixbelio.utils.log.LogOutputElement.DATE
import dev.ixbelio.utils.log.LogOutputElement.LOG_LEVEL
import dev.ixbelio.utils.log.LogOutputElement.MESSAGE
import dev.ixbelio.utils.log.LogOutputElement.TAGS
import dev.ixbelio.utils.log.log
import dev.ixbelio.utils.log.plus
import dev.ixbelio.utils.log.unaryPlus
import dev.ixbelio.utils.time.DateFormat

@Suppress("ComplexMethod")
object Log : ILogContext by log {

    /**
     * Starts as a no-op, so messages logged before a caller assigns a listener are cached but
     * never reported.
     */
    var logCacheListener: (List<String>) -> Unit = {}

    // Every cached message pushes the whole cache as HTML to the listener.
    val logCache: ILogCache = CachingOutput(AndroidLog) { _, _, _ ->
        logCacheListener.invoke(logCache.cachedAsHtml())
    }

    var logLevel: LogLevel
        get() = log.minLogLevel.toInternal
        set(value) { log.minLogLevel = value.toExternal }

    init {
        AndroidLog.initialize(
            messageBuilder = LogElementMessageBuilder(+LOG_LEVEL + "#" + COROUTINE_NAME + TAGS + " " + CUSTOM("") +
                    " " + DATE(DateFormat.FILENAME_TIME) + ": " + MESSAGE),
            out = logCache
        )
        logLevel = LogLevel.WARN
    }

    fun initialize(context: Context, logLevel: LogLevel? = null, useLogCache: Boolean? = null) {
        // A null level keeps the current one, so initialize(context) alone leaves WARN in place.
        this.logLevel = logLevel ?: this.logLevel
    }

    enum class LogLevel {
        VERBOSE, DEBUG, INFO, WARN, ERROR
    }
}
