package dev.ixbelio.utils.coroutines

import dev.ixbelio.utils.UtilsSettings
import java.io.PrintWriter
import java.io.StringWriter
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

private val logFileMutex = Mutex()

/**
 * Appends the stack trace of [throwable] with a time stamp to [UtilsSettings.LOG_FILE],
 * in a coroutine of the receiver.
 */
fun CoroutineScope.logToFile(throwable: Throwable): Job = launch {
    val trace = StringWriter().also { throwable.printStackTrace(PrintWriter(it)) }.toString()
    logFileMutex.withLock {
        UtilsSettings.LOG_FILE.apply { parentFile?.mkdirs() }.appendText("${Date()}: $trace\n")
    }
}

/**
 * Appends the stack trace of [throwable] to [UtilsSettings.LOG_FILE] in a coroutine of [scope].
 */
@JvmName("logToFileIn")
fun logToFile(scope: CoroutineScope, throwable: Throwable): Job = scope.logToFile(throwable)
