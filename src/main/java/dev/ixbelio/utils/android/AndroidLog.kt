package dev.ixbelio.utils.android

import android.util.Log
import dev.ixbelio.utils.log.ILogMessageBuilder
import dev.ixbelio.utils.log.ILogMessageContext
import dev.ixbelio.utils.log.ILogOutput
import dev.ixbelio.utils.log.LogLevel
import dev.ixbelio.utils.log.log

/**
 * Writes log messages to Android's log (logcat), tagged with the last tag of the message.
 */
object AndroidLog : ILogOutput {

    private const val DEFAULT_TAG = "Log"

    /**
     * Sets up the global [log] to build messages with [messageBuilder] and write them with [out]
     * (this output by default).
     */
    fun initialize(
        messageBuilder: ILogMessageBuilder = log.logMessageBuilder,
        out: ILogOutput = this
    ) {
        log.logMessageBuilder = messageBuilder
        log.logOutput = out
    }

    override fun ILogMessageContext.write(msg: String) {
        val tag = tags.lastOrNull() ?: DEFAULT_TAG
        when (level) {
            LogLevel.VERBOSE -> Log.v(tag, msg, throwable)
            LogLevel.DEBUG -> Log.d(tag, msg, throwable)
            LogLevel.INFO -> Log.i(tag, msg, throwable)
            LogLevel.WARNING -> Log.w(tag, msg, throwable)
            LogLevel.EXCEPTION -> Log.e(tag, msg, throwable)
        }
    }
}
